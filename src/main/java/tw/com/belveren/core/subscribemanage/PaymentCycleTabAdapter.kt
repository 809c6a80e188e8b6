package tw.com.belveren.core.subscribemanage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 繳費歷史Tab
 */
class PaymentCycleTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the positions handled in createFragment (0 to 2).
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment

        // Each tab gets its own list fragment: true, false or null per position. Any other
        // position falls back to the first tab's argument.
        when (position) {
            0 -> {
                fragment = PaymentCycleListFragment(true)
            }
            1 -> {
                fragment = PaymentCycleListFragment(false)
            }
            2 -> {
                fragment = PaymentCycleListFragment(null)
            }
            else -> {
                fragment = PaymentCycleListFragment(true)
            }
        }
        return fragment
    }
}
