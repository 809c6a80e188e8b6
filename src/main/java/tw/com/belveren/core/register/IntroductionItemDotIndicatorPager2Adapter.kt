/*
 * Feeds the introduction pages to a ViewPager2. For each position it hands back the fragment
 * already stored in the matching IntroductionItem. Before that, it attaches a Bundle carrying the
 * presenter's mainActivityPresenter as a binder and the page's own position.
 */
package tw.com.belveren.core.register

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import tw.com.belveren.core.register.presenter.IntroductionPagePresenter

class IntroductionItemDotIndicatorPager2Adapter constructor(
    mActivity: FragmentActivity,
    var introductionItem: Array<IntroductionItem>,
    var mPresenter: IntroductionPagePresenter
) : FragmentStateAdapter(mActivity) {
    override fun createFragment(position: Int): Fragment {
        // The stored instance is returned rather than a new one, so every item needs a non-null
        // mFragment or the !! throws.
        val item = introductionItem[position].mFragment!!
        item.arguments = Bundle().apply {
            putBinder(LoginRegisterBaseFragment.FRAGMENT_LISTENER_TAG, mPresenter.mainActivityPresenter)
            putInt("newPageFragmentNo",position)
        }

        return item as Fragment
    }

    override fun getItemCount(): Int {
        return introductionItem.count()
    }
}
