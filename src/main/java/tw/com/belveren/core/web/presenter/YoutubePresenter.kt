/*
 * Copies a YoutubeActivity's extras into a YoutubeModel, and finishes that activity when its
 * layout is clicked. setBundle writes the title, url, toolbar scheme, app link settings and
 * display flags into the model, which the activity and presenter share.
 */
package tw.com.belveren.core.web.presenter

import android.os.Bundle

import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.web.model.YoutubeModel
import tw.com.belveren.core.web.view.YoutubeActivity

class YoutubePresenter(
    var mActivity: YoutubeActivity,
    var mModel: YoutubeModel

) {
    fun init() {
        initData()
    }

    private fun initData() {

    }

    fun setBundle(
        bundle: Bundle?,
    ) {
        mModel.apply {

            // Inside the nested apply, bare getString and getBoolean calls go to the Bundle, while
            // title, url and the other assignments resolve to the model; a null bundle leaves the
            // model unchanged.
            bundle?.apply {
                // A missing title is stored as an empty string, not null.
                title = getString(YoutubeActivity.PUT_EXTRA_FIELD_TITLE, "")
                // Example: "xyz" is stored as "xyz?autoplay=1", and an absent url gives
                // "?autoplay=1".
                url =
                    getString(YoutubeActivity.PUT_EXTRA_FIELD_URL, "") + "?autoplay=1"

                // valueOf throws IllegalArgumentException for an unknown scheme name. White is
                // used only when the key is absent.
                toolbarColorScheme =
                    ToolbarLayout.ToolbarColorScheme.valueOf(
                        getString(
                            YoutubeActivity.PUT_EXTRA_FIELD_METHOD_COLOR,
                            ToolbarLayout.ToolbarColorScheme.White.name
                        )
                    )

                // Keys absent from the bundle give null for these string fields and false for the
                // boolean ones.
                appLinkUri = getString(YoutubeActivity.PUT_EXTRA_FIELD_APP_LINK_URI)
                appLinkButtonVisibility =
                    getBoolean(YoutubeActivity.PUT_EXTRA_FIELD_APP_LINK_BUTTON_VISIBILITY)
                appLinkButtonText =
                    getString(YoutubeActivity.PUT_EXTRA_FIELD_LINK_BUTTON_TEXT)
                isCloseActivity =
                    getBoolean(
                        YoutubeActivity.PUT_EXTRA_FIELD_CLOSE_ACTIVITY_FOR_LINK_ACTION,
                        false
                    )

                isPlayCoverVisibility = getBoolean(YoutubeActivity.PUT_EXTRA_FIELD_PLAY_COVER)
                isImmersedTitleBar = getBoolean(YoutubeActivity.PUT_EXTRA_FIELD_IMMERSED_TITLE_BAR)

            }

        }
    }

    fun onClickLayout() {
        mActivity.finish()
    }
}
