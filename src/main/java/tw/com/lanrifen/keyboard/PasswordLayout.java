/*
 * Draws a fixed row of six password cells as a single-row GridView whose adapter holds one
 * PasswordItem per cell. The two-argument constructor reads four drawables from the
 * ecp_lib_password_layout styleable, wraps them in ItemDrawable pairs and builds the adapter with
 * six blank items. Callers then report progress through setKeyInCount, which rebuilds all six
 * items and sets the adapter again so the grid redraws. setItemImage swaps the drawables and
 * resets every cell to blank.
 */
package tw.com.lanrifen.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;

import tw.com.lanrifen.keyboard.component.ItemDrawable;
import tw.com.belveren.core.R;

public class PasswordLayout extends LinearLayout {

    private GridView gridView;
    private PasswordAdapter passwordAdapter;

    /**
     * Sets both the cell count and the column count, so all cells sit on one row.
     */
    private final int PASSWORD_LENGTH = 6;

    public PasswordLayout(Context context) {
        super(context);
    }

    public PasswordLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // get attribute
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ecp_lib_password_layout);

        Drawable activeImage = typedArray.getDrawable(
                R.styleable.ecp_lib_password_layout_itemActiveImage);
        Drawable activeIconImage = typedArray.getDrawable(
                R.styleable.ecp_lib_password_layout_itemActiveIconImage);
        Drawable normalImage = typedArray.getDrawable(
                R.styleable.ecp_lib_password_layout_itemNormalImage);
        Drawable focusImage = typedArray.getDrawable(
                R.styleable.ecp_lib_password_layout_itemFocusImage);

        gridView = new GridView(context);

        // Only the active state carries a second icon drawable; the normal and focus states pass
        // null for it.
        setAdapterLayout(context, new ItemDrawable(activeImage, activeIconImage),
                new ItemDrawable(normalImage, null), new ItemDrawable(focusImage, null));

        addView(gridView);
    }

    private void setAdapterLayout(Context context, ItemDrawable activeImage, ItemDrawable normalImage, ItemDrawable focusImage){

        passwordAdapter = new PasswordAdapter(context, activeImage, normalImage, focusImage);

        PasswordItem []passwordItems = new PasswordItem[PASSWORD_LENGTH];

        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            passwordItems[i] = new PasswordItem();
        }

        passwordAdapter.setPasswordItem(passwordItems);

        gridView.setNumColumns(PASSWORD_LENGTH);

        gridView.setAdapter(passwordAdapter);
    }

    public void setKeyInCount(int keyInCount){
        setKeyInCount(keyInCount, false);
    }

    /**
     * Marks cells 0 to keyInCount-1 as keyed in and, when isFocus is true, focuses cell
     * keyInCount; for example 3 with focus gives cells 0-2 keyed, cell 3 focused and cells 4-5
     * blank, while 6 or more keys every cell and focuses none.
     */
    public void setKeyInCount(int keyInCount, boolean isFocus){

        PasswordItem []passwordItems = new PasswordItem[PASSWORD_LENGTH];

        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            passwordItems[i] = new PasswordItem();
            if (i < keyInCount) {
                passwordItems[i].setKeyin(true);
            }
            if (i == keyInCount && isFocus) {
                passwordItems[i].setFocus(true);
            }
        }

        passwordAdapter.setPasswordItem(passwordItems);

        // Setting the adapter again makes the grid rebuild its cells from the new items.
        gridView.setAdapter(passwordAdapter);
    }

    public void setItemImage(Context context, ItemDrawable activeImage, ItemDrawable normalImage,
                             ItemDrawable focusImage){
        setAdapterLayout(context, activeImage, normalImage, focusImage);
    }
}
