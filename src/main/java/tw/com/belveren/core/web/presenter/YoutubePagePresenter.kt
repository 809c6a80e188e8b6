/*
 * Fills a YoutubePageModel from a Bundle, then looks for a YouTube video id in the stored url and
 * asks the YoutubePageFragment to play it. setBundle copies each extra into the model. init goes
 * through initData, which builds a RegExpGod on the activity and passes it with the model's url to
 * RegExpUtil.groupYoutubeId. The model is the only state the two calls share, and the fragment
 * only receives a value when an id is found.
 */
package tw.com.belveren.core.web.presenter

import android.os.Bundle
import androidx.core.content.ContextCompat

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.web.YoutubeInterface
import tw.com.belveren.core.web.fragment.YoutubePageFragment
import tw.com.belveren.core.web.model.YoutubePageModel

class YoutubePagePresenter(
    var mActivity: BaseActivity,
    var mModel: YoutubePageModel,
    var mFragment: YoutubePageFragment,
    var mInterface: YoutubeInterface,
) {

    /**
     * Null until initData builds it; each call to init replaces it with a new instance.
     */
    private var regExpGod: RegExpGod? = null

    fun init() {
        initData()
    }

    private fun initData() {
        regExpGod = RegExpGod(mActivity)
        // The video id is taken from the url that setBundle stored, so setBundle must come first;
        // a url without an id plays nothing.
        RegExpUtil.groupYoutubeId(regExpGod, mModel.url)?.let { mFragment.youtubePlayer(it) }
    }

    fun setBundle(bundle: Bundle?) {
        mModel.apply {
            // With a null bundle every model field keeps whatever value it already had.
            if (bundle != null) {
                // The suffix is appended as is: a stored "abc" becomes "abc?autoplay=1", and a
                // missing url extra leaves just "?autoplay=1".
                url =
                    bundle.getString(YoutubePageFragment.PUT_EXTRA_FIELD_URL, "") + "?autoplay=1"

                // A missing key falls back to White. A stored name that matches no constant
                // makes valueOf throw IllegalArgumentException.
                ToolbarLayout.ToolbarColorScheme.valueOf(
                    bundle.getString(YoutubePageFragment.PUT_EXTRA_FIELD_METHOD_COLOR, ToolbarLayout.ToolbarColorScheme.White.name)
                ).run {
                    toolbarColorScheme = this
                }

                // Boolean extras read without a default come back false when the key is missing;
                // only the close-activity flag spells that default out.
                pageTitleTextViewVisibility =
                    bundle.getBoolean(YoutubePageFragment.PUT_EXTRA_FIELD_PAGE_TITLE_VISIBILITY)

                // appLinkUri and linkButtonText are read without a default, so they become null
                // when their keys are absent.
                appLinkUri = bundle.getString(YoutubePageFragment.PUT_EXTRA_FIELD_APP_LINK_URI)
                appLinkButtonVisibility =
                    bundle.getBoolean(YoutubePageFragment.PUT_EXTRA_FIELD_APP_LINK_BUTTON_VISIBILITY)
                linkButtonText =
                    bundle.getString(YoutubePageFragment.PUT_EXTRA_FIELD_LINK_BUTTON_TEXT)
                isCloseActivity =
                    bundle.getBoolean(
                        YoutubePageFragment.PUT_EXTRA_FIELD_CLOSE_ACTIVITY_FOR_LINK_ACTION,
                        false
                    )
                bottomNavigationBarVisibility =
                    bundle.getBoolean(YoutubePageFragment.PUT_EXTRA_FIELD_BOTTOM_STACK_VIEW_VISIBILITY)
                isPlayCoverVisibility =
                    bundle.getBoolean(YoutubePageFragment.PUT_EXTRA_FIELD_PLAY_COVER)
            }
        }
    }

    /**
     * Resolves the color resource of the model's current toolbar scheme against the activity into
     * a color int, so it reflects whatever scheme setBundle last stored.
     */
    private fun getBackgroundColor(): Int {
        return ContextCompat.getColor(mActivity, mModel.toolbarColorScheme.backgroundColorRes)
    }

}
