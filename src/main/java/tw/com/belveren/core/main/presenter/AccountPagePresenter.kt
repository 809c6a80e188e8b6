/*
 * Backs an account page by filling an AccountPageModel from stored preferences, device details and
 * member API responses, and by passing navigation on to the View interface. Most network actions
 * take the same path: launch a coroutine, get an api from apiProcess.init(), then hand callApi a
 * CommonApiCall whose exec picks the member endpoint and a CommonApiCallback that builds the
 * request and handles the decoded result. Results reach the screen only through model fields and
 * View methods. The presenter keeps no state beyond its constructor arguments. Feature-gated
 * screens such as add friends and notifications first fetch maintenance status, then ask
 * SystemFeatureSwitch whether to navigate or show an alert.
 */
package tw.com.belveren.core.main.presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.widget.TextView

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.GetMaintainStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqReleaseDevice
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetAppNotifyCounts
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.env.EnvPermissions
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.main.model.AccountPageModel
import tw.com.belveren.core.manager.BelveRenManager
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.data.UserInfo
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.DeviceUtil
import tw.com.belveren.core.util.launchProgress

import v1.Beagle

/**
 * Most calls run on the injected scope. Device release and the maintenance check in
 * callGetMaintainStatusApi each create their own MainScope, so cancelling scope does not cancel
 * them.
 */
