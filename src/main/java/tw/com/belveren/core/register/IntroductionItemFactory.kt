/*
 * Builds the ordered array of four introduction pages, each IntroductionItem wrapping the fragment
 * from the matching newInstance call. An adapter that indexes this array by position shows the
 * pages in this order.
 */
package tw.com.belveren.core.register

import androidx.fragment.app.Fragment

import tw.com.belveren.core.register.fragment.IntroductionNo1PageFragment
import tw.com.belveren.core.register.fragment.IntroductionNo2PageFragment
import tw.com.belveren.core.register.fragment.IntroductionNo3PageFragment
import tw.com.belveren.core.register.fragment.IntroductionNo4PageFragment

class IntroductionItemFactory {

    companion object {
        fun createIntroductionItem(): Array<IntroductionItem> {
            var item = mutableListOf<IntroductionItem>()
            item.add(IntroductionItem(IntroductionNo1PageFragment.newInstance() as Fragment))
            item.add(IntroductionItem(IntroductionNo2PageFragment.newInstance() as Fragment))
            item.add(IntroductionItem(IntroductionNo3PageFragment.newInstance() as Fragment))
            item.add(IntroductionItem(IntroductionNo4PageFragment.newInstance() as Fragment))
            // Converting to an array fixes the size at four, which is the count getItemCount
            // reports when this array backs the pager adapter.
            return item.toTypedArray()
        }
    }
}
