// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip, not served): selects one tab of a
// built PageNavigationView and reports the change.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<SimpleTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!items.isEmpty()) setSelect(0);
    }

    /** Checks the tab at index and unchecks the one before; listeners hear of a change only. */
    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) return;
        int old = selected;
        selected = index;
        for (int i = 0; i < items.size(); i++) items.get(i).setChecked(i == index);
        if (old != index && old != -1) for (SimpleTabItemSelectedListener l : listeners) l.onSelected(index, old);
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        listeners.add(listener);
    }
}
