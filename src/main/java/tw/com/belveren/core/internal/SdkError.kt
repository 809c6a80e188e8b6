package tw.com.belveren.core.internal

import android.content.Context

import androidx.annotation.StringRes

import tw.com.belveren.core.R

/**
 * Many entries share one message resource, so the code is what tells them apart in the text.
 * SdkErrorUtil appends it as at least three digits, for example 3 shows as "(003)".
 */
enum class SdkError(val code: Int, @StringRes val resIdMsg: Int) {
    //Access via URL scheme fails
    CheckUrlSchemeFail(104, R.string.pp_sdk_deep_link_error),
    UnsupportedFeatures(105, R.string.pp_sdk_feature_not_supported_msg),
    //A module of the SDK that the app does not include
    CollectionModuleNotFound(106, R.string.pp_sdk_feature_not_supported_msg),
    TransferModuleNotFound(107, R.string.pp_sdk_feature_not_supported_msg),

    //wallet
    APIException(1, R.string.pp_sdk_system_maintain),
    APIResSignVerifyFalseException(11, R.string.pp_sdk_system_maintain),
    APIHttpStatusCodeException(7, R.string.pp_sdk_system_maintain),
    APIJsonDataException(10, R.string.pp_sdk_feature_not_supported_msg),
    APIBodyEmptySignVerifyFalseException(204, R.string.pp_sdk_system_maintain),

    //wallet
    APIReqSignVerifyFalseException(12, R.string.pp_sdk_system_maintain),

    //Web View error
    WebViewErrorStatusUnknown(18,R.string.pp_sdk_webview_error),
    WebViewAuthentication(304, R.string.pp_sdk_webview_error),
    WebViewBadUrl(312, R.string.pp_sdk_webview_error),
    WebViewConnect(306, R.string.pp_sdk_webview_error),
    WebViewFailedSslHandshake(311, R.string.pp_sdk_webview_error),
    WebViewFile(313, R.string.pp_sdk_webview_error),
    WebViewFileNotFound(314, R.string.pp_sdk_webview_error),
    WebViewHostLookup(302, R.string.pp_sdk_webview_error),
    WebViewIo(307, R.string.pp_sdk_webview_error),
    WebViewProxyAuthentication(305, R.string.pp_sdk_webview_error),
    WebViewRedirectLoop(309, R.string.pp_sdk_webview_error),
    WebViewTimeout(308, R.string.pp_sdk_webview_error),
    WebViewTooManyRequests(315, R.string.pp_sdk_webview_error),
    WebViewUnknown(301, R.string.pp_sdk_webview_error),
    WebViewUnsafeResource(316, R.string.pp_sdk_webview_error),
    WebViewUnsupportedAuthScheme(303, R.string.pp_sdk_webview_error),
    WebViewUnsupportedScheme(310, R.string.pp_sdk_webview_error),
    //Web View CA error
    SSLErrorStatusUnknown(499,R.string.pp_sdk_webview_caerror),
    SSLDateInvalid(404, R.string.pp_sdk_webview_caerror),
    SSLExpired(401, R.string.pp_sdk_webview_caerror),
    SSLIdmismatch(402, R.string.pp_sdk_webview_caerror),
    SSLInvalid(405, R.string.pp_sdk_webview_caerror),
    SSLMaxError(406, R.string.pp_sdk_webview_caerror),
    SSLNotyetvalid(406, R.string.pp_sdk_webview_caerror),
    SSLUntrusted(403, R.string.pp_sdk_webview_caerror),
    //Network error
    NetworkException(3, R.string.pp_sdk_network_error_check_setting),
    /**
     * A failed handshake shows the update-app message rather than the network-settings message.
     */
    NetworkSSLHandshakeException(6, R.string.pp_sdk_go_to_update_app),
    NetworkSocketTimeoutException(5, R.string.pp_sdk_network_error_time_out);

    /**
     * The overloads differ only in what is placed in brackets between the resource text and the
     * code.
     */
    fun formatMsg(ctx: Context):String{
        return SdkErrorUtil.formatErrorMsg(ctx, this)
    }
    fun formatMsg(ctx: Context, msg:String):String{
        return SdkErrorUtil.formatErrorMsg(ctx, this, msg)
    }
    fun formatMsg(ctx: Context, httpStatusCode: Int):String{
        return SdkErrorUtil.formatErrorMsg(ctx, this, httpStatusCode)
    }
    /**
     * Here the caller's text replaces the resource message entirely, and only the code is
     * appended.
     */
    fun formatMsg(msg: String):String{
        return SdkErrorUtil.formatErrorMsg(msg, this)
    }
}
