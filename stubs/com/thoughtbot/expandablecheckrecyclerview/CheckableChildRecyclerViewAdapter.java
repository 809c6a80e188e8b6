/* Stand-in for the expandable-recycler-view library (com.thoughtbot), not served: a small working replacement with the members the project calls. */
package com.thoughtbot.expandablecheckrecyclerview;

import android.view.View;
import android.view.ViewGroup;
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import java.util.List;

/** Children are checkable: a check change is stored in the child's group. */
public abstract class CheckableChildRecyclerViewAdapter<GVH extends GroupViewHolder, CCVH extends CheckableChildViewHolder>
        extends ExpandableRecyclerViewAdapter<GVH, CCVH> implements OnChildCheckChangedListener {

    /**
     * Unlike the library, which saves and restores check states through an instance-state bundle,
     * checks live only in the groups passed here.
     */
    public CheckableChildRecyclerViewAdapter(List<? extends CheckedExpandableGroup> groups) { super(groups); }

    @Override
    public CCVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        CCVH holder = onCreateCheckChildViewHolder(parent, viewType);
        holder.setOnChildCheckedListener(this);
        return holder;
    }

    @Override
    public void onBindChildViewHolder(CCVH holder, int flatPosition, ExpandableGroup group, int childIndex) {
        CheckedExpandableGroup checkedGroup = (CheckedExpandableGroup) group;
        holder.onBindViewHolder(flatPosition, checkedGroup.isChildChecked(childIndex));
        onBindCheckChildViewHolder(holder, flatPosition, checkedGroup, childIndex);
    }

    /**
     * This only records the new state in the group. The library also calls a child-click listener
     * and rebinds the affected rows, and neither happens here.
     */
    @Override
    public void onChildCheckChanged(View view, boolean checked, int flatPos) {
        int[] at = unflatten(flatPos);
        ((CheckedExpandableGroup) groups.get(at[0])).onChildClicked(at[1], checked);
    }

    public abstract CCVH onCreateCheckChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCheckChildViewHolder(CCVH holder, int flatPosition, CheckedExpandableGroup group, int childIndex);
}
