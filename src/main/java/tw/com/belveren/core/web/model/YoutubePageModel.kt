/*
 * Mutable holder for the YouTube page fragment. Unlike YoutubeModel it has no tag, title or
 * title-bar flag, but adds page-title and bottom-bar visibility. Fields start null or false; the
 * toolbar scheme starts White.
 */
package tw.com.belveren.core.web.model

import tw.com.belveren.core.ui.appbar.ToolbarLayout

/**
 * The YouTube page fragment's state, filled from its arguments by YoutubePagePresenter.setBundle.
 */
class YoutubePageModel {
    var url: String? = null
    var toolbarColorScheme: ToolbarLayout.ToolbarColorScheme = ToolbarLayout.ToolbarColorScheme.White
    var pageTitleTextViewVisibility: Boolean = false
    var appLinkUri: String? = null
    var appLinkButtonVisibility: Boolean = false
    var linkButtonText: String? = null
    var isCloseActivity: Boolean = false
    var bottomNavigationBarVisibility: Boolean = false
    var isPlayCoverVisibility: Boolean = false
}
