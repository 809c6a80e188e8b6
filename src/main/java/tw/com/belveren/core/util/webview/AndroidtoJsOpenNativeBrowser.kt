/*
 * Takes the url from a JSOpenNativeBrowser request, converts it with
 * WebViewUtil.webViewTransferUrl, and opens the converted value through IntentUtil.openWebView on
 * the activity held by the AndroidtoJs instance.
 */
package tw.com.belveren.core.util.webview

import kotlinx.coroutines.CoroutineScope

import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.webview.model.JSOpenNativeBrowser

private class AndroidtoJsOpenNativeBrowser(
    private val jsOpenNativeBrowser: JSOpenNativeBrowser,
    private val js: AndroidtoJs
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val url = jsOpenNativeBrowser.url
        val allowLookupReferral = WebViewUtil.webViewTransferUrl(url)

        IntentUtil.openWebView(
            js.mActivity,
            allowLookupReferral,
        )
    }


}
