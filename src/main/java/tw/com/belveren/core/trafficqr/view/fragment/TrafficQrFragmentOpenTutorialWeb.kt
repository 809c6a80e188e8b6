/*
 * Opens the tutorial web page requested in the UI state, then clears that request from the view
 * model.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.JSCallWebViewActivity

internal suspend fun TrafficQrFragment.openTutorialWeb(uiState: TrafficQrUiState) {
    // A null value means no tutorial is pending, and nothing happens.
    uiState.openTutorialWeb?.let { openTutorialWeb ->
        JSCallWebViewActivity.onStartActivity(
            requireActivity(),
            "",
            WebViewUtil.webViewTransferUrl(openTutorialWeb)
        )
        // Runs after the activity is started; without it the request would stay in the state.
        viewModel.clearOpenTutorialWeb()
    }
}
