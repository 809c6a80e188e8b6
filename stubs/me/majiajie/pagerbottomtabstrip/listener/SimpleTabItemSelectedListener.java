// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip, not served): told of each tab
// selection with the tab left.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
