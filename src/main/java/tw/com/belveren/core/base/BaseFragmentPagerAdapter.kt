/*
 * Backs a view pager with fragments and titles registered in pairs through addFragment. The pager
 * reads the count, each page and each title by position from two parallel lists.
 */
package tw.com.belveren.core.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Base [FragmentPagerAdapter], for set [fragments] and [fragmentsTitles] with implement
 * [addFragment].
 */
open class BaseFragmentPagerAdapter(fm: FragmentManager, behavior:Int) :
        FragmentPagerAdapter(fm, behavior) {
    /**
     * Stays the same length as fragmentsTitles only because addFragment appends to both lists.
     */
    protected val fragments = mutableListOf<Fragment>()
    protected val fragmentsTitles = mutableListOf<String>()

    fun addFragment(fragment: Fragment, fragmentTitle: String) {
        fragments.add(fragment)
        fragmentsTitles.add(fragmentTitle)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentsTitles[position]
    }
}
