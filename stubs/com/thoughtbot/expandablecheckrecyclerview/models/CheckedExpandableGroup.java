/* Stand-in for the expandable-recycler-view library (com.thoughtbot), not served: a small working replacement with the members the project calls. */
package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import java.util.List;

/** A group that keeps a checked flag for each child. */
public abstract class CheckedExpandableGroup extends ExpandableGroup {
    public boolean[] selectedChildren;

    public CheckedExpandableGroup(String title, List items) {
        super(title, items);
        selectedChildren = new boolean[items.size()];
    }

    public void checkChild(int childIndex) { selectedChildren[childIndex] = true; }

    public void unCheckChild(int childIndex) { selectedChildren[childIndex] = false; }

    public boolean isChildChecked(int childIndex) { return selectedChildren[childIndex]; }

    public void clearSelections() { java.util.Arrays.fill(selectedChildren, false); }

    public abstract void onChildClicked(int childIndex, boolean checked);
}