class AccountPagePresenter(
        private val ctx : Context,
        private val model: AccountPageModel,
        private val view: View,
        private val prefs: PrefsDataSource,
        private val scope : CoroutineScope,
        private val apiProcess : NetworkApiProcess
) {
    /**
     * Parsing runs on Dispatchers.IO, and setMyInfo then runs back on the dispatcher of scope.
     */
    fun loadMyInfo() {
        scope.launch {
            // The stored login info must parse here. The `!!` throws inside the launched
            // coroutine, and the model is then left unchanged.
            val info = withContext(Dispatchers.IO) { JsonUtil.fromJson(prefs.userInfo, UserInfo::class.java)!! }
            model.setMyInfo(info)
        }
    }

    /**
     * The callback turns the server count into a flag. For example, counts 3 shows the badge and
     * counts 0 hides it.
     */
    fun getNotificationBadge() {
        scope.launch {
            val api = apiProcess.init()
            apiProcess.callApi(api, newApiCall_GetAppNotifyCounts(), newApiCallback_GetAppNotifyCounts())
        }
    }

    /**
     * The badge is cleared only after the server update succeeds, so it stays visible if the call
     * fails.
     */
    fun clearNotificationBadge() {
        scope.launch {
            val api = apiProcess.init()
            apiProcess.callApi(api, newApiCall_UpdateAppNotifyCounts(), newApiCallback_UpdateAppNotifyCounts())
        }
    }

    /**
     * Each string resource is a format pattern that takes one argument. EnvPermissions is created
     * and initialised again on every call.
     */
    fun loadSDKInfo() {
        // Only non-production environments show BelveRenManager.coreVersion. Production always
        // shows the fixed version literal.
        model.sdkVersion.set(String.format(
                ctx.getString(R.string.belveren_sdk_my_account_sdk_version),
                if (EnvPermissions(ctx).init().isNotPROD()) BelveRenManager.coreVersion else "1.18.0"
        ))

        model.deviceName.set(String.format(ctx.getString(R.string.belveren_sdk_my_account_device_name), DeviceUtil.getDeviceName(ctx)))
        model.osVersion.set(String.format(ctx.getString(R.string.belveren_sdk_my_account_os_version), Build.VERSION.RELEASE))
    }

    fun loadScreenShotSetting() {
        model.screenshotSwitch.set(prefs.screenShotStatus)
    }


    fun goToPersonalProfile(){
        view.goToPersonalProfile()
        tag(Beagle.ActionTag.A3)
    }

    /**
     * Only records the action tag. The presenter does no navigation for this entry, and the same
     * holds for redeem, insurance, market, ticket vendor and locale.
     */
    fun goToMyCoupon() {
        tag(Beagle.ActionTag.A4)
    }

    fun goToEInvoice() {
        tag(Beagle.ActionTag.A5)
        view.goToInvoice()
    }

    /**
     * The callback sets both hasCarrierBarCode and carrierBarCode, so the two model fields are
     * updated together.
     */
    fun loadEInvoice() {
        scope.launch {
            val api = apiProcess.init()
            apiProcess.callApi(api, newApiCall_GetCarrierBarCode(), newApiCallback_GetCarrierBarCode())
        }
    }

    /**
     * Does not navigate directly. The GetMaintainStatus callback decides whether to call
     * view.goToAddFriends or to show an alert.
     */
    fun goToAddFriends() {
        scope.launch {
            val api = apiProcess.init()
            apiProcess.callApi(api, newApiCall_GetMaintainStatus(), newApiCallback_GetMaintainStatus())
        }
    }

    fun goToRedeem() {
        tag(Beagle.ActionTag.A7)
    }

    fun goToInsurance() {
        tag(Beagle.ActionTag.A8)
    }

    fun goToMarket() {
        tag(Beagle.ActionTag.A9)
    }

    fun goToTicketVendor() {
        tag(Beagle.ActionTag.A10)
    }

    /**
     * Only updates the model switch; nothing is persisted here.
     */
    fun onSetNotification(isChecked : Boolean) {
        model.notificationSwitch.set(isChecked)
        tag(Beagle.ActionTag.A11)
    }

    fun goToSetLocale() {
        tag(Beagle.ActionTag.A12)
    }

    fun onSetScreenShot(isChecked : Boolean) {
        // Writes through PrefsDataSource itself rather than the injected prefs instance, then
        // mirrors the value into the model switch.
        PrefsDataSource.screenShotStatus = isChecked
        model.screenshotSwitch.set(isChecked)
    }

    /**
     * The release request is sent only from the dialog's click listener, inside launchProgress
     * with apiProcess.uiComponent. The tag below is recorded when the dialog is shown, whether or
     * not the user confirms.
     */
    fun goToReleaseDevice() {
        AlertUtil.show(ctx, ctx.getString(R.string.belveren_sdk_my_account_confirm_release_device), null, DialogInterface.OnClickListener { _, _ ->
            MainScope().launchProgress(apiProcess.uiComponent) {
                // Read when the user confirms and passed to the callback, which sends it as
                // appToken in ReqReleaseDevice.
                val userInfoToken = prefs.userInfoToken
                val api = apiProcess.init()
                apiProcess.callApi(api, newApiCall_ReleaseDevice(), newApiCallback_ReleaseDevice(userInfoToken))
            }
        })
        tag(Beagle.ActionTag.A13)
    }

    /**
     * Broadcasts the logout event before the view moves to the login page.
     */
    internal fun onReleaseDeviceOk() {
        BelveRenEventBroadcaster.sendEvent(ctx, EventType.onLogout)
        view.logoutToLoginPage()
    }

    fun goToAppTutorial() {
        view.goToAppTutorial()
        tag(Beagle.ActionTag.A14)
    }

    fun goToTerms() {
        view.goToTerms()
        tag(Beagle.ActionTag.A15)
    }

    fun goToFaq() {
        view.goToFaq()
        tag(Beagle.ActionTag.A16)
    }

    fun goToContact() {
        view.goToContact()
        tag(Beagle.ActionTag.A17)
    }

    // -----------------------------------------------------------------------------------------
    // ApiCalls
    // -----------------------------------------------------------------------------------------

    private fun newApiCall_GetMaintainStatus(): CommonApiCall {
        // exec passes the inherited reqParams.data and reqHeaders to the getMaintainStatus
        // endpoint of the member service returned by apiServiceGetter.
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).let { api -> api.getMaintainStatus(reqParams.data, reqHeaders) }
            }
        }
    }

    private fun newApiCallback_GetMaintainStatus(): CommonApiCallback<BaseRequest, ResGetMaintainStatus> {
        return object : CommonApiCallback<BaseRequest, ResGetMaintainStatus>() {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            /**
             * This override takes the raw JSON string rather than a decoded object. It stores the
             * string in systemMaintainSwitch before SystemFeatureSwitch loads its config, then
             * checks ADD_FRIEND: a passing check navigates and tags, and a failing one shows an
             * alert with status.message.
             */
            override suspend fun onResponseDataSuccess(resJson: String) {
                PrefsDataSource.systemMaintainSwitch = resJson
                val status = SystemFeatureSwitch(ctx).loadConfig().check(SystemSwitchId.ADD_FRIEND)
                if (status.check) {
                    view.goToAddFriends()
                    tag(Beagle.ActionTag.A6)
                } else {
                    AlertUtil.show(
                            ctx, ctx.getString(R.string.belveren_sdk_default_alert_title),
                            status.message,
                            systemFeatureOffOnClickListener,
                            ctx.getString(R.string.belveren_sdk_default_alert_btn_determine)
                    )
                }
            }

            /**
             * Lets the base class handle the error, but returns false whatever super returned.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                super.onErrorConsume(e)
                return false
            }

            override fun getResDataClass(): Class<ResGetMaintainStatus> {
                return ResGetMaintainStatus::class.java
            }

            /**
             * The alert's button listener has an empty body, so pressing the button runs no extra
             * action.
             */
            val systemFeatureOffOnClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ ->
            }
        }
    }

    private fun newApiCall_GetAppNotifyCounts(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).run { getAppNotifyCounts(reqParams.data, reqHeaders) }
            }
        }
    }

    private fun newApiCallback_GetAppNotifyCounts(): CommonApiCallback<BaseRequest, ResGetAppNotifyCounts> {
        return object : CommonApiCallback<BaseRequest, ResGetAppNotifyCounts>() {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetAppNotifyCounts) {
                // Any positive count shows the badge; zero or a negative count hides it.
                view.setNotificationBadge(resDecObj.counts > 0)
            }

            override fun getResDataClass(): Class<ResGetAppNotifyCounts> {
                return ResGetAppNotifyCounts::class.java
            }

            // Runs without the default flow start/finish handling
            override fun onFlowFinish() {}

            /**
             * Both flow hooks are empty, so this background badge fetch runs without the default
             * start and finish handling.
             */
            override fun onFlowStart() {}
        }
    }

    private fun newApiCall_UpdateAppNotifyCounts(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).run { updateAppNotifyCounts(reqParams.data, reqHeaders) }
            }
        }
    }

    private fun newApiCallback_UpdateAppNotifyCounts(): CommonApiCallback<BaseRequest, BaseResponse> {
        return object : CommonApiCallback<BaseRequest, BaseResponse>() {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                // A successful update always hides the badge without reading the response body.
                view.setNotificationBadge(false)
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }

            // Runs without the default flow start/finish handling
            override fun onFlowFinish() {}

            override fun onFlowStart() {}
        }
    }

    internal fun newApiCall_ReleaseDevice(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).run { releaseDevice(reqParams.data, reqHeaders) }
            }
        }
    }

    /**
     * appToken is captured when the callback is created and sent as the request body by
     * prepareReqData.
     */
    internal fun newApiCallback_ReleaseDevice(appToken: String): CommonApiCallback<ReqReleaseDevice, BaseResponse> {
        return object : CommonApiCallback<ReqReleaseDevice, BaseResponse>() {
            override suspend fun prepareReqData(): ReqReleaseDevice {
                return ReqReleaseDevice(appToken = appToken)
            }

            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                // Success leads to logout through onReleaseDeviceOk. Failures go to the base
                // callback's handling and do not log out.
                onReleaseDeviceOk()
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }

    private fun newApiCall_GetCarrierBarCode(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).run { getCarrierBarCode(reqParams.data, reqHeaders) }
            }
        }
    }

    private fun newApiCallback_GetCarrierBarCode(): CommonApiCallback<BaseRequest, ResGetCarrierBarCode> {
        return object : CommonApiCallback<BaseRequest, ResGetCarrierBarCode>() {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetCarrierBarCode) {
                // A null carrierNum becomes an empty string. For example, null gives
                // hasCarrierBarCode false and the unfilled placeholder text, while "ABC123" gives
                // true and shows "ABC123".
                val carrierNum = resDecObj.carrierNum ?: ""
                model.hasCarrierBarCode.set(carrierNum.isNotEmpty())
                model.carrierBarCode.set(if (carrierNum.isNotEmpty()) carrierNum else ctx.getString(R.string.text_e_invoice_is_unfilled))
            }

            override fun getResDataClass(): Class<ResGetCarrierBarCode> {
                return ResGetCarrierBarCode::class.java
            }
        }
    }

    fun onClickNotification() {
        tag(Beagle.ActionTag.A2)
    }

    fun checkNotificationSystemSwitch() {
        // Uses GetMaintainStatusApi instead of a callback object. The feature check below runs
        // only if that call reports success.
        callGetMaintainStatusApi(Runnable {
            val sfs = SystemFeatureSwitch(ctx).loadConfig()
            val dialogListener = DialogInterface.OnClickListener { _, _ -> }
            val status = sfs.check(SystemSwitchId.NOTIFICATION)
            // When NOTIFICATION is switched on the view opens notifications; otherwise an alert
            // shows status.message with an empty button listener.
            if (status.check) {
                view.goToNotification()
            } else {
                AlertUtil.show(
                        ctx, ctx.getString(R.string.belveren_sdk_default_alert_title),
                        status.message,
                        dialogListener,
                        ctx.getString(R.string.belveren_sdk_default_alert_btn_determine)
                )
            }
        })
    }

    private fun callGetMaintainStatusApi(task : Runnable) {
        // Runs on MainScope, so task.run() executes on the main dispatcher, and only when
        // execGetMaintainStatus returns true.
        MainScope().launch {
            try {
                val api = GetMaintainStatusApi(ctx, apiProcess)
                if (api.execGetMaintainStatus()) {
                    task.run()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The argument must be a TextView, or the cast throws before anything reaches the clipboard.
     * Its current text is copied as plain text with the label "text".
     */
    fun onClickCopyPPAccount(textView: android.view.View) {
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", (textView as TextView).text)
        clipboard.setPrimaryClip(clip)
        view.showCopyPPAccountResult()
    }

    /**
     * Implemented by the screen. The presenter calls it from click handlers and from API
     * callbacks.
     */
    interface View {
        fun goToPersonalProfile()
        fun logoutToLoginPage()
        fun goToFaq()
        fun goToContact()
        fun goToAppTutorial()
        fun goToTerms()
        fun goToInvoice()
        fun goToAddFriends()
        fun goToNotification()
        fun setNotificationBadge(showBadge: Boolean)
        fun showCopyPPAccountResult()
    }
}
