/*
 * Adapter that draws one password slot per PasswordItem by choosing among three stacked image
 * layers in the item layout. A typed slot shows the active drawables; otherwise a focused slot
 * shows the focus drawables, and any other slot shows the normal ones. A state's background
 * replaces the layout image only when one is given, and its icon, if any, replaces that state's
 * text view. setPasswordItem must be called before the list is shown, and all three ItemDrawable
 * arguments must be non-null because getView dereferences them.
 */
package tw.com.lanrifen.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import tw.com.lanrifen.keyboard.component.ItemDrawable;
import tw.com.belveren.core.R;

public class PasswordAdapter extends BaseAdapter {
    private Context context;
    private ItemDrawable activeItemDrawable;
    private ItemDrawable normalItemDrawable;
    private ItemDrawable focusItemDrawable;

    private PasswordItem[] lstObjects;


    public void setPasswordItem(PasswordItem[] lstObjects) {
        this.lstObjects = lstObjects;
    }

    /**
     * The three ItemDrawables are stored by reference and read on every getView call.
     */
    public PasswordAdapter(Context context, ItemDrawable activeItemDrawable, ItemDrawable normalItemDrawable, ItemDrawable focusItemDrawable) {
        this.context = context;
        this.activeItemDrawable = activeItemDrawable;
        this.normalItemDrawable = normalItemDrawable;
        this.focusItemDrawable = focusItemDrawable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PasswordItem item = lstObjects[position];
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated anew on each call, so every layer starts from the layout, and the chosen
        // state's visibilities are set explicitly below.
        View column = li.inflate(R.layout.ecp_lib_layout_password_item, null);
        ImageView number_password_active = (ImageView) column.findViewById(R.id.number_password_active);
        ImageView number_password_normal = (ImageView) column.findViewById(R.id.number_password_normal);
        ImageView number_password_focus = (ImageView) column.findViewById(R.id.number_password_focus);

        TextView number_password_active_text = (TextView) column.findViewById(R.id.number_password_active_text);
        ImageView number_password_active_icon = (ImageView) column.findViewById(R.id.number_password_active_icon);

        TextView number_password_normal_text = (TextView) column.findViewById(R.id.number_password_normal_text);
        ImageView number_password_normal_icon = (ImageView) column.findViewById(R.id.number_password_normal_icon);

        TextView number_password_focus_text = (TextView) column.findViewById(R.id.number_password_focus_text);
        ImageView number_password_focus_icon = (ImageView) column.findViewById(R.id.number_password_focus_icon);

        // An item that is both typed and focused, such as keyin=true with focus=true, is drawn as
        // active, because this check comes first.
        if (item.isKeyin()) {
            // A null background keeps whatever image the layout already puts in this view.
            if (activeItemDrawable.getBackground() != null) {
                number_password_active.setImageDrawable(activeItemDrawable.getBackground());
            }
            number_password_active.setVisibility(View.VISIBLE);
            // With an icon, the text is hidden and the icon is shown; without one, the text shows
            // instead.
            if (activeItemDrawable.getIcon() != null) {
                number_password_active_text.setVisibility(View.INVISIBLE);
                number_password_active_icon.setImageDrawable(activeItemDrawable.getIcon());
                number_password_active_icon.setVisibility(View.VISIBLE);
            } else {
                number_password_active_text.setVisibility(View.VISIBLE);
                number_password_active_icon.setVisibility(View.INVISIBLE);
            }
            number_password_focus.setVisibility(View.INVISIBLE);
            number_password_normal.setVisibility(View.INVISIBLE);
        } else if (item.isFocus()) {
            number_password_active.setVisibility(View.INVISIBLE);
            if (focusItemDrawable.getBackground() != null) {
                number_password_focus.setImageDrawable(focusItemDrawable.getBackground());
            }
            number_password_focus.setVisibility(View.VISIBLE);
            if (focusItemDrawable.getIcon() != null) {
                number_password_focus_text.setVisibility(View.INVISIBLE);
                number_password_focus_icon.setImageDrawable(focusItemDrawable.getIcon());
                number_password_focus_icon.setVisibility(View.VISIBLE);
            } else {
                number_password_focus_text.setVisibility(View.VISIBLE);
                number_password_focus_icon.setVisibility(View.INVISIBLE);
            }
            number_password_normal.setVisibility(View.INVISIBLE);
        } else {
            number_password_active.setVisibility(View.INVISIBLE);
            number_password_focus.setVisibility(View.INVISIBLE);
            if (normalItemDrawable.getBackground() != null) {
                number_password_normal.setImageDrawable(normalItemDrawable.getBackground());
            }
            number_password_normal.setVisibility(View.VISIBLE);
            if (normalItemDrawable.getIcon() != null) {
                number_password_normal_text.setVisibility(View.INVISIBLE);
                number_password_normal_icon.setImageDrawable(normalItemDrawable.getIcon());
                number_password_normal_icon.setVisibility(View.VISIBLE);
            } else {
                number_password_normal_text.setVisibility(View.VISIBLE);
                number_password_normal_icon.setVisibility(View.INVISIBLE);
            }

        }
        return column;
    }

    @Override
    public int getCount() {
        // Throws until setPasswordItem has supplied an array; the array's length is the number of
        // slots.
        return lstObjects.length;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }


}
