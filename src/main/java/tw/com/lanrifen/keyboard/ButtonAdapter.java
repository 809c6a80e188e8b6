/*
 * Grid adapter that turns a list of key entries into views for the number pad, styling each key
 * from values its owner sets beforehand. setButtonData must be called before the grid asks for a
 * count. Text size, colour, click listener and left/right key styles should also be set before
 * views are built, because getView reads those fields on every call. Each key's value is written
 * into its number_value text view, and the shared click listener reads it back to learn which key
 * was pressed.
 */
package tw.com.lanrifen.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import tw.com.belveren.core.R;

public class ButtonAdapter extends BaseAdapter {
	private Context context;
	private View.OnClickListener adapterOnClickListener;
	private List<Map.Entry<Integer, NumberButton>> lstObjects;
	private float btnTextSize;
	private int btnTextColor;
	private Drawable rightBtnImage;
	private int leftBtnBackground;
	private int rightBtnBackground;

	public ButtonAdapter(Context context) {
		this.context = context;
	}

	public void setButtonData(List<Map.Entry<Integer, NumberButton>> lstObjects) {
		this.lstObjects = lstObjects;
	}

	public void setBtnTextSize(float btnTextSize) {
		this.btnTextSize = btnTextSize;
	}

	public void setBtnTextColor(int btnTextColor) {
		this.btnTextColor = btnTextColor;
	}

	public void setOnClickListener(View.OnClickListener adapterOnClickListener) {
		this.adapterOnClickListener = adapterOnClickListener;
	}

	public void setRightBtnImage(Drawable rightBtnImage) {
		this.rightBtnImage = rightBtnImage;
	}

	public void setRightBtnBackground(int rightBtnBackground) {
		this.rightBtnBackground = rightBtnBackground;
	}

	public void setLeftBtnBackground(int leftBtnBackground) {
		this.leftBtnBackground = leftBtnBackground;
	}

	@Override
	public int getCount() {
		// Throws if setButtonData has not been called, since lstObjects is only assigned there.
		return lstObjects.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The entry's integer key is not used here; the order on screen comes from the list order.
		NumberButton numberButton = lstObjects.get(position).getValue();

		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A fresh view and holder are made on every call and convertView is not reused, so every
		// child starts from its layout defaults.
		View column = li.inflate(R.layout.ecp_lib_layout_number_button, null);

		ViewHolder holder = new ViewHolder();
		holder.number_panel = (RelativeLayout) column
				.findViewById(R.id.number_panel);
		holder.number = (TextView) column.findViewById(R.id.number);
		holder.number_value = (TextView) column.findViewById(R.id.number_value);
		holder.numberImage = (ImageView) column.findViewById(R.id.numberImage);
		holder.number_small_text = (TextView) column
				.findViewById(R.id.number_small_text);
		column.setTag(holder);

		// Ordinary keys, including the "x" key, show their label in the configured colour and a
		// pixel text size, because the keyboard reads that size with getDimension. A non-zero
		// image resource hides the label and shows the image instead.
		if (!numberButton.getValue().equals("y")) {
			holder.number.setText(numberButton.getNumber());
			holder.number_value.setText(numberButton.getValue());
			holder.number.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
			holder.number.setTextColor(btnTextColor);
			if (numberButton.getImage() != 0) {
				holder.number.setVisibility(View.INVISIBLE);
				holder.numberImage.setVisibility(View.VISIBLE);
				holder.numberImage.setImageDrawable(column.getResources()
						.getDrawable(numberButton.getImage()));
			}
		}

		// One listener serves every key; it tells the keys apart by the value text set on
		// number_value.
		if (adapterOnClickListener != null) {
			column.setOnClickListener(adapterOnClickListener);
		}

		// 設定左下按鈕的圖示
		if (numberButton.getValue().equals("y")) {
			// The "y" key never shows its label. It shows its image if one is given, otherwise the
			// caller's title in the small text view. For example, setLeftBtn("Clear", 0, l) shows
			// "Clear" in small text, while the default entry shows an empty string.
			holder.number.setVisibility(View.INVISIBLE);
			holder.number.setText("y");
			holder.number.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
			holder.number.setTextColor(btnTextColor);
			holder.number_value.setText(numberButton.getValue());
			if (numberButton.getImage() != 0) {
				holder.numberImage.setVisibility(View.VISIBLE);
				holder.numberImage.setImageDrawable(column.getResources()
						.getDrawable(numberButton.getImage()));
			} else {
				holder.number_small_text.setVisibility(View.VISIBLE);
				holder.number_small_text.setText(numberButton.getNumber());
			}
			// Zero means no colour was configured, so the layout's own background stays; the right
			// key follows the same rule.
			if (leftBtnBackground != 0) {
				holder.number_panel.setBackgroundColor(leftBtnBackground);
			}
		}

		// The first block has already set this key's text to "x"; a configured drawable only
		// replaces that label.
		if (numberButton.getValue().equals("x")) {
			if (rightBtnImage != null) {
				holder.number.setVisibility(View.INVISIBLE);
				holder.numberImage.setVisibility(View.VISIBLE);
				holder.numberImage.setImageDrawable(rightBtnImage);
			}
			if (rightBtnBackground != 0) {
				holder.number_panel.setBackgroundColor(rightBtnBackground);
			}
		}

		return column;
	}

	class ViewHolder {
		RelativeLayout number_panel;
		TextView number;
		TextView number_value;
		ImageView numberImage;
		TextView number_small_text;
	}

}
