/*
 * Extends AndroidtoJs with page-callable methods that each show the same alert: a reminder title,
 * the caller's param as the message, and an OK button whose listener does nothing. All six methods
 * have the same body and differ only in the name the page script calls.
 */
package tw.com.belveren.core.util.webview

import android.content.DialogInterface
import android.webkit.JavascriptInterface
import android.webkit.WebView

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.web.ViewInteractionListener
import tw.com.belveren.core.web.WebViewInterface

/**
 * All four arguments go straight to AndroidtoJs; mInterface defaults to null and may be left out,
 * but viewInteractionListener has no default and must always be passed, even as null.
 */
class AndroidtoJsSample(
    mWebView: WebView,
    mActivity: BaseActivity,
    mInterface: WebViewInterface? = null,
    viewInteractionListener: ViewInteractionListener?,
) : AndroidtoJs(mWebView,mActivity, mInterface,viewInteractionListener) {


    @JavascriptInterface
    fun test1(param: String, callback: String?) {
        // The arguments are, in order, host activity, title, message and click listener, with the
        // OK label last; tapping OK runs the empty listener body and nothing else.
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            param,
            DialogInterface.OnClickListener(){ dialog, which ->
            },

            BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
        )
    }

    /**
     * Shows the same dialog as test1 with param as the message.
     */
    @JavascriptInterface
    fun test2(param: String, callback: String?){
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            param,
            DialogInterface.OnClickListener(){ dialog, which ->
            },

            BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
        )
    }

    /**
     * Shows the same dialog as test1 with param as the message.
     */
    @JavascriptInterface
    fun test21(param: String, callback: String?){
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            param,
            DialogInterface.OnClickListener(){ dialog, which ->
            },

            BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
        )
    }

    /**
     * Shows the same dialog as test1 with param as the message.
     */
    @JavascriptInterface
    fun test3(param: String, callback: String?){
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            param,
            DialogInterface.OnClickListener(){ dialog, which ->
            },


            BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
        )

    }

    /**
     * Shows the same dialog as test1 with param as the message.
     */
    @JavascriptInterface
    fun test4(param: String, callback: String?){
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            param,
           DialogInterface.OnClickListener(){dialog,which ->
           },

            BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
        )
    }

    /**
     * Shows the same dialog as test1 with param as the message.
     */
    @JavascriptInterface
    fun test5(param: String, callback: String?){
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            param,
           DialogInterface.OnClickListener(){dialog,which ->
           },

            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

}
