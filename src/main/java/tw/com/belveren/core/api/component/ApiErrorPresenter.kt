/*
 * Turns any Throwable from an API call into a user-facing alert shown through UiComponent, and
 * picks the dialog's positive-button action by the kind of failure. handleError tests the error
 * against a fixed sequence of cases and hands it to one private handler per case. Each handler
 * builds a message, usually from SdkError.formatMsg or the companion formatters, and passes it
 * with a listener to uiComponent.alert. Listeners either run the caller's callback, log out
 * through the lazily resolved MemberRepository, close SDK activities, open an update URL, or start
 * CloseAccountActivity. Two transCode paths also write a preferences flag before the alert
 * appears.
 */
package tw.com.belveren.core.api.component

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import java.io.IOException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.constant.ApiTransCode
import tw.com.belveren.core.api.exception.HttpStatusCodeException
import tw.com.belveren.core.api.exception.ReqSignVerifyFalseException
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.exception.ResSignVerifyFalseException
import tw.com.belveren.core.api.exception.ResTransCodeException
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.internal.SdkError
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.member.personalinfo.delete.account.CloseAccountActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.NetworkUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.web.view.MaintainWebViewActivity
import tw.com.belveren.oneapp.NotOneAppException

class ApiErrorPresenter @JvmOverloads constructor(
    internal val ctx: Context,
    private val uiComponent: UiComponent,
    private val isShowNetworkErrorAlert: Boolean = true
) {
    /**
     * Resolved from the DI container on first access, which happens only when a logout listener's
     * click runs.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * A null listener becomes a no-op, so every handler gets a non-null listener. The when takes
     * the first matching branch, so a throwable that NetworkUtil classifies as a network error
     * never reaches the type checks below, even if it is also one of those types.
     */
    fun handleError(e: Throwable, dialogPositiveBtnListener: DialogInterface.OnClickListener?) {
        val newDialogPositiveBtnListener =
            dialogPositiveBtnListener ?: DialogInterface.OnClickListener { _, _ -> }

        when {
            // The same classification is computed again in the call below to pick the network
            // handler's message.
            NetworkUtil.checkNetworkException(e) != NetworkUtil.NetworkException_Not -> {
                // With network alerts disabled, the method returns with no alert and no log, so
                // the caller's listener never fires.
                if (isShowNetworkErrorAlert.not()) return
                onNetworkException(NetworkUtil.checkNetworkException(e), newDialogPositiveBtnListener)
            }

            e is HttpStatusCodeException -> {
                onHttpStatusCodeException(e)
            }

            e is ReqSignVerifyFalseException -> {
                onReqSignVerifyFalseException(e, newDialogPositiveBtnListener)
            }

            e is ResSignVerifyFalseException -> {
                onResSignVerifyFalseException(e, newDialogPositiveBtnListener)
            }

            e is ResTransCodeException -> {
                // Requires the exception to carry a response body; because of !!, a null body
                // throws NullPointerException out of handleError.
                onResTransCodeException(newDialogPositiveBtnListener, e.responseBody!!)
            }

            e is ResRtnCodeException -> {
                onResRtnCodeException(newDialogPositiveBtnListener, e.responseData)
            }

            e is NotOneAppException -> {
                onOnlyOneAppException(newDialogPositiveBtnListener)
            }

            e is JsonEncodingException -> {
                onJsonEncodingException(e, newDialogPositiveBtnListener)
            }

            e is JsonDataException -> {
                onJsonDataException(e, newDialogPositiveBtnListener)
            }

            // Unwraps a JsonDataException wrapped in an IOException, so it gets the same alert as
            // one thrown directly.
            e is IOException && e.cause != null && e.cause is JsonDataException -> {
                onJsonDataException(e.cause as JsonDataException, newDialogPositiveBtnListener)
            }

            else -> {
                // Only this fallback branch logs the throwable before alerting.
                LogUtil.exceptionLog(LogUtil.genTag(this), e)
                onException(newDialogPositiveBtnListener)
            }
        }
    }

    /**
     * SSL handshake failures skip the caller's listener and go to the update prompt. Socket
     * timeouts and all other network errors differ only in their message.
     */
    private fun onNetworkException(
        networkExceptionCode: Int,
        listener: DialogInterface.OnClickListener
    ) {
        // 4: SSL handshake failure, prompt the user to update the app
        if (networkExceptionCode == NetworkUtil.NetworkException_SSLHandshakeException) {
            sslHandshakeException()
            return
        }

        // 1: socket timeout
        val errMsg =
            if (networkExceptionCode == NetworkUtil.NetworkException_SocketTimeoutException) {
                SdkError.NetworkSocketTimeoutException.formatMsg(ctx)
            } else {
                SdkError.NetworkException.formatMsg(ctx)
            }

        uiComponent.alert(errMsg, listener)
    }

    /**
     * Whatever the status code, the alert always ends with the exit-SDK listener and ignores the
     * caller's listener.
     */
    private fun onHttpStatusCodeException(e: HttpStatusCodeException) {
        val errMsg = SdkError.APIHttpStatusCodeException.formatMsg(ctx)

        uiComponent.alert(errMsg, newExitSDKOnClickListener())
    }

    /**
     * The message embeds "transCode:transMsg". For example, transCode 12 and transMsg "bad" give
     * "12:bad". The caller's listener is not used; the button logs out.
     */
    private fun onReqSignVerifyFalseException(
        e: ReqSignVerifyFalseException,
        listener: DialogInterface.OnClickListener
    ) {
        val errMsg = SdkError.APIReqSignVerifyFalseException
            .formatMsg(ctx, String.format("%d:%s", e.responseBody.transCode, e.responseBody.transMsg))

        uiComponent.alert(errMsg, newLogoutOnClickListener())
    }

    /**
     * A missing body gets a generic signature alert with the caller's listener. Three transCodes
     * get the same handling as in onResTransCodeException, and any other code shows
     * "transCode:transMsg" under the signature error.
     */
    private fun onResSignVerifyFalseException(
        e: ResSignVerifyFalseException,
        listener: DialogInterface.OnClickListener
    ) {
        val responseBody = e.responseBody
        if (responseBody == null) {
            val errMsg = SdkError.APIBodyEmptySignVerifyFalseException.formatMsg(ctx)
            uiComponent.alert(errMsg, listener)
            return
        }

        when (responseBody.transCode) {
            ApiTransCode.DuplicatedLogin.code -> {
                val errMsg = formatResTransCodeExceptionMsg(responseBody)
                uiComponent.alert(
                    resIdTitle = R.string.pp_sdk_device_id_changed,
                    msg = errMsg,
                    positiveBtnListener = newLogoutOnClickListener(),
                    resIdPositiveButtonName = R.string.pp_sdk_logout
                )
            }

            ApiTransCode.NotLogin.code -> {
                val errMsg = formatResTransCodeExceptionMsg(responseBody)
                uiComponent.alert(errMsg, newLogoutOnClickListener())
            }

            ApiTransCode.MandatoryVerifySecurity.code -> {
                // The flag is stored before the alert is shown, so it is set even if the user
                // never taps OK.
                PrefsDataSource.changeSessionIDVerifySecurity = "1"

                val errMsg = formatResTransCodeExceptionMsg(responseBody)
                uiComponent.alert(
                    resIdTitle = R.string.pp_sdk_session_id_change,
                    msg = errMsg,
                    positiveBtnListener = mandatoryVerifySecurityOnClickListener(),
                    resIdPositiveButtonName = R.string.pp_sdk_ok
                )
            }

            else -> {
                val errMsg = SdkError.APIResSignVerifyFalseException
                    .formatMsg(ctx, String.format("%d:%s", responseBody.transCode, responseBody.transMsg))

                uiComponent.alert(errMsg, listener)
            }
        }
    }

    /**
     * Handles the same three transCodes as the signature path. Unknown codes show
     * "transMsg(transCode)" with the caller's listener.
     */
    private fun onResTransCodeException(
        listener: DialogInterface.OnClickListener,
        responseBody: BaseEncResponse
    ) {
        when (responseBody.transCode) {
            ApiTransCode.DuplicatedLogin.code -> {
                val errMsg = formatResTransCodeExceptionMsg(responseBody)
                uiComponent.alert(R.string.pp_sdk_device_id_changed, errMsg, newLogoutOnClickListener(), R.string.pp_sdk_logout)
            }

            ApiTransCode.NotLogin.code -> {
                val errMsg = formatResTransCodeExceptionMsg(responseBody)
                uiComponent.alert(errMsg, newLogoutOnClickListener())
            }

            ApiTransCode.MandatoryVerifySecurity.code -> {
                PrefsDataSource.changeSessionIDVerifySecurity = "1"

                val errMsg = formatResTransCodeExceptionMsg(responseBody)
                uiComponent.alert(R.string.pp_sdk_session_id_change, errMsg, mandatoryVerifySecurityOnClickListener(), R.string.pp_sdk_ok)
            }

            else -> {
                uiComponent.alert(formatResTransCodeExceptionMsg(responseBody), listener)
            }
        }
    }

    /**
     * Delegates to ApiRtnCode, so callers can test a response before deciding to call
     * onResRtnCodeException.
     */
    fun isCommonResRtnCodeException(responseData: BaseResponse) =
        ApiRtnCode.isCommonResRtnCode(responseData)

    /**
     * Public entry for rtnCode errors. It picks the positive-button listener by rtnCode, then
     * shows "rtnMsg(rtnCode)".
     */
    fun onResRtnCodeException(
        listener: DialogInterface.OnClickListener,
        responseData: BaseResponse
    ) {
        // The when below has no else, so any rtnCode it does not list keeps the caller's listener.
        var newListener = listener

        when (responseData.rtnCode) {
            ApiRtnCode.DeviceIDBlacklist -> {
                newListener = newLogoutOnClickListener()
            }

            ApiRtnCode.SuspendAccountBeforeLogin -> {
                newListener = openCloseAccountOnClickListener(ApiRtnCode.SuspendAccountBeforeLogin)
            }

            ApiRtnCode.VerifyOneYearTradeSecurityTooManyTimes -> {
                newListener = openCloseAccountOnClickListener(ApiRtnCode.VerifyOneYearTradeSecurityTooManyTimes)
            }

            ApiRtnCode.VerifyFalseName -> {
                newListener = openCloseAccountOnClickListener(ApiRtnCode.VerifyFalseName)
            }

            ApiRtnCode.WarningList -> {
                newListener = openCloseAccountOnClickListener(ApiRtnCode.WarningList)
            }

            ApiRtnCode.VerifyP33FalsePublication -> {
                newListener = openCloseAccountOnClickListener(ApiRtnCode.VerifyP33FalsePublication)
            }
        }

        // For example, rtnMsg "Failed" with rtnCode 5 formats as "Failed(5)".
        val errMsg = formatResRtnCodeExceptionMsg(responseData)

        // This code gets its own title and OK button but keeps whatever listener the when
        // selected.
        if (responseData.rtnCode == ApiRtnCode.VerifySecurityFailTooManyTimes) {
            uiComponent.alert(R.string.pp_sdk_dwp_limit, errMsg, newListener, R.string.pp_sdk_ok)
            return
        }

        uiComponent.alert(errMsg, newListener)
    }

    private fun onJsonEncodingException(
        e: JsonEncodingException,
        listener: DialogInterface.OnClickListener
    ) {
        // The maintenance page is used only when the message contains this fixed text and ctx is
        // an Activity. Otherwise the message is shown as an alert.
        if (e.message?.contains("\u7cfb\u7d71\u7dad\u8b77\u4e2d") == true &&
            ctx is Activity
        ) {
            // SDK activities are closed before the maintenance page starts, and the raw exception
            // message is passed as its HTML.
            ActivityUtil.closeSdkActivity()
            MaintainWebViewActivity.onStartActivityHtml(
                ctx, "", e.message ?: ""
            )
        } else {
            // A null message falls back to a fixed text. Then HTML is converted to plain text so
            // markup does not appear in the dialog.
            var msg = e.message ?: "JSON\u683c\u5f0f\u4e0d\u6b63\u78ba"
            msg = HtmlUtil.fromHtml(msg).toString()
            uiComponent.alert(msg, listener)
        }
    }

    private fun onJsonDataException(
        e: JsonDataException,
        listener: DialogInterface.OnClickListener
    ) {
        // An empty detail argument is passed, so the exception's own text never reaches the user.
        val errMsg = SdkError.APIJsonDataException.formatMsg(ctx, "")

        uiComponent.alert(errMsg, listener)
    }

    private fun onOnlyOneAppException(listener: DialogInterface.OnClickListener) {
        // A fixed literal, not a string resource, so it is not localized.
        val msg = "Not Allow This App Call Function"
        uiComponent.alert(msg, listener)
    }

    private fun onException(listener: DialogInterface.OnClickListener) {
        uiComponent.alert(
            SdkError.APIException.formatMsg(ctx),
            listener,
        )
    }

    /**
     * A null or empty store URL leads to the exit-SDK button. Otherwise the button opens that URL.
     */
    private fun sslHandshakeException() {
        val url = BelverenFunctionEntry.getAppGooglePlayUrl(ctx)
        val listener = if (url.isNullOrEmpty()) {
            newExitSDKOnClickListener()
        } else {
            updateSDKOnClickListener(url)
        }

        uiComponent.alert(
            resIdTitle = R.string.pp_sdk_early_access,
            msg = BelveRenCoreInjects.getString(R.string.pp_sdk_go_to_update_app),
            positiveBtnListener = listener,
            resIdPositiveButtonName = R.string.pp_sdk_go_to_upgrade,
        )
    }

    /**
     * Both click arguments are ignored. Logout runs directly on the click callback's thread.
     */
    private fun newLogoutOnClickListener() = DialogInterface.OnClickListener { di, i ->
        memberRepository.logoutSdk()
    }

    /**
     * Each click launches on a new MainScope. The onExitSDK event is sent before the SDK
     * activities are closed.
     */
    private fun newExitSDKOnClickListener() = DialogInterface.OnClickListener { di, i ->
        MainScope().launch {
            BelveRenEventBroadcaster.sendEvent(
                ctx = ctx,
                eventType = EventType.onExitSDK
            )

            ActivityUtil.closeSdkActivity()
        }
    }

    /**
     * Starts an ACTION_VIEW intent for the URL, then closes the SDK activities, both synchronously
     * within the click.
     */
    private fun updateSDKOnClickListener(url: String) = DialogInterface.OnClickListener { di, i ->
        ctx.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
        )

        ActivityUtil.closeSdkActivity()
    }

    /**
     * Requires ctx to be an Activity; otherwise the cast inside the coroutine throws
     * ClassCastException. The rtnCode is passed through to CloseAccountActivity.
     */
    private fun openCloseAccountOnClickListener(rtnCode: Int) =
        DialogInterface.OnClickListener { _, _ ->
            MainScope().launch {
                CloseAccountActivity.onStartActivity(ctx as Activity, rtnCode)
            }
        }

    /**
     * Only closes the SDK activities, because the verification flag was already written before the
     * alert.
     */
    private fun mandatoryVerifySecurityOnClickListener() =
        DialogInterface.OnClickListener { _, _ ->
            MainScope().launch {
                ActivityUtil.closeSdkActivity()
            }
        }

    /**
     * These formatters are stateless and public so other code can build the same "message(code)"
     * text. For example, "Timeout" with code 9 gives "Timeout(9)".
     */
    companion object {
        fun formatResTransCodeExceptionMsg(responseData: BaseEncResponse): String {
            return String.format("%s(%s)", responseData.transMsg, responseData.transCode)
        }

        fun formatResTransCodeExceptionMsg(transMsg: String, transCode: Int): String {
            return String.format("%s(%s)", transMsg, transCode)
        }

        fun formatResRtnCodeExceptionMsg(responseData: BaseResponse): String {
            return String.format("%s(%s)", responseData.rtnMsg, responseData.rtnCode)
        }

        /**
         * String.format renders a null rtnMsg as "null", so a null message with code 7 gives
         * "null(7)".
         */
        fun formatResRtnCodeExceptionMsg(rtnMsg: String?, rtnCode: Int): String {
            return String.format("%s(%s)", rtnMsg, rtnCode)
        }
    }
}
