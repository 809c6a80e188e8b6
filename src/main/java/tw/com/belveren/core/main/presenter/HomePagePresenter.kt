/*
 * Drives the home page: it turns taps on home items, the notification button and the marketing
 * buttons into navigation, after checking the member level, the system feature switches and, for
 * transfers, the device's root and USB-debugging state. A tap that enters through
 * itemOnClick(String) may first fetch the maintenance status inside a progress-wrapped coroutine,
 * then dispatches on the HomeItemType id, and most items pass through
 * checkUserMemberClassAndFunctionState before their action runs. Background calls are built by the
 * newApiCall_/newApiCallback_ factories and run through NetworkApiProcess, with the api value that
 * one callApi returns passed into the next. Screen changes go through ViewI, MainTabbarInterface,
 * or web view activities whose URLs come from AppConfigFactory keys.
 */
package tw.com.belveren.core.main.presenter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.belveren.trackingsdk.tag
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.process.GetMaintainStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.api.res.model.ResGetAppNotifyCounts
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.env.EnvPermissions
import tw.com.belveren.core.intertransfer.InterTransActivity
import tw.com.belveren.core.main.AdItem
import tw.com.belveren.core.main.HomeItemType
import tw.com.belveren.core.main.HomePaymentAdapter
import tw.com.belveren.core.main.HomePaymentAdapterItem
import tw.com.belveren.core.main.MainTabbarInterface
import tw.com.belveren.core.main.fragment.HomePageFragment
import tw.com.belveren.core.main.model.HomePageModel
import tw.com.belveren.core.other.CustomToolbarColorWebViewActivity
import tw.com.belveren.core.other.FinancialServiceHomeActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.AccountLinkWithdrawFunction
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.socket.SocketJobService
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.web.view.WebViewActivity
import v1.Beagle

/**
 * Presenter for the home fragment. mActivity, mFragment and mInterface are the navigation targets,
 * scope runs the background API work, and apiProcess supplies both the chained API calls and the
 * uiComponent that launchProgress uses to show progress.
 */
