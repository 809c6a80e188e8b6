/*
 * Base expandable-list adapter built on a group list and a parallel list of child lists, both
 * indexed by group position. Counts fall back to zero when a list is null, while getGroup and
 * getChild need the lists to be non-null.
 */
package tw.com.belveren.core.base

import android.content.Context
import android.widget.BaseExpandableListAdapter

abstract class BasicExpandableListAdapter<Group, Child>(
    protected val ctx: Context,
    var groupList: List<Group>?,
    var childrenList: List<List<Child>>?
) : BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): Child {
        return childrenList!![groupPosition][childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    fun getChildren(groupPosition: Int): List<Child>? {
        return childrenList?.get(groupPosition)
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return childrenList?.get(groupPosition)?.count() ?: 0
    }

    override fun getGroup(groupPosition: Int): Group {
        return groupList!![groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList?.count() ?: 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Scans groups in order and returns the first child of the first group that has any children.
     * For example, child counts [0, 2] give getChild(1, 0). Returns null when no group has
     * children.
     */
    fun getFirstChild(): Child? {
        for (i in 0 until groupCount) {
            if (getChildrenCount(i) > 0) {
                return getChild(i, 0)
            }
        }
        return null
    }

    fun setChildren(groupPosition: Int, children: List<Child>) {
        // Copies the outer list before replacing one entry. If childrenList is null, it stays null
        // and the call has no effect. A groupPosition outside the list's range makes set throw.
        this.childrenList = this.childrenList?.toMutableList()?.apply { set(groupPosition, children) }
    }
}
