package tw.com.belveren.core.util.webview

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

/**
 * mActivity is the context used for the email, phone and intent launches.
 */
internal open class PPWebViewClient(var mActivity: BaseActivity) : WebViewClient() {

    private val logger = Logger(LogUtil.genTag(this), true)

    /**
     * Each pattern is anchored and used with matches(), and ".+" needs at least one character
     * after the scheme, so a bare "tel:" falls through to loadUrl.
     */
    private val emailPattern = Pattern.compile("^mailto:.+$")
    private val telPattern = Pattern.compile("^tel:.+$")
    private val intentPattern = Pattern.compile("^intent://.+$")
    private val familyMartPattern = Pattern.compile("^familymart://.+$")

    //限制html格式
    private val dataHtmlPattern = Pattern.compile("data:text/html.*")

    //是否使用外部瀏覽器打開
    private val externalBrowserParam = "openExternalBrowser"
    /**
     * A query such as openExternalBrowser=1 triggers the external-browser path; the comparison
     * ignores case.
     */
    private val externalBrowserValue = "1"

    //Coroutine
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)


    /**
     * Passes every request through, so no response is ever substituted.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {

        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Returns true for every non-empty URL, so WebView never navigates by itself; ordinary links
     * are reloaded through view.loadUrl instead.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        logger.log("shouldOverrideUrlLoading url= $url")
        // An empty URL returns false, leaving WebView to handle it.
        if (url.isEmpty()) {
            return false
        }
        val mUri = Uri.parse(url)
        mUri.run {
            //優先判斷是否開啟外部瀏覽器
            if (runCatching { getQueryParameter(externalBrowserParam)?.equals(externalBrowserValue, true) }.getOrNull() == true) {
                openExternalBrowser(view, url)
                return true
            }
            when {
                //限制html格式
                dataHtmlPattern.matcher(url).matches() -> return true
                // The when takes the first matching branch; the data:text/html branch above
                // returns without loading anything.
                emailPattern.matcher(url).matches() -> handleEmail(url)
                telPattern.matcher(url).matches() -> handleTel(url)
                intentPattern.matcher(url).matches() -> handleIntent(url)
                familyMartPattern.matcher(url).matches() -> handleIntent(url)
                else -> view.loadUrl(url)
            }
            // Handled schemes also return true, so an unparseable mailto or tel link is silently
            // dropped.
            return true
        }
    }

    /**
     * Subresource failures are only logged; only a main-frame failure replaces the page.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)

        val desc = error.description.toString()
        val url = request.url.toString()
        logger.log(Log.ERROR, "errorCode= ${error.errorCode}, desc= $desc, url= $url")
        onReceivedErrorEvent(view, error.errorCode, request.isForMainFrame)
    }

    private fun onReceivedErrorEvent(view: WebView, errorCode: Int, isForMainFrame: Boolean) {
        logger.log("onReceivedErrorEvent.isForMainFrame= $isForMainFrame")
        if (isForMainFrame) {
            val context = view.context
            val htmlData = PPWebViewConfig.webErrPage
            view.loadData(htmlData, null, "UTF-8")//顯示錯誤頁面
            // The alert is posted to the view's queue so it appears after the error page load is
            // issued; post returns false if it could not be enqueued, and that result is logged
            // below.
            val isEnqueueMsgSuccess = view.post {
                AlertUtil.show(
                    context,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                    WebViewUtil.formatWebViewErrorMsg(context, errorCode),
                    { _, _ -> },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_confirm)
                )
            }
            logger.log("isEnqueueMsgSuccess= $isEnqueueMsgSuccess")
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val context = view.context
        // error.url must have a host, because !! throws otherwise.
        val host = Uri.parse(error.url).host!!
        //在此URL遇到SSL錯誤時，取消并終止WebView請求
        val isCancelRequest = RegExpUtil.check(host, SystemConfig.listUrlRegExpCancelRequestWhenSslError())
        logger.log("host= $host, isCancelRequest= $isCancelRequest")
        // Both branches cancel the request; the host match only decides whether the certificate
        // alert appears, e.g. a listed host shows the alert while others are cancelled silently.
        if (isCancelRequest) {
            AlertUtil.show(context, BelveRenCoreInjects.getString(R.string.pp_sdk_certificate_error), WebViewUtil.formatSSLErrorMsg(context, error.primaryError)
                    , { _, _ -> }, BelveRenCoreInjects.getString(R.string.pp_sdk_confirm))
            handler.cancel()//用于停止加载资源,并且显示空白网页
        } else {
            handler.cancel()//不信任有錯誤的SSL憑證
        }
    }


    private fun openExternalBrowser(view: WebView, url: String) {
        val newUrl = removeQueryParameter(url, externalBrowserParam)
        // Dispatchers.Main.immediate runs the block at once when already on the main thread and
        // dispatches to it otherwise.
        coroutineScope.launch {
            val context = view.context
            val transUrl = WebViewUtil.webViewTransferUrl(newUrl)
            IntentUtil.openWebView(context, transUrl, true)
        }
    }

    /**
     * Each handler below does nothing when IntentUtil's parse returns null.
     */
    private fun handleEmail(url: String) {
        val email: MailTo? = IntentUtil.parseEmail(url)
        if (email != null)
            IntentUtil.openEmail(mActivity, email)
    }

    private fun handleTel(url: String) {
        val uri: Uri? = IntentUtil.parseUri(url)
        if (uri != null)
            IntentUtil.callPhone(mActivity, uri)
    }

    private fun handleIntent(url: String) {
        val intent: Intent? = IntentUtil.parseIntent(url)
        if (intent != null)
            IntentUtil.startActivity(mActivity, intent)
    }

    /**
     * The query is cleared and rebuilt from the other keys using only their first values, so
     * "a=1&a=2" collapses to "a=1".
     */
    private fun removeQueryParameter(url: String, paramKey: String): String {
        val uri: Uri = Uri.parse(url)
        val builder: Uri.Builder = uri.buildUpon()
        builder.clearQuery()
        for (key: String in uri.queryParameterNames) {
            if (key != paramKey) {
                val value: String? = uri.getQueryParameter(key)
                if (value != null) {
                    builder.appendQueryParameter(key, value)
                }
            }
        }
        return builder.build().toString()
    }

}
