/*
 * Runs the introduction pager: init hides the app bar, onLoginPage forwards to the
 * LoginRegisterInterface, and page changes send tracking tags. pagePosition holds the page now
 * shown and lastPagePosition the page whose start was last tagged; onPagerPageSelected updates
 * both, and setScreenEndTag sends the end tag of pagePosition.
 */
package tw.com.belveren.core.register.presenter

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.model.IntroductionPageModel

import v1.Beagle

class IntroductionPagePresenter(
    mActivity: BaseActivity,
    mModel: IntroductionPageModel,
    mInterface: LoginRegisterInterface
) {
    var mActivity: BaseActivity = mActivity
        set(activity) {
            field = activity
        }

    var mModel: IntroductionPageModel = mModel
        set(model) {
            field = model
        }

    var mInterface: LoginRegisterInterface = mInterface
        set(lri) {
            field = lri
        }

    private var pagePosition = 0
    private var lastPagePosition = pagePosition

    /**
     * Pager position to its start (first) and end (second) screen tags; for a position outside
     * 0..3 the lookup returns null and no tag is sent.
     */
    private val introItemTrackerTagMap:Map<Int,Pair<Beagle.ScreenTag, Beagle.ScreenTag>> = mapOf(
        Pair(0, Pair(Beagle.ScreenTag.S0002S, Beagle.ScreenTag.S0002E)),
        Pair(1, Pair(Beagle.ScreenTag.S0003S, Beagle.ScreenTag.S0003E)),
        Pair(2, Pair(Beagle.ScreenTag.S0004S, Beagle.ScreenTag.S0004E)),
        Pair(3, Pair(Beagle.ScreenTag.S0005S, Beagle.ScreenTag.S0005E))
    )

    fun onLoginPage() {
        mInterface.onPageLogin()
    }

    // Tags the start of the newly shown page and the end of the page left.
    fun onPagerPageSelected(position: Int) {
        // Sent on every selection, including a repeat of the page already shown.
        Beagle.EventTag.E33.tag()
        pagePosition = position
        // On the first call with position 0 both values are 0, so the next branch is skipped and
        // only this one tags page 0's start.
        if (lastPagePosition == 0 && position == 0) {
            introItemTrackerTagMap[0]?.first?.tag()
        }
        // Example: moving from page 1 to 2 tags page 2's start and page 1's end, then sets
        // lastPagePosition to 2; selecting 2 again tags nothing here.
        if (lastPagePosition != pagePosition) {
            introItemTrackerTagMap[position]?.first?.tag()
            introItemTrackerTagMap[lastPagePosition]?.second?.tag()
            lastPagePosition = position
        }
    }

    /**
     * The introduction pages fill the screen without the app bar.
     */
    fun init() {
        mInterface.getAppBarUpdater().setVisible(false)
    }

    internal fun setScreenEndTag(){
        introItemTrackerTagMap[pagePosition]?.second?.tag()
    }
}
