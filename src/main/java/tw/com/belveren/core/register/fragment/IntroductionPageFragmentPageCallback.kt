/*
 * Relays each ViewPager2 page selection, with its zero-based position, to the introduction
 * fragment's presenter.
 */
package tw.com.belveren.core.register.fragment

import androidx.viewpager2.widget.ViewPager2

class IntroductionPageFragmentPageCallback(private val fragment: IntroductionPageFragment)
    : ViewPager2.OnPageChangeCallback(){

    override fun onPageSelected(position: Int) {
        fragment.mPresenter.onPagerPageSelected(position)
    }
}
