/*
 * Shows each LanriFenMenuItem as a padded TextView row with its name and its icon resource drawn
 * at the left, building the row in getView itself.
 */
package tw.com.lanrifen.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each LanriFenMenuItem as its name with its icon on the left.
 */
public class LanriFenMenuItemArrayAdapter extends ArrayAdapter<LanriFenMenuItem> {

    public LanriFenMenuItemArrayAdapter(Context context, int resource, List<LanriFenMenuItem> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        // 12 dp in pixels for this screen, e.g. 24 px at density 2, used for all four sides and
        // the icon gap.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        LanriFenMenuItem item = getItem(position);
        row.setText(item.getName());
        row.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        return row;
    }
}
