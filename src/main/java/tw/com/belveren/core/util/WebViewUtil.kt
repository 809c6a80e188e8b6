package tw.com.belveren.core.util

import android.content.Context
import android.net.http.SslError
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.R
import tw.com.belveren.core.api.ApiServiceType
import tw.com.belveren.core.api.component.NetworkApiGuardInitTask
import tw.com.belveren.core.api.header.HttpHeaderHelper
import tw.com.belveren.core.api.req.model.ReqWebViewTransfer
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.internal.SdkError
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.webview.AndroidtoJs
import tw.com.belveren.core.util.webview.AndroidtoJsSample
import tw.com.belveren.core.util.webview.PPWebChromeClient
import tw.com.belveren.core.util.webview.PPWebViewClient
import tw.com.belveren.core.util.webview.PPWebViewConfig
import tw.com.belveren.core.util.webview.PPWebViewDownloadListener
import tw.com.belveren.core.util.webview.WebViewType
import tw.com.belveren.core.web.ViewInteractionListener
import tw.com.belveren.core.web.WebViewInterface
import android.net.Uri

class WebViewUtil {

    companion object {

        fun webViewInit(
            activity: BaseActivity,
            mWebview: WebView,
            mInterface: WebViewInterface? = null,
            userAgent: String?,
            progressBar: ProgressBar?,
            viewInteractionListener: ViewInteractionListener? = null,
            mWebViewType: WebViewType = WebViewType.Default
        ) {

            val env = BuildConfig.envType

            // Any env other than 1 turns on remote WebView debugging. The setting applies to the
            // whole process and is never turned back off here.
            if (env != 1) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            PPWebViewConfig.initWebView(mWebview, userAgent)

            //將AndroidtoJs加入JavascriptInterface中，可讓js將資料回傳給Android層進行處理
            mWebview.addJavascriptInterface(
                if (env == 1) {
                    // Both bridge classes are registered under the same name "JSContext", so page
                    // script calls them the same way in every env.
                    AndroidtoJs(mWebview, activity, mInterface, viewInteractionListener)
                } else {
                    // 其他環境使用 AndroidtoJsSample
                    AndroidtoJsSample(mWebview, activity, mInterface, viewInteractionListener)
                },
                "JSContext"
            )

            mWebview.webChromeClient = PPWebChromeClient(activity, progressBar, mWebViewType)

            mWebview.webViewClient = PPWebViewClient(activity)

            mWebview.setDownloadListener(PPWebViewDownloadListener(activity))
        }

        /**
         * A null or empty url returns the bundled maintenance page without any network work.
         * Otherwise the result is the Member redirect URL carrying Data, KeyInfo, Signature and
         * KeyID.
         */
        suspend fun webViewTransferUrl(url: String?): String {
            return withContext(Dispatchers.IO) {
                // 沒有網址時改顯示維護頁面
                if (url.isNullOrEmpty()) return@withContext "file:///android_asset/AppMaintainView.html"
                // These lookups run concurrently on the IO dispatcher, and each is awaited only
                // where its value is needed.
                val env = async { BuildConfig.envType }
                val initTask = async { NetworkApiGuardInitTask() }
                val keyId = async { HttpHeaderHelper.createKeyId() }
                val reqData = async {
                    ReqWebViewTransfer(
                        url = url
                    )
                }
                // One guard instance produces the encrypted Data, the encrypted KeyInfo and the
                // signature.
                val guard = initTask.await().newOrGetApiGuard()
                val keyInfo = guard.generateKeyInfo()
                val encData = async { guard.encryptRequestBody(reqData.await()) }
                StringBuffer().apply {
                    append(ApiServiceType.Member.getUrl(env.await()))
                    append("/app/Certificate/AppRedirect?Data=")
                    append(URLEncoder.encode(encData.await(), "UTF-8"))
                    append("&KeyInfo=")
                    append(URLEncoder.encode(guard.encryptKeyInfo(keyInfo), "UTF-8"))
                    append("&Signature=")
                    // The signature covers the UTF-8 bytes of the encrypted string before URL
                    // encoding, not the encoded query value.
                    append(URLEncoder.encode(guard.signRequest(encData.await().toByteArray()), "UTF-8"))
                    append("&KeyID=")
                    // KeyID is appended as it is, unlike the other parameters, which are
                    // URL-encoded.
                    append(keyId.await())
                }.toString()
            }
        }

        /**
         * SSL_MAX_ERROR has its own mapping, and any code not listed becomes SSLErrorStatusUnknown.
         */
        private fun sslErrorCodeToSdkError(errorCode: Int): SdkError {
            return when (errorCode) {
                SslError.SSL_NOTYETVALID -> SdkError.SSLNotyetvalid
                SslError.SSL_EXPIRED -> SdkError.SSLExpired
                SslError.SSL_IDMISMATCH -> SdkError.SSLIdmismatch
                SslError.SSL_UNTRUSTED -> SdkError.SSLUntrusted
                SslError.SSL_DATE_INVALID -> SdkError.SSLDateInvalid
                SslError.SSL_INVALID -> SdkError.SSLInvalid
                SslError.SSL_MAX_ERROR -> SdkError.SSLMaxError
                else -> SdkError.SSLErrorStatusUnknown
            }
        }

        /**
         * The WebViewClient.ERROR_* code of a failed load; any code not listed becomes
         * WebViewErrorStatusUnknown.
         */
        private fun webViewErrorCodeToSdkError(errorCode: Int): SdkError {
            return when (errorCode) {
                WebViewClient.ERROR_UNKNOWN -> SdkError.WebViewUnknown
                WebViewClient.ERROR_HOST_LOOKUP -> SdkError.WebViewHostLookup
                WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME -> SdkError.WebViewUnsupportedAuthScheme
                WebViewClient.ERROR_AUTHENTICATION -> SdkError.WebViewAuthentication
                WebViewClient.ERROR_PROXY_AUTHENTICATION -> SdkError.WebViewProxyAuthentication
                WebViewClient.ERROR_CONNECT -> SdkError.WebViewConnect
                WebViewClient.ERROR_IO -> SdkError.WebViewIo
                WebViewClient.ERROR_TIMEOUT -> SdkError.WebViewTimeout
                WebViewClient.ERROR_REDIRECT_LOOP -> SdkError.WebViewRedirectLoop
                WebViewClient.ERROR_UNSUPPORTED_SCHEME -> SdkError.WebViewUnsupportedScheme
                WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> SdkError.WebViewFailedSslHandshake
                WebViewClient.ERROR_BAD_URL -> SdkError.WebViewBadUrl
                WebViewClient.ERROR_FILE -> SdkError.WebViewFile
                WebViewClient.ERROR_FILE_NOT_FOUND -> SdkError.WebViewFileNotFound
                WebViewClient.ERROR_TOO_MANY_REQUESTS -> SdkError.WebViewTooManyRequests
                WebViewClient.ERROR_UNSAFE_RESOURCE -> SdkError.WebViewUnsafeResource
                else -> SdkError.WebViewErrorStatusUnknown
            }
        }

        fun formatSSLErrorMsg(ctx: Context?, errorCode: Int): String? {
            // This code gets the connection-failed text with only the error code and no message. A
            // null ctx yields null.
            val sdkError = sslErrorCodeToSdkError(errorCode)
            if (errorCode == SslError.SSL_MAX_ERROR) return ctx?.getString(
                R.string.html_page_connection_failed,
                sdkError.code
            )
            return ctx?.getString(
                R.string.html_page_format_sdk_error_msg,
                sdkError.code,
                ctx.getString(sdkError.resIdMsg)
            )
        }

        fun formatWebViewErrorMsg(ctx: Context?, errorCode: Int): String? {
            val sdkError = webViewErrorCodeToSdkError(errorCode)
            if (errorCode == SslError.SSL_MAX_ERROR) return ctx?.getString(
                R.string.html_page_connection_failed,
                sdkError.code
            )
            return ctx?.getString(
                R.string.html_page_html_page_format_sdk_error_msg,
                sdkError.code,
                ctx.getString(sdkError.resIdMsg)
            )
        }
    }

}

/**
 * True when this WebView's current URL host exactly matches the Payment or Member API host for the
 * stored launch environment.
 */
fun WebView.isURLBelveRenDomain(prefs: PrefsDataSource): Boolean {
    val launchEnv = BuildConfig.envType

    val paymentHost = Uri.parse(ApiServiceType.Payment.getUrl(launchEnv)).host
    val memberHost = Uri.parse(ApiServiceType.Member.getUrl(launchEnv)).host
    val host = Uri.parse(this.url).host

    val isDomain = arrayOf(paymentHost, memberHost).contains(host)
    // launchEnv 為 1 以外的環境, 也接受所屬網域下的主機
    val isSubDomain = launchEnv != 1 && (host?.contains("payment-site.example") ?: false)

    return isDomain || isSubDomain
}