class HomePagePresenter(
    var mActivity: BaseActivity,
    var mModel: HomePageModel,
    val view: ViewI,
    val ctx: Context,
    var mFragment: HomePageFragment,
    var mInterface: MainTabbarInterface,
    val regExpGod: RegExpGod,
    private val appConfigFactory: AppConfigFactory,
    private val scope: CoroutineScope,
    private val apiProcess: NetworkApiProcess
) {

    /**
     * Must be called once the presenter is built, so the ad list and notification counts start
     * loading.
     */
    fun init() {
        callApi()
    }

    // 是否為正式會員
    fun newPaymentAdapterItem(activity: Activity): HomePaymentAdapterItem {
        // A member with electronic payment identity gets the PAYMENT adapter type. Everyone else
        // gets NOT_PAYMENT, so the home list shows the matching layout.
        return if (UserPermissions(activity).init().isElectronicPaymentIdentity())
            HomePaymentAdapterItem(HomePaymentAdapter.AdapterType.PAYMENT)
        else
            HomePaymentAdapterItem(HomePaymentAdapter.AdapterType.NOT_PAYMENT)
    }

    /**
     * Entry point for taps on a home item identified by its string id; view is the tapped layout
     * that is handed to ItemClickableRunnable.
     */
    fun itemOnClick(itemID: String, view: RelativeLayout) {
        // Posted before any other work, so ItemClickableRunnable runs 1 * 1000 = 1000 ms after the
        // tap even when the maintenance call below fails.
        Handler(Looper.getMainLooper()).postDelayed(ItemClickableRunnable(view), 1 * 1000.toLong())
        // An unknown id gives null, and the null still reaches itemOnClick(HomeItemType?), where
        // it matches no branch and nothing happens.
        val homeItem = HomeItemType.getById(itemID)

        LogUtil.log("itemOnClick id --> $itemID")
        // launchProgress on a fresh MainScope shows the apiProcess progress UI while the optional
        // maintenance call runs; this coroutine is not tied to the activity lifecycle.
        MainScope().launchProgress(apiProcess.uiComponent) {
            // Stays true unless init or the maintenance call throws; only then is the tap dropped.
            var result = true
            // 該功能是否為系統維護
            try {
                var api = apiProcess.init()

                // Only items mapped to a system switch fetch the maintenance status first; items
                // with no switch, such as one whose id was unknown, go straight to dispatch.
                if (homeItem?.systemSwitchId != null) {
                    api = apiProcess.callApi(
                        api,
                        newApiCall_GetMaintainStatus(),
                        newApiCallback_GetMaintainStatus()
                    )
                }
            } catch (e: Exception) {
                // Any failure from init or the status call stops the tap here, so no navigation
                // and no switch check follow.
                result = false
            }
            // Dispatch happens after callApi has returned, so the item logic runs after the
            // maintenance request.
            if (result) itemOnClick(homeItem)
        }
    }

    // 首頁 功能項目 觸發事件
    fun itemOnClick(homeItem: HomeItemType?) {
        // Used only by the TRANSFER and RECEIVE branch, as the no-op button listener of the
        // maintenance dialog.
        val dialogListener = SystemFeatureOffOnClickListener()

        // Items are matched by id. HOME, FORWARD_SCAN, REVERSE_SCAN, SYSTEM_NEWS, PARTNERS and
        // ACCESSIBLE skip the member and switch check. In most other branches the tracking tag
        // fires before the check, so the tap is counted even when an alert blocks it.
        when (homeItem?.id) {
            HomeItemType.HOME.id -> {
                mInterface.goToHomePage()
            }
            // Transfer and receive have their own gate, because they add a root and USB-debugging
            // check.
            HomeItemType.TRANSFER.id, HomeItemType.RECEIVE.id -> {
                tag(Beagle.ActionTag.A7012)
                checkInterTransferStatusAndGo(dialogListener, homeItem)
            }
            HomeItemType.TOPUP.id -> {
                tag(Beagle.ActionTag.A7008)
                checkUserMemberClassAndFunctionState(homeItem) {
                    AlertUtil.showStoredAlert(mActivity, true, "ACTION_GO_BACK_MAINTABACTIVITY")
                }
            }
            HomeItemType.TRANSACTION_DETAILS.id -> {
                tag(Beagle.ActionTag.A7011)
                checkUserMemberClassAndFunctionState(homeItem) {
                    view.toTransactionHistory()
                }
            }
            HomeItemType.INVITE_FRIEND.id -> {
                tag(Beagle.ActionTag.A7013)
                checkUserMemberClassAndFunctionState(homeItem) {
                    goToAddFriends()
                }
            }
            HomeItemType.WALLET.id -> {
                tag(Beagle.ActionTag.A7015)
                checkUserMemberClassAndFunctionState(homeItem) {
                    mInterface.goToWalletPage()
                }
            }
            HomeItemType.ACCOUNT.id -> {
                tag(Beagle.ActionTag.A7010)
                checkUserMemberClassAndFunctionState(homeItem) {
                    mInterface.goToAccountPage()
                }
            }
            HomeItemType.FINANCIAL_SERVICES.id -> {
                tag(Beagle.ActionTag.A7014)
                checkUserMemberClassAndFunctionState(homeItem) {
                    mActivity.lifecycleScope.launch {
                        FinancialServiceHomeActivity.startActivity(
                            urlQueryString = "",
                            activity = mActivity,
                            appConfigFactory = appConfigFactory
                        )
                    }
                }
            }
            HomeItemType.EINVOICE_CARRIER.id -> {
                // The action passed here is ItemOnClickEmptyAction rather than a lambda, so this
                // branch only shows the member or switch alert when the check fails.
                checkUserMemberClassAndFunctionState(homeItem, ItemOnClickEmptyAction)
            }
            HomeItemType.WITHDRAW_BALANCE.id -> {
                checkUserMemberClassAndFunctionState(homeItem) {
                    doGetBindAccountList()
                }
            }
            HomeItemType.PAYMENT_SETTINGS.id -> {
                tag(Beagle.ActionTag.A7009)
                checkUserMemberClassAndFunctionState(homeItem) {
                    // The activity is finished right after payment settings is started, so back
                    // does not return to this home screen.
                    PaymentSettingActivity.onStartActivity(mActivity)
                    mActivity.finish()
                }
            }
            HomeItemType.FORWARD_SCAN.id -> {
                tag(Beagle.ActionTag.A7017)
                // The scan mode travels to the payment flow through the activity intent's action;
                // onPayment reads nothing else. onPayment also sends its own A7025 tag, after
                // A7017.
                mActivity.intent.action = "ACTION_TO_FORWARD_SCAN"
                onPayment()
            }
            HomeItemType.REVERSE_SCAN.id -> {
                tag(Beagle.ActionTag.A7016)
                mActivity.intent.action = "ACTION_TO_REVERSE_SCAN"
                onPayment()
            }
            HomeItemType.SYSTEM_NEWS.id -> {
                tag(Beagle.ActionTag.A7018)
                goToSystemNews()
            }
            HomeItemType.PARTNERS.id -> {
                tag(Beagle.ActionTag.A7019)
                goToPartners()
            }
            HomeItemType.ACCESSIBLE.id -> {
                tag(Beagle.ActionTag.A7020)
                goToAccessible()
            }
            HomeItemType.BILLS.id -> {
                tag(Beagle.ActionTag.A7021)
                checkUserMemberClassAndFunctionState(homeItem) {
                    // Once the user has ticked the carrier alert's do-not-show option, the bill
                    // page opens directly; otherwise the carrier bar code is fetched first.
                    if (PrefsUtil.getCarrierAlertNotShow(ctx)) {
                        goToPayTheBill()
                    } else {
                        checkHasCarrier()
                    }
                }
            }
            HomeItemType.CONVENIENCE_SERVICES.id -> {
                checkUserMemberClassAndFunctionState(homeItem) {
                    // Unlike most branches, the tag is sent inside the lambda, so it is recorded
                    // only when the member and switch checks pass.
                    tag(Beagle.ActionTag.A7022)
                    goToConvenienceServices()
                }
            }
            HomeItemType.CARBON_CREDIT.id -> {
                checkUserMemberClassAndFunctionState(homeItem) {
                    goToCarbonCredits()
                }
            }
            HomeItemType.TRAVEL.id -> {
                checkUserMemberClassAndFunctionState(homeItem) {
                    goToTravel()
                }
            }
        }
    }

    /**
     * Gate for TRANSFER and RECEIVE. Transfer-enabled users are checked against the item's system
     * switch and then the device state. Everyone else goes to the generic check.
     */
    private fun checkInterTransferStatusAndGo(
        dialogListener: DialogInterface.OnClickListener,
        homeItem: HomeItemType?
    ) {
        // Any other item returns without effect, so a wrong item reaching this method does
        // nothing.
        if (homeItem != HomeItemType.RECEIVE && homeItem != HomeItemType.TRANSFER) return

        val sfs = SystemFeatureSwitch(ctx).loadConfig()
        val isTransfer = UserPermissions(mActivity).init().isTransfer()
        // Picks the start mode: a receive starts InterTransActivity from the fragment, and a
        // transfer starts it from the activity with MODE_ENTRANCE.
        val isReceive = homeItem == HomeItemType.RECEIVE

        // Users without transfer permission go through the generic check with
        // UpgradeSecondAlertAction, which shows the upgrade alert when they are not electronic
        // payment members.
        if (isTransfer) {
            // 三代會員，未停控
            if (sfs.check(homeItem?.systemSwitchId!!).check) {
                //檢查裝置是否ROOT或開啟USBDebugging
                MainScope().launch {
                    // When the environment says not to check root or USB debugging, the
                    // inter-transfer screen opens at once and the IO checks are skipped.
                    if (EnvPermissions(ctx).init().isNotCheckRootOrUSBDebugging()) {
                        if (isReceive)
                            InterTransActivity.startActivity(mFragment)
                        else
                            InterTransActivity.startActivity(mActivity, InterTransActivity.MODE_ENTRANCE)
                        return@launch
                    }

                    // Both probes run off the main thread. Both are evaluated before either result
                    // is used, and root takes priority, so a rooted device with debugging on shows
                    // only the root alert.
                    val isRooted = withContext(Dispatchers.IO) { isRooted() }
                    val isEnableUsbDebugging = withContext(Dispatchers.IO) { isEnableUsbDebugging(this@HomePagePresenter) }
                    if (isRooted) {
                        AlertUtil.showRootAlert(ctx)
                    } else if (isEnableUsbDebugging) { //檢查是否開啟 usbDebugging
                        AlertUtil.showUSBDebuggingAlert(ctx)
                    } else {
                        if (isReceive)
                            InterTransActivity.startActivity(mFragment)
                        else
                            InterTransActivity.startActivity(mActivity, InterTransActivity.MODE_ENTRANCE)
                    }
                }
            } else {
                // 暫停往來交易
                showTransferOrReceiveMaintainStateDialog(isReceive, dialogListener)
            }
        } else {
            // 不是三代 -> 登入/升等
            checkUserMemberClassAndFunctionState(homeItem,
                UpgradeSecondAlertAction(isReceive, this)
            )
        }
    }

    /**
     * Shows a one-button alert whose message depends on whether the user came from receive or
     * transfer; tapping the button just calls dialogListener.
     */
    private fun showTransferOrReceiveMaintainStateDialog(isReceive: Boolean, dialogListener: DialogInterface.OnClickListener) {
        var alertMsg = if (isReceive) mActivity.getString(R.string.text_maintain_receive_alert_msg)
        else mActivity.getString(R.string.text_maintain_transfer_alert_msg)

        AlertUtil.show(
            mActivity,
            mActivity.getString(R.string.belveren_sdk_default_alert_title),
            alertMsg,
            dialogListener,
            mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine)
        )
    }

    /**
     * The title is read from the MGMTitle config key rather than a string resource as in the other
     * web pages; both reads happen inside the lifecycle coroutine, which is cancelled if the
     * activity is destroyed.
     */
    private fun goToAddFriends() {
        mActivity.lifecycleScope.launch {
            val url = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("MGMUrl"))
            val title = appConfigFactory.getText("MGMTitle")
            WebViewActivity.startActivity(mFragment, title, url)
        }
    }

    private fun goToSystemNews() {
        mActivity.lifecycleScope.launch {
            val url = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("SystemNewsURL"))
            val title = mActivity.getString(R.string.belveren_sdk_home_item_system_news)
            WebViewActivity.startActivity(mFragment, title, url)
        }
    }

    /**
     * Partners opens in CustomToolbarColorWebViewActivity; the other config-driven pages use
     * WebViewActivity.
     */
    private fun goToPartners() {
        mActivity.lifecycleScope.launch {
            val url = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("AboutPartnersURL"))
            val title = mActivity.getString(R.string.belveren_sdk_home_item_partners)
            CustomToolbarColorWebViewActivity.startActivity(mFragment, title, url)
        }
    }

    private fun goToAccessible() {
        view.toAccessible()
    }

    /**
     * Internal rather than private so that classes in the same module can reach the bill and
     * carrier pages.
     */
    internal fun goToPayTheBill() {
        view.toPayTheBill()
    }

    internal fun goToSettingCarrier() {
        view.toSetCarrier()
    }

    private fun goToCarbonCredits() {
        view.toCarbonCredits()
    }

    private fun goToConvenienceServices() {
        mActivity.lifecycleScope.launch {
            val url = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("ConvenienceServicesURL"))
            val title = mActivity.getString(R.string.belveren_sdk_home_item_convenience_services)
            WebViewActivity.startActivity(mFragment, title, url)
        }
    }

    private fun goToTravel() {
        mActivity.lifecycleScope.launch {
            val url = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("TravelURL"))
            val title = mActivity.getString(R.string.belveren_sdk_home_item_travel)
            WebViewActivity.startActivity(mFragment, title, url)
        }
    }

    /**
     * Fetches the member's carrier bar code to decide whether to warn before opening bills. Errors
     * go to CheckHasCarrierErrorHandler, and a null result from getOrConsume ends the coroutine
     * with no navigation.
     */
    private fun checkHasCarrier() {
        mActivity.lifecycleScope.launch {
            val repo = apiProcess.apiServiceGetter.getMember(ctx)
            val rspObj = repo.getCarrierBarCode(BaseRequest()).getOrConsume(
                CheckHasCarrierErrorHandler(this@HomePagePresenter)
            ) ?: return@launch

            // A null or empty carrier number shows the check-box alert, whose callback handles the
            // user's choice. Any non-empty number goes straight to the bill page.
            if (rspObj.carrierNum.isNullOrEmpty()) {
                AlertUtil.showAlertWithCheckBox(ctx,
                    ctx.getString(R.string.belveren_sdk_default_alert_title),
                    ctx.getString(R.string.text_carrier_unsetting_check_dialog_context),
                    ctx.getString(R.string.belveren_sdk_default_alert_btn_cancel),
                    ctx.getString(R.string.belveren_sdk_default_alert_btn_determine),
                    false,
                    CheckHasCarrierAlertCallback(this@HomePagePresenter)
                )
            } else {
                goToPayTheBill()
            }
        }
    }

    /**
     * Shared by the scan items and the scan button; the scan mode is whatever intent action was
     * set before this call.
     */
    fun onPayment() {
        tag(Beagle.ActionTag.A7025)
        LogUtil.log("付款", "掃描的小按鈕2")
        mInterface.onPayment()
    }

    fun onNotification() {
        tag(Beagle.ActionTag.A7002)
        var permission = UserPermissions(mActivity).init()
        // Only electronic payment members open the list, and the badge is cleared first only when
        // the model says one is showing, which avoids a needless update call. Others get the
        // upgrade alert.
        if (permission.isElectronicPaymentIdentity()) {
            if(mModel.showBadge) clearNotificationBadge()
            view.toNotificationList()
        } else {
            permission.showUpgradeToThirdMemberAlert(true)
        }
    }

    /**
     * Runs on the IO dispatcher. The ad list request is marked First and the notify count request
     * Last, and the api from the first call is passed into the second. Any exception ends the
     * chain silently, so a failed ad call also skips the counts.
     */
    private fun callApi() {
        scope.launch(Dispatchers.IO)  {
            try {
                var api = apiProcess.init()
                api = apiProcess.callApi(api, newApiCall_GetAdList(),
                    newApiCallback_GetAdList(ApiCallBehavior.First))
                api = apiProcess.callApi(api, newApiCall_GetAppNotifyCounts(),
                    newApiCallback_GetAppNotifyCounts(ApiCallBehavior.Last))
            } catch (e: Exception) {}
        }
    }

    /**
     * The runnable runs only if the maintenance status call succeeds and reports true. It then
     * shows the notification list when the NOTIFICATION switch is on, and otherwise shows the
     * switch's own message in a one-button alert.
     */
    fun checkNotificationSystemSwitch() {
        callGetMaintainStatusApi(Runnable {
            val sfs = SystemFeatureSwitch(ctx).loadConfig()
            val dialogListener: DialogInterface.OnClickListener = object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    return
                }
            }
            val maintainState = sfs.check(SystemSwitchId.NOTIFICATION)

            // 功能正常 轉址
            if (maintainState.check) {
                onNotification()
            } else {
                AlertUtil.show(
                    ctx,
                    ctx.getString(R.string.belveren_sdk_default_alert_title),
                    maintainState.message,
                    dialogListener,
                    ctx.getString(R.string.belveren_sdk_default_alert_btn_determine)
                )
            }
        })
    }

    /**
     * Fire-and-forget update of the notification count as a single OnlyOne call on IO; failures
     * are swallowed and the badge state is left to the callback.
     */
    fun clearNotificationBadge() {
        scope.launch(Dispatchers.IO) {
            try {
                var api = apiProcess.init()
                api =
                    apiProcess.callApi(api, newApiCall_UpdateAppNotifyCounts(), newApiCallback_UpdateAppNotifyCounts(ApiCallBehavior.OnlyOne))
            } catch (e: Exception) {}
        }
    }

    fun getReverseScanInfo() {
        // 若socket已連線 則略過查詢條碼資訊
        if(!SocketJobService.connectStateFlow.value) {
            // There is no try/catch here, unlike callApi and clearNotificationBadge, so an
            // exception from init or callApi reaches the scope's handling.
            scope.launch(Dispatchers.IO) {
                var api = apiProcess.init()
                api = apiProcess.callApi(api, newApiCall_GetReverseScanInfo(), newApiCallback_GetReverseScanInfo())
            }
        }
    }

    fun onMarketingLeftBtnClick() {
        tag(Beagle.ActionTag.A7006)
        mActivity.lifecycleScope.launch {
            val url = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("promotionsURL"))
            // Only the exact string "1" opens the promo page inside the app with a title; any
            // other value, including an empty one, hands the URL to IntentUtil.openWebView.
            if (appConfigFactory.getText("isPromoInside") == "1") {
                val title = mActivity.getString(R.string.text_home_page_marketing_monthly_promo)
                WebViewActivity.startActivity(mFragment, title, url)
            } else {
                IntentUtil.openWebView(mActivity, url)
            }
        }
    }

    fun onMarketingRightBtnClick() {
        tag(Beagle.ActionTag.A7007)
        mActivity.lifecycleScope.launch {
            val url = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("campaignsURL"))
            val title = mActivity.getString(R.string.text_home_page_marketing_campaigns)
            WebViewActivity.startActivity(mFragment, title, url)
        }
    }



    private fun newApiCall_GetReverseScanInfo(): CommonApiCall {
        return GetReverseScanInfoApiCall()
    }

    /**
     * Callback for the reverse-scan poll. A success leaves the QR screen for the payment result,
     * and errors are split by type in onErrorConsume.
     */
    private fun newApiCallback_GetReverseScanInfo(): CommonApiCallback<BaseRequest, ResGetReverseScanInfo> {
        return object : CommonApiCallback<BaseRequest, ResGetReverseScanInfo>() {
            override fun getResDataClass(): Class<ResGetReverseScanInfo> {
                return ResGetReverseScanInfo::class.java
            }

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetReverseScanInfo) {
                LogUtil.log("付款", "P0005 成功 = $resDecObj")
                // appCheckOutTimestamp is compared in seconds: Date().time is in milliseconds, so
                // it is divided by 1000. For example, a checkout 30 s after the current epoch
                // second logs 30.
                LogUtil.log("付款", "API接收相減 = " + (resDecObj.appCheckOutTimestamp - Date().time/1000).toInt())

                // 關閉產生QrCode Timer
                mFragment.cancelCreateQRcodeCountDownTime()

                // The QR timer is cancelled before the result page opens, so the fragment stops
                // generating codes once payment is confirmed.
                PaymentUtility.goToPaymentResult_API(mActivity, resDecObj)
            }

            /**
             * A ResRtnCodeException is only logged and consumed (true), and the QR countdown keeps
             * running. Any other error cancels the countdown and falls back to the default
             * handling with ReverseScanDialogClickListener.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                if(e is ResRtnCodeException) {
                    val resObj =  e.responseData
                    LogUtil.log("付款", "P0005 error = " + resObj.rtnMsg)
                } else {
                    mFragment.cancelCreateQRcodeCountDownTime()
                    return super.onErrorConsume(e, ReverseScanDialogClickListener(this@HomePagePresenter))
                }
                return true
            }

            override fun onFlowStart() {
            }

            override fun onFlowFinish() {
            }
        }
    }

    private fun newApiCall_GetAdList(): CommonApiCall {
        return GetAdListApiCall()
    }

    private fun newApiCallback_GetAdList(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetAdList> {
        return GetAdListApiCallback(apiCallBehavior, this)
    }

    private fun newApiCall_GetAppNotifyCounts(): CommonApiCall {
        return GetAppNotifyCountsApiCall()
    }

    private fun newApiCallback_GetAppNotifyCounts(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetAppNotifyCounts> {
        return GetAppNotifyCountsApiCallback(apiCallBehavior, this)
    }

    private fun newApiCall_UpdateAppNotifyCounts(): CommonApiCall {
        return UpdateAppNotifyCountsApiCall()
    }

    private fun newApiCallback_UpdateAppNotifyCounts(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, BaseResponse> {
        return UpdateAppNotifyCountsApiCallback(apiCallBehavior, this)
    }

    fun doGetBindAccountList() {
        AccountLinkWithdrawFunction(this.mActivity).doGetBindAccountList(false)
    }

    private fun newApiCall_GetMaintainStatus(): CommonApiCall {
        return GetMaintainStatusApiCall()
    }

    private fun newApiCallback_GetMaintainStatus(): CommonApiCallback<BaseRequest, ResGetMaintainStatus> {
        return GetMaintainStatusApiCallback()
    }

    /**
     * GetMaintainStatusApi is built fresh on each call. The runnable runs on Main only when
     * execGetMaintainStatus returns true, and a false result or any exception skips it with
     * nothing shown beyond the progress UI.
     */
    private fun callGetMaintainStatusApi(runnable: Runnable) {
        scope.launchProgress(apiProcess.uiComponent) {
            try {
                var api = GetMaintainStatusApi(mActivity, apiProcess)
                val hasMaintain = api.execGetMaintainStatus()
                if(hasMaintain) {
                    withContext(Dispatchers.Main) {
                        runnable.run()
                    }
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * 檢查
     * 1. 使用者會員等級
     * 2. homeItem 對應的系統開關是否暫停交易
     *
     * actionIfFunctionUsable -> 會員等級非正式會員或該首頁項目功能被暫停，則顯示對應提醒文案。
     * 該首頁項目功能正常，則執行該方法
     *
     * homeItem 無對應系統開關 -> 會員等級通過後直接執行該方法
     */
    private fun checkUserMemberClassAndFunctionState(homeItem: HomeItemType?, actionIfFunctionUsable: () -> Unit) {
        // The switch config is loaded before the member check, even though a non-member returns
        // without using it.
        val sfs = SystemFeatureSwitch(ctx).loadConfig()
        val userPermissions = UserPermissions(mActivity).init()

        if (!userPermissions.isElectronicPaymentIdentity()) {
            // 未升等/註冊
            userPermissions.showUpgradeToThirdMemberAlert(true)
            return
        }

        // An item with no switch, including a null item, runs the action once the member check has
        // passed.
        if (homeItem?.systemSwitchId == null) {
            // 與系統開關無關
            actionIfFunctionUsable()
            return
        }

        // homeItem is known to be non-null here, because the null case returned above.
        val funcState = sfs.check(homeItem.systemSwitchId)

        // A passing switch runs the action. A failing one shows a transfer or receive dialog for
        // those items and, for any other item, the switch's own message with a no-op button.
        if (funcState.check) {
            actionIfFunctionUsable()
        } else {
            if (homeItem.id == HomeItemType.RECEIVE.name) {
                showTransferOrReceiveMaintainStateDialog(
                    true,
                    DialogInterface.OnClickListener { dialog, which -> })
            } else if (homeItem.id == HomeItemType.TRANSFER.name) {
                showTransferOrReceiveMaintainStateDialog(
                    false,
                    DialogInterface.OnClickListener { dialog, which -> })
            } else {
                AlertUtil.show(
                    mActivity,
                    mActivity.getString(R.string.belveren_sdk_default_alert_title),
                    funcState.message,
                    DialogInterface.OnClickListener { dialog, which -> },
                    mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine)
                )
            }
        }
    }

    /**
     * Screen side driven by this presenter. The navigation methods are called from item and
     * notification handling, and setADList and setNotificationBadge update the ad list and the
     * notification badge.
     */
    interface ViewI {
        fun setADList(list: List<AdItem>)
        fun setNotificationBadge(showBadge: Boolean)
        fun toTransactionHistory()
        fun toNotificationList()
        fun toPayTheBill()
        fun toSetCarrier()
        fun toAccessible()
        fun toCarbonCredits()
    }
}
