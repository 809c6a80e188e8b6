/*
 * Numeric keypad that lays twelve keys out in a three-column KeyboardGridView and keeps the typed
 * digits in a buffer capped at PASSWORD_LENGTH. ButtonAdapter draws each key and routes every tap
 * to adapterOnClickListener. That listener reads the key's value text to decide whether to append
 * a digit, delete the last one or fire the left-key callback. After each tap the whole buffer is
 * reported to the listener set by setBtnOnClickListener, and styling comes from attributes read
 * once in initView.
 */
package tw.com.lanrifen.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import tw.com.belveren.core.R;

public class NumberKeyboard extends LinearLayout {

	private BtnOnClickListener leftBtnClickListener;
	private BtnOnClickListener adapterBtnOnClickListener;
	private StringBuffer numberStringBuffer;
	/**
	 * Maximum number of digits the buffer accepts; further digit keys are ignored.
	 */
	private int PASSWORD_LENGTH = 6;
	private ButtonAdapter buttonAdapter;
	/**
	 * TreeMap keeps its keys sorted, so 2001 to 2012 fill the three-column grid as 1-2-3, 4-5-6,
	 * 7-8-9, then the left key, 0 and the "x" key. Value "y" marks the left key and "x" marks the
	 * delete key.
	 */
	private Map<Integer, NumberButton> NUMBERBUTTON_MAP = new TreeMap<Integer, NumberButton>() {
		private static final long serialVersionUID = -6073162347380278922L;

		{
			put(2001, new NumberButton("1", "1", 0));
			put(2002, new NumberButton("2", "2", 0));
			put(2003, new NumberButton("3", "3", 0));
			put(2004, new NumberButton("4", "4", 0));
			put(2005, new NumberButton("5", "5", 0));
			put(2006, new NumberButton("6", "6", 0));
			put(2007, new NumberButton("7", "7", 0));
			put(2008, new NumberButton("8", "8", 0));
			put(2009, new NumberButton("9", "9", 0));
			put(2010, new NumberButton("", "y", 0));
			put(2011, new NumberButton("0", "0", 0));
			put(2012, new NumberButton("x", "x", 0));
		}
	};

	private View.OnClickListener adapterOnClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			TextView numberValue = (TextView) v.findViewById(R.id.number_value);
			
			String value = numberValue.getText().toString();
			
			// The left key does not change the buffer, and its listener always receives an empty
			// string.
			if (value.equals("y")) {
				
				if (leftBtnClickListener != null) {
					leftBtnClickListener.onClick("");
				}
				
			} else if (value.equals("x")) {
				
				// Removes the last digit, so "123" becomes "12"; on an empty buffer nothing
				// happens.
				if (numberStringBuffer.length() > 0) {
					numberStringBuffer.delete(numberStringBuffer.length() - 1, numberStringBuffer.length());
				}
			} else {
				// Digits past the cap are dropped: with "123456", pressing 7 leaves "123456", and
				// that string is reported again.
				if (numberStringBuffer.length() < PASSWORD_LENGTH) {
					numberStringBuffer.append(value);
				}
			}
			
			if(numberStringBuffer.length() > 0) {
				String dataStr = numberStringBuffer.toString();
				numberStringBuffer.delete(0, numberStringBuffer.length());
				numberStringBuffer.append(dataStr);
			}
			
			// Called after every key, including the left key and ignored presses.
			if (adapterBtnOnClickListener != null) {
				adapterBtnOnClickListener.onClick(numberStringBuffer.toString());
			}

		}
	};

	public NumberKeyboard(Context context) {
		super(context);
		this.initView(context, null);
	}

	public NumberKeyboard(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {

		// attrs is null when the one-argument constructor is used; then only theme values or the
		// defaults given below, 0 or null, apply.
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ecp_lib_number_keyboard);
		float btnTextSize = ta
				.getDimension(
						R.styleable.ecp_lib_number_keyboard_btnTextSize,
						0);
		int btnTextColor = ta.getColor(
				R.styleable.ecp_lib_number_keyboard_btnTextColor, 0);
		int keyboardBackground = ta
				.getColor(
						R.styleable.ecp_lib_number_keyboard_keyboardBackground,
						0);
		Drawable rightBtnImage = ta
				.getDrawable(R.styleable.ecp_lib_number_keyboard_rightBtnImage);
		int rightBtnBackground = ta.getColor(
				R.styleable.ecp_lib_number_keyboard_rightBtnBackground, 0);
		int leftBtnBackground = ta.getColor(
				R.styleable.ecp_lib_number_keyboard_leftBtnBackground, 0);

		numberStringBuffer = new StringBuffer(PASSWORD_LENGTH);

		KeyboardGridView gridView = new KeyboardGridView(context);
		gridView.setNumColumns(3);
		gridView.setBackgroundColor(keyboardBackground);

		buttonAdapter = new ButtonAdapter(context);

		// The adapter receives the map's entries in key order and shows them in that sequence.
		List<Map.Entry<Integer, NumberButton>> lstObjects = new ArrayList<Map.Entry<Integer, NumberButton>>(
				NUMBERBUTTON_MAP.entrySet());

		buttonAdapter.setButtonData(lstObjects);
		buttonAdapter.setBtnTextSize(btnTextSize);
		buttonAdapter.setBtnTextColor(btnTextColor);
		buttonAdapter.setOnClickListener(adapterOnClickListener);
		buttonAdapter.setRightBtnImage(rightBtnImage);
		buttonAdapter.setRightBtnBackground(rightBtnBackground);
		buttonAdapter.setLeftBtnBackground(leftBtnBackground);
		
		gridView.setAdapter(buttonAdapter);
		addView(gridView);
	}

	public void setBtnOnClickListener(BtnOnClickListener listener) {
		this.adapterBtnOnClickListener = listener;
	}

	/**
	 * Keeps the value "y" so taps still reach leftBtnClickListener; only the label and image of
	 * the 2010 key change.
	 */
	public void setLeftBtn(String leftBtnTitle, int leftBtnImageID,
			BtnOnClickListener listener) {
		this.leftBtnClickListener = listener;
		NUMBERBUTTON_MAP.put(2010, new NumberButton(leftBtnTitle, "y",
				leftBtnImageID));
	}
	
	/**
	 * Empties the buffer and reports "" to the given listener, which must not be null. The
	 * listener set by setBtnOnClickListener is not called here.
	 */
	public void clearBuffer(BtnOnClickListener listener){
    	numberStringBuffer.delete(0, numberStringBuffer.length());
    	listener.onClick(numberStringBuffer.toString());
    }
}
