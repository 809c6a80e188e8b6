package tw.com.belveren.core.subscribemanage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import tw.com.belveren.core.subscribemanage.fragment.PaymentCycleListFragment

/**
 * 繳費歷史Tab
 */
class PaymentCycleTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the positions handled in createFragment (0 and 1).
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment

        // Each tab gets its own list fragment: the active list, then the deactivated one. Any
        // other position falls back to the first tab's type.
        when (position) {
            0 -> {
                fragment = PaymentCycleListFragment.newInstance(PaymentCycleListFragment.TAB_ACTIVE)
            }
            1 -> {
                fragment = PaymentCycleListFragment.newInstance(PaymentCycleListFragment.TAB_DEACTIVE)
            }
            else -> {
                fragment = PaymentCycleListFragment.newInstance(PaymentCycleListFragment.TAB_ACTIVE)
            }
        }
        return fragment
    }
}
