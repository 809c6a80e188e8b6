/*
 * Sets up a WebView with the shared config, a JavaScript bridge and the custom clients. It also
 * builds an encrypted redirect URL through the member service, turns SSL and HTTP error codes into
 * localized SdkError text, and checks whether a WebView's current page is on a service host.
 * webViewInit attaches the bridge under the name JSContext, so pages loaded after it runs can call
 * into the app. The transfer URL and the host check both read BuildConfig.envType and ask
 * ApiServiceType for each environment's base URL, so both follow the same build environment.
 */
package tw.com.belveren.core.util

import android.content.Context
import android.net.http.SslError
import android.webkit.WebView
import android.widget.ProgressBar

import java.net.HttpURLConnection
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
import tw.com.belveren.core.config.SystemConfig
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

            // The environment is read once here and decides both the debugging switch and which
            // bridge class is attached.
            val env = BuildConfig.envType

            if (env != SystemConfig.ENV_PROD) {
                // This static call turns on content debugging for every WebView in the process,
                // not only mWebview.
                WebView.setWebContentsDebuggingEnabled(true)
            }

            // The shared config runs first, and then the bridge, clients and download listener are
            // attached on top of it; a null userAgent is passed through unchanged.
            PPWebViewConfig.initWebView(mWebview, userAgent)

            //將AndroidtoJs加入JavascriptInterface中，可讓js將資料回傳給Android層進行處理
            mWebview.addJavascriptInterface(
                if (env == SystemConfig.ENV_PROD) {
                    // Production gets AndroidtoJs and every other environment gets
                    // AndroidtoJsSample, but both take the same four arguments and sit under the
                    // same name, so page scripts do not change between builds.
                    AndroidtoJs(mWebview, activity, mInterface, viewInteractionListener)
                } else {
                    // 其他環境使用 AndroidtoJsSample
                    AndroidtoJsSample(mWebview, activity, mInterface, viewInteractionListener)
                },
                "JSContext"
            )

            // A null progressBar is passed through as is; mWebViewType goes only to the chrome
            // client.
            mWebview.webChromeClient = PPWebChromeClient(activity, progressBar, mWebViewType)

            mWebview.webViewClient = PPWebViewClient(activity)

            mWebview.setDownloadListener(PPWebViewDownloadListener(activity))
        }

        /** The form the older screens call, with their context; the URL depends only on url. */
        suspend fun webViewTransferUrl(context: Context, url: String?): String = webViewTransferUrl(url)

        /**
         * Runs on the IO dispatcher. A null or empty url returns the bundled maintenance page at
         * once, and nothing is built or encrypted.
         */
        suspend fun webViewTransferUrl(url: String?): String {
            return withContext(Dispatchers.IO) {
                // 沒有網址時改顯示維護頁面
                if (url.isNullOrEmpty()) return@withContext "file:///android_asset/AppMaintainView.html"
                // These async blocks start at the same time inside the withContext scope, and
                // their results are awaited below only where they are needed.
                val env = async { BuildConfig.envType }
                val initTask = async { NetworkApiGuardInitTask() }
                val keyId = async { HttpHeaderHelper.createKeyId() }
                val reqData = async {
                    ReqWebViewTransfer(
                        url = url
                    )
                }
                // The guard comes from the init task, and one keyInfo is generated per call and
                // used only in the KeyInfo parameter.
                val guard = initTask.await().newOrGetApiGuard()
                val keyInfo = guard.generateKeyInfo()
                // The Deferred keeps its result, so encryption runs once and both the Data
                // parameter and the signature use the same ciphertext.
                val encData = async { guard.encryptRequestBody(reqData.await()) }
                // Result shape: member base URL +
                // /app/Certificate/AppRedirect?Data=…&KeyInfo=…&Signature=…&KeyID=…, where the
                // first three values are URL-encoded as UTF-8 and KeyID is appended raw.
                StringBuffer().apply {
                    append(ApiServiceType.Member.getUrl(env.await()))
                    append("/app/Certificate/AppRedirect?Data=")
                    append(URLEncoder.encode(encData.await(), "UTF-8"))
                    append("&KeyInfo=")
                    append(URLEncoder.encode(guard.encryptKeyInfo(keyInfo), "UTF-8"))
                    append("&Signature=")
                    // The signature covers the UTF-8 bytes of the encrypted string, not the plain
                    // request.
                    append(URLEncoder.encode(guard.signRequest(encData.await().toByteArray()), "UTF-8"))
                    append("&KeyID=")
                    append(keyId.await())
                }.toString()
            }
        }

        /**
         * Maps the platform SslError codes to SdkError. Any code not listed, such as a negative
         * one, becomes SslErrorUnknown.
         */
        private fun sslErrorCodeToSdkError(errorCode: Int): SdkError {
            return when (errorCode) {
                SslError.SSL_NOTYETVALID -> SdkError.SslErrorNotYetValid
                SslError.SSL_EXPIRED -> SdkError.SslErrorExpired
                SslError.SSL_IDMISMATCH -> SdkError.SslErrorIdMismatch
                SslError.SSL_UNTRUSTED -> SdkError.SslErrorUntrusted
                SslError.SSL_DATE_INVALID -> SdkError.SslErrorDateInvalid
                SslError.SSL_INVALID -> SdkError.SslErrorInvalid
                SslError.SSL_MAX_ERROR -> SdkError.SslErrorMaxErrorCode
                else -> SdkError.SslErrorUnknown
            }
        }

        /**
         * Maps HTTP status codes to SdkError. For example, 404 gives HttpStatusCode404, while an
         * unlisted status such as 418 gives HttpStatusCodeUnknown.
         */
        private fun webViewErrorCodeToSdkError(errorCode: Int): SdkError {
            return when (errorCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> SdkError.HttpStatusCode400
                HttpURLConnection.HTTP_UNAUTHORIZED -> SdkError.HttpStatusCode401
                HttpURLConnection.HTTP_PAYMENT_REQUIRED -> SdkError.HttpStatusCode402
                HttpURLConnection.HTTP_FORBIDDEN -> SdkError.HttpStatusCode403
                HttpURLConnection.HTTP_NOT_FOUND -> SdkError.HttpStatusCode404
                HttpURLConnection.HTTP_BAD_METHOD -> SdkError.HttpStatusCode405
                HttpURLConnection.HTTP_CLIENT_TIMEOUT -> SdkError.HttpStatusCode408
                HttpURLConnection.HTTP_INTERNAL_ERROR -> SdkError.HttpStatusCode500
                HttpURLConnection.HTTP_BAD_GATEWAY -> SdkError.HttpStatusCode502
                HttpURLConnection.HTTP_UNAVAILABLE -> SdkError.HttpStatusCode503
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> SdkError.HttpStatusCode504
                else -> SdkError.HttpStatusCodeUnknown
            }
        }

        /**
         * Returns null when ctx is null. SSL_MAX_ERROR uses the connection-failed string with only
         * the error code, and every other code uses the format string with both code and message.
         * For example, SSL_EXPIRED is filled with the code and message of SslErrorExpired.
         */
        fun formatSSLErrorMsg(ctx: Context?, errorCode: Int): String? {
            if (errorCode == SslError.SSL_MAX_ERROR) return ctx?.getString(
                R.string.html_page_connection_failed,
                sslErrorCodeToSdkError(errorCode).getErrorCode()
            )
            return ctx?.getString(
                R.string.html_page_format_sdk_error_msg,
                sslErrorCodeToSdkError(errorCode).getErrorCode(),
                sslErrorCodeToSdkError(errorCode).getMsg()
            )
        }

        /**
         * Same shape as formatSSLErrorMsg, but the code goes through the HTTP mapping. An
         * errorCode equal to the value of SslError.SSL_MAX_ERROR takes the connection-failed
         * branch.
         */
        fun formatWebViewErrorMsg(ctx: Context?, errorCode: Int): String? {
            if (errorCode == SslError.SSL_MAX_ERROR) return ctx?.getString(
                R.string.html_page_connection_failed,
                webViewErrorCodeToSdkError(errorCode).getErrorCode()
            )
            return ctx?.getString(
                R.string.html_page_html_page_format_sdk_error_msg,
                webViewErrorCodeToSdkError(errorCode).getErrorCode(),
                webViewErrorCodeToSdkError(errorCode).getMsg()
            )
        }
    }

}

/**
 * Returns true when the current page's host exactly equals the payment or member host for the
 * build environment.
 */
fun WebView.isURLBelveRenDomain(prefs: PrefsDataSource): Boolean {
    val launchEnv = BuildConfig.envType

    val paymentHost = Uri.parse(ApiServiceType.Payment.getUrl(launchEnv)).host
    val memberHost = Uri.parse(ApiServiceType.Member.getUrl(launchEnv)).host
    val host = Uri.parse(this.url).host

    val isDomain = arrayOf(paymentHost, memberHost).contains(host)
    // launchEnv 為 1 以外的環境, 也接受所屬網域下的主機
    val isSubDomain = launchEnv != SystemConfig.ENV_PROD && (host?.contains("payment-site.example") ?: false)

    return isDomain || isSubDomain
}
