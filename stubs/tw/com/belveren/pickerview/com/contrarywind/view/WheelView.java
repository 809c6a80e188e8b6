/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview / com.contrarywind), imported under tw.com.belveren.pickerview and not served: a small working replacement with the members the project calls. */
package tw.com.belveren.pickerview.com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import tw.com.belveren.pickerview.com.contrarywind.adapter.WheelAdapter;

/** A vertical wheel of the adapter's items; dragging it selects the item that ends in the middle. */
public class WheelView extends View {

    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic, centerLabel = true;
    private String label;
    private int textColorCenter = 0xFF2a2a2a, textColorOut = 0xFFa8a8a8, dividerColor = 0xFFd5d5d5;
    private float lineSpacingMultiplier = 1.6F, offset, downY;

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        this.currentItem = Math.max(0, Math.min(currentItem, count - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    /** The item's text, with the label after it unless the label shows only in the middle. */
    public String getItemText(int index, boolean center) {
        Object item = adapter.getItem(index);
        return (item == null ? "" : item.toString()) + (label != null && (center || !centerLabel) ? label : "");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight() * VISIBLE));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        float h = itemHeight(), middle = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, middle - h / 2, getWidth(), middle - h / 2, paint);
        canvas.drawLine(0, middle + h / 2, getWidth(), middle + h / 2, paint);
        // Rows are drawn flat and evenly spaced, and only the middle row takes the centre colour.
        // The library draws the wheel curved, shrinking the rows toward its edges.
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) index = ((index % count) + count) % count;
            if (index < 0 || index >= count) continue;
            float y = middle + i * h + offset;
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            canvas.drawText(getItemText(index, i == 0), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                break;
            // Any other action, a cancel included, settles the wheel at once: the drag distance is
            // rounded to whole rows and the listener is called straight away. The library instead
            // runs fling and smooth-scroll animations and reports the selection only after they
            // end.
            default:
                int count = adapter.getItemsCount(), item = currentItem - Math.round((event.getY() - downY) / itemHeight());
                offset = 0;
                setCurrentItem(cyclic ? ((item % count) + count) % count : item);
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
        }
        return true;
    }
}
