/*
 * Grid view that measures itself tall enough to show every row instead of scrolling, unless
 * scrollbars are switched on. This lets it sit inside a parent that scrolls or sizes itself to its
 * content.
 */
package tw.com.lanrifen.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class KeyboardGridView extends GridView {

	/**
	 * 是否顯示垂直 scrollbar。 true: 顯示，false：不顯示。預設不顯示。
	 */
	private boolean haveScrollbar = false;

	public KeyboardGridView(Context context) {
		super(context);
	}

	public KeyboardGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 是否顯示垂直 scrollbar。 true: 顯示，false：不顯示。預設不顯示。
	 * 
	 * @param haveScrollbar
	 */
	public void setHaveScrollbar(boolean haveScrollbar) {
		this.haveScrollbar = haveScrollbar;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		if (haveScrollbar) {
			// 使用預設的設定
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
			// MeasureSpec. With AT_MOST, the grid reports the full height of all its rows.
			int measureSpe = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, measureSpe);
		}
	}

}
