/*
 * Fetches the carrier-book URL for the given ID and opens it in WebViewActivity through the
 * caller's launcher, so the caller receives the activity result. A failed fetch throws out of this
 * suspend function before anything opens. The page gets an empty title and status-bar toolbar
 * colors.
 */
package tw.com.belveren.core.manager

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.WebViewActivity

suspend fun goToFamiCarrierBook(
    userFamiId: String,
    activity: BaseActivity,
    launcher: ActivityResultLauncher<Intent>,
) {
    val url = BelverenFunctionEntry.memberRepository
        .getFamiCarrierUrl(userFamiId)
        .getOrThrow()
        .famiCarrierUrl

    WebViewActivity.startWebViewActivity(
        activity,
        WebViewModel(
            "",
            url = WebViewUtil.webViewTransferUrl(url),
            toolbarColorScheme = ToolbarLayout.ToolbarColorScheme.StatusBar
        ),
        launcher
    )
}
