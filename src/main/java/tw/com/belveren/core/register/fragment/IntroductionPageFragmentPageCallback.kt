package tw.com.belveren.core.register.fragment

import androidx.viewpager2.widget.ViewPager2

import com.appGuard.sdk.DexWall

class IntroductionPageFragmentPageCallback(private val fragment: IntroductionPageFragment)
    : ViewPager2.OnPageChangeCallback(){

    /**
     * position is the zero-based index of the newly selected page.
     */
    override fun onPageSelected(position: Int) {
        DexWall.cV(this, position, 4960)
    }
}
