package tw.com.belveren.core.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ScrollView

import tw.com.belveren.core.R

object UIUtil {
    /**
     * ExpandableListView is default collapse , call this method will expend all group
     */
    fun expendAllGroup(expandableListView: ExpandableListView) {
        // An adapter must already be set; groups are expanded in index order.
        val count = expandableListView.expandableListAdapter.groupCount
        for (i in 0 until count) {
            expandableListView.expandGroup(i)
        }
    }

    fun autoCapitalize(editText: EditText, length: Int) {
        // Replaces any filters already on the field; length is the maximum character count.
        editText.filters = arrayOf<InputFilter>(
            InputFilter.AllCaps(), InputFilter.LengthFilter(length)
        )
    }

    /**
     * @param scrollView is a normal view , not nestedScrollView
     * @param targetView the view that you will show
     * @param yShift y position of [targetView]
     */
    fun autoVerticalScroll(scrollView: ScrollView, targetView: View, yShift: Int) {
        // Runs 300 ms later on the main thread and scrolls down by yShift from the scroll position
        // at that moment.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            val scrollTo = yShift + scrollView.scrollY
            scrollView.scrollTo(0, scrollTo)
        }, 300)
    }

    fun closeActivityAnim(activity: Activity) {
        activity.finish()
        // Called right after finish so the exit animation applies to this close.
        activity.overridePendingTransition(R.anim.lay_still, R.anim.lay_exit_to_down)
    }
}
