/*
 * Mutable holder of the YouTube activity's page settings; every field starts null or false except
 * the toolbar scheme, which starts White.
 */
package tw.com.belveren.core.web.model

import tw.com.belveren.core.ui.appbar.ToolbarLayout

/**
 * The YouTube activity's page, filled from its intent extras by YoutubePresenter.setBundle.
 */
class YoutubeModel {
    var tagName: String? = null
    var title: String? = null
    var url: String? = null
    var toolbarColorScheme: ToolbarLayout.ToolbarColorScheme = ToolbarLayout.ToolbarColorScheme.White
    var appLinkUri: String? = null
    var appLinkButtonVisibility: Boolean = false
    var appLinkButtonText: String? = null
    var isCloseActivity: Boolean = false
    var isPlayCoverVisibility: Boolean = false
    var isImmersedTitleBar: Boolean = false
}
