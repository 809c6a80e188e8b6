/* Stand-in for the expandable-recycler-view library (com.thoughtbot), not served: a small working replacement with the members the project calls. */
package com.thoughtbot.expandablecheckrecyclerview.models;

import java.util.List;

/** Any number of its children may be checked. */
public class MultiCheckExpandableGroup extends CheckedExpandableGroup {
    public MultiCheckExpandableGroup(String title, List items) { super(title, items); }

    @Override
    public void onChildClicked(int childIndex, boolean checked) {
        if (checked) checkChild(childIndex); else unCheckChild(childIndex);
    }
}
