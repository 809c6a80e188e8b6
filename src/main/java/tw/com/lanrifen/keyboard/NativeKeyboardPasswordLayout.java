/*
 * Password entry widget that inflates a PasswordLayout display, an EditText and a click-catching
 * eventLayout from one layout. Typed text flows from the EditText through keyInTextWatcher, which
 * updates the display's filled count and reports the full text to btnOnClickListener. Tapping
 * eventLayout focuses the EditText and opens the soft keyboard, unless lockInput(true) has swapped
 * in a no-op handler. The public methods rely on the views built in initView, which only the
 * attribute-set constructor runs.
 */
package tw.com.lanrifen.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import tw.com.lanrifen.keyboard.component.ItemDrawable;
import tw.com.belveren.core.R;

public class NativeKeyboardPasswordLayout extends LinearLayout {

	private PasswordLayout passwordLayout;
	private BtnOnClickListener btnOnClickListener;
	private View.OnClickListener layoutOnClickListener;
	private EditText editText;
	private LinearLayout eventLayout;

	/**
	 * Passes the current length and the EditText's focus state to the display, then hands the
	 * whole text to the listener, not just the change. For example, typing a third digit reports
	 * "123".
	 */
	private TextWatcher keyInTextWatcher = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			passwordLayout.setKeyInCount(s.length(), isFocus());
            if(btnOnClickListener != null){
                btnOnClickListener.onClick(s.toString());
            }
		}
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		public void afterTextChanged(Editable s) {}
	};

	/**
	 * Performs the same display update without the callback; it is attached only while
	 * clearPassword empties the text.
	 */
	private TextWatcher clearPasswordTextWatcher = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			passwordLayout.setKeyInCount(s.length(), isFocus());
		}
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		public void afterTextChanged(Editable s) {}
	};

	/**
	 * Does not run initView, so editText, passwordLayout and eventLayout remain null after this
	 * constructor.
	 */
	public NativeKeyboardPasswordLayout(Context context) {
		super(context);
	}

	public NativeKeyboardPasswordLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {

		// An item drawable missing from the attributes comes back as null from getDrawable and is
		// passed on into its ItemDrawable unchanged.
		TypedArray ta =  context.obtainStyledAttributes(attrs, R.styleable.ecp_lib_native_keyboard_password_layout);
		Drawable layoutItemActiveImage = ta.getDrawable(R.styleable.ecp_lib_native_keyboard_password_layout_layoutItemActiveImage);
		Drawable layoutItemActiveIconImage = ta.getDrawable(R.styleable.ecp_lib_native_keyboard_password_layout_layoutItemActiveIconImage);
		Drawable layoutItemNormalImage = ta.getDrawable(R.styleable.ecp_lib_native_keyboard_password_layout_layoutItemNormalImage);
		Drawable layoutItemNormalIconImage = ta.getDrawable(R.styleable.ecp_lib_native_keyboard_password_layout_layoutItemNormalIconImage);
		Drawable layoutItemFocusImage = ta.getDrawable(R.styleable.ecp_lib_native_keyboard_password_layout_layoutItemFocusImage);
		Drawable layoutItemFocusIconImage = ta.getDrawable(R.styleable.ecp_lib_native_keyboard_password_layout_layoutItemFocusIconImage);

		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout layout = (RelativeLayout) li.inflate(R.layout.ecp_lib_layout_native_keyboard_password, null);
		passwordLayout = (PasswordLayout) layout.findViewById(R.id.passwordLayout);

		editText = (EditText) layout.findViewById(R.id.editText);
		editText.addTextChangedListener(keyInTextWatcher);

		passwordLayout.setItemImage(
				context,
				new ItemDrawable(layoutItemActiveImage, layoutItemActiveIconImage),
				new ItemDrawable(layoutItemNormalImage, layoutItemNormalIconImage),
				new ItemDrawable(layoutItemFocusImage, layoutItemFocusIconImage));

		eventLayout = (LinearLayout) layout.findViewById(R.id.eventLayout);
		// Installs the unlocked tap handler, so the field accepts taps by default.
		lockInput(false);

		// Touches are discarded while another visible window covers this view, so a window drawn
		// on top cannot pass taps through to the password field.
		setFilterTouchesWhenObscured(true);

		addView(layout);

	}

	public void passwordLayoutFocus(){
		editText.requestFocus();
	}

	public void passwordLayoutCloseSoftKeyboard(Context context){
		closeSoftKeyboard(context, editText);
	}

	private static void openSoftKeyboard(Context context, EditText mEditText) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(mEditText, 0);
		}
	}

	private static void closeSoftKeyboard(Context context, EditText mEditText) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// If no InputMethodManager is available, the keyboard is left as it is.
		if (imm != null) {
			imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
		}
	}

	public String getPassword() {
		return editText.getText().toString();
	}

    /**
     * Swaps the watchers around setText(""), so the display resets to zero filled items without
     * sending an empty string to btnOnClickListener. keyInTextWatcher is added back last to
     * restore normal reporting.
     */
    public void clearPassword(){
        editText.removeTextChangedListener(keyInTextWatcher);
        editText.addTextChangedListener(clearPasswordTextWatcher);
        editText.setText("");
        editText.removeTextChangedListener(clearPasswordTextWatcher);
        editText.addTextChangedListener(keyInTextWatcher);
    }

    public void setBtnOnClickListener(BtnOnClickListener btnOnClickListener){
        this.btnOnClickListener = btnOnClickListener;
    }

    public void setLayoutOnClickListener(View.OnClickListener layoutOnClickListener){
        this.layoutOnClickListener = layoutOnClickListener;
    }

	/**
	 * Both branches replace eventLayout's listener, so the latest call wins. Passing true keeps
	 * taps consumed but does nothing with them; passing false restores focusing, the keyboard and
	 * forwarding.
	 */
	public void lockInput(boolean lock ){

		if (lock) {
			eventLayout.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
				}
			});
			return;
		}

		// Focus is requested first so the soft keyboard opens for the EditText.
		// layoutOnClickListener is read at tap time, so it may be set after lockInput.
		eventLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				editText.requestFocus();
				openSoftKeyboard(editText.getContext(), editText);
				if (layoutOnClickListener != null) {
					layoutOnClickListener.onClick(v);
				}
			}
		});
	}

    public boolean isFocus(){
        return editText.isFocused();
    }

	/**
	 * Runs whichever eventLayout handler lockInput installed last, so it does nothing while input
	 * is locked.
	 */
	public void layoutPerformClick(){
		eventLayout.performClick();
	}
}
