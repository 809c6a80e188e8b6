/*
 * Connects WebView page events to native UI on the given activity. JavaScript alert and confirm
 * calls become AlertUtil dialogs whose buttons answer the pending JsResult. Load progress drives
 * the optional progress bar. Console output from Notification-type views is scanned for
 * missing-function errors. A file chooser request opens a system picker for images and videos, and
 * its callback is stored in the companion field mSelectCallback. That field is shared by every
 * instance, so the code that handles the REQ_SELECT_IMAGE activity result can reach the callback.
 */
package tw.com.belveren.core.util.webview

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.internal.SdkError
import tw.com.belveren.core.internal.SdkErrorUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.log.LogUtil

/**
 * mProgressBar may be null; onProgressChanged then only logs and the bar steps do nothing.
 */
internal open class PPWebChromeClient(
        private var mActivity: BaseActivity,
        private var mProgressBar: ProgressBar?,
        private var mWebViewType: WebViewType,
        private var appConfigFactory: AppConfigFactory = AppConfigFactory(mActivity)
) : WebChromeClient() {

    /**
     * Returning true tells WebView the app shows the dialog itself, so the page's alert() stays
     * blocked until the button callback calls result.confirm().
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        AlertUtil.show(mActivity, message, { dialog, which ->
            result.confirm()
        })
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {

        // The first listener cancels and the second confirms, so JavaScript confirm() returns
        // false or true; this order must match AlertUtil.show's button parameters.
        AlertUtil.show(mActivity, message, {
            _, _ -> result.cancel()
        }, {
            _, _ -> result.confirm()
        })
        return true
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {

        // Only a few sample bands are logged, and the bounds are exclusive: progress 27 is logged
        // but 30 is not.
        if (progress == 0) {
            LogUtil.log("onProgressChanged, progress:$progress")
        } else if (25 < progress && progress < 30) {
            LogUtil.log("onProgressChanged, progress:$progress")
        } else if (60 < progress && progress < 65) {
            LogUtil.log("onProgressChanged, progress:$progress")
        } else if (80 < progress && progress < 85) {
            LogUtil.log("onProgressChanged, progress:$progress")
        } else if (progress == 100) {
            LogUtil.log("onProgressChanged, progress:$progress")
        }
        mProgressBar?.progress = progress
        // At 100 the bar is hidden after 300 ms on a Handler bound to the calling thread's looper,
        // so the full bar stays visible briefly; any lower value shows it again at once.
        if (progress >= 100) {
            Handler().postDelayed({
                mProgressBar?.visibility = View.INVISIBLE
            }, 300)
        } else {
            mProgressBar?.visibility = View.VISIBLE
        }
        super.onProgressChanged(view, progress)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {

        // Only Notification-type views inspect messages, and an empty message goes straight to the
        // default handling.
        if (mWebViewType == WebViewType.Notification) {

            if (TextUtils.isEmpty(consoleMessage.message())) {
                return super.onConsoleMessage(consoleMessage)
            }

            // Any text containing "is not a function" shows the UnsupportedFeatures alert with a
            // no-op button, and the message still reaches super.
            if (consoleMessage.message().indexOf(CONSOLE_MESSAGE_NOT_FUNCTION) > -1) {
                AlertUtil.show(mActivity, SdkErrorUtil.formatErrorMsg(mActivity, SdkError.UnsupportedFeatures), { _, _ -> })
            }
        }
        return super.onConsoleMessage(consoleMessage)
    }

    /**
     * Replaces whatever callback was stored before; returning true means the chosen file is
     * delivered later through that callback.
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        mSelectCallback = filePathCallback
        openImageChooserActivity()
        return true
    }

    private fun openImageChooserActivity() {

        // The wildcard type combined with EXTRA_MIME_TYPES limits the picker to images and videos,
        // single selection only, shown in a chooser titled "File Chooser".
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        mActivity.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQ_SELECT_IMAGE)
    }

    companion object {

        const val REQ_SELECT_IMAGE = 999
        const val CONSOLE_MESSAGE_NOT_FUNCTION = "is not a function"
        /**
         * Static, so a chooser opened from any instance overwrites the same slot.
         */
        var mSelectCallback: ValueCallback<Array<Uri>>? = null
    }

}
