/*
 * Supplies ViewPager2 with one CustomRangeRecordFragment per ApiDateType in pages, in list order.
 * Each fragment also receives the same default filter type.
 */
package tw.com.belveren.core.transactionhistory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import tw.com.belveren.core.api.constant.ApiDateType
import tw.com.belveren.core.transactionhistory.fragment.CustomRangeRecordFragment

internal class RecordPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val defaultFilterType: Int,
    private val pages: List<ApiDateType>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // position runs from 0 to one less than the count from getItemCount, so the lookup stays
        // within pages.
        val fragmentType = pages[position]
        return CustomRangeRecordFragment.newInstance(fragmentType, defaultFilterType)
    }

    override fun getItemCount(): Int {
        return pages.size
    }

}
