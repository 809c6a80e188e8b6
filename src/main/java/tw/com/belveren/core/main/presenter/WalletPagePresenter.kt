/*
 * Handles the wallet page's button actions and balance loading, turning each tap into a chain of
 * checks that ends in a new screen, an alert or a network call. Most actions first run
 * callGetMaintainStatusApi, whose block runs only when the maintenance check returns true. Inside
 * that block they read a feature switch from SystemFeatureSwitch and show the switch's message
 * when it is off. Network work goes through the shared NetworkApiProcess as a pair: a
 * CommonApiCall that sends the request and a CommonApiCallback that builds the request data and
 * handles the decoded response. Results flow back into WalletPageModel fields, the fragment, or
 * the ViewI callback.
 */
package tw.com.belveren.core.main.presenter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.CollectionStatusApi
import tw.com.belveren.core.api.process.GetMaintainStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.bonus.view.NewBonusListActivity
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.env.EnvPermissions
import tw.com.belveren.core.internal.SdkError
import tw.com.belveren.core.limit.view.PaymentLimitActivity
import tw.com.belveren.core.main.fragment.WalletPageFragment
import tw.com.belveren.core.main.model.WalletPageModel
import tw.com.belveren.core.membershipcard.MembershipCardUtil
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity
import tw.com.belveren.core.paymentsetting.view.withdrow.AclWithdrawActivity
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.RootUtil
import tw.com.belveren.core.util.SystemSettingsUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.collection.view.CollectionActivity
import tw.com.belveren.collection.view.ReceiveQRCodeActivity

import v1.Beagle

/**
 * mActivity and ctx are both held. Some flows build switches and alerts from ctx and others from
 * mActivity, so changing one does not carry over to the other. scope runs balance loading and
 * activity-result work, while several actions start their own MainScope instead.
 */
class WalletPagePresenter(
    var mActivity: BaseActivity,
    var mFragment: WalletPageFragment,
    var mModel: WalletPageModel,
    val view: ViewI,
    val ctx: Context,
    private val appConfigFactory: AppConfigFactory,
    private val scope: CoroutineScope,
    val apiProcess: NetworkApiProcess
) {

    /**
     * This is the single hook the page implements so the presenter can open the friend list once
     * every check in onFriendList passes.
     */
    interface ViewI {
        fun toFriendList(mode: Int)
    }

    /**
     * Withdrawal opens only after three gates in order: the maintenance check, electronic payment
     * identity, then the WITHDRAW switch. A user without that identity gets the upgrade alert even
     * when withdrawal is switched off, because identity is checked first. When all three pass, the
     * bound bank account list is fetched and its callback picks the next screen.
     */
    fun onWithdraw() {
        callGetMaintainStatusApi {
            val systemFeatureSwitch = SystemFeatureSwitch(ctx)
            val config = systemFeatureSwitch.loadConfig()
            val isElectronicIdentity = UserPermissions(mActivity).init().isElectronicPaymentIdentity()
            val listener = DialogInterface.OnClickListener { _, _ -> }
            if (isElectronicIdentity) {
                val withdraw = config.check(SystemSwitchId.WITHDRAW)
                if (withdraw.check) {
                    // This runs inside the maintenance coroutine but starts a separate coroutine
                    // with its own progress indicator for the account-list call.
                    MainScope().launchProgress(apiProcess.uiComponent) {
                        apiProcess.callApi(apiProcess.init(), newApiCall_GetBindAccountList(), newApiCallback_GetBindAccountList())
                    }
                } else {
                    AlertUtil.show(ctx, ctx.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_title), withdraw.message, listener,
                        ctx.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_btn_determine))
                }
            } else {
                UserPermissions(mActivity).showUpgradeToThirdMemberAlert(true)
            }
        }
        // This runs as soon as the maintenance check is launched, not after it, because
        // callGetMaintainStatusApi returns without waiting. The tag is therefore sent even when
        // the block never runs.
        tag(Beagle.ActionTag.A2130)
    }

    fun onTopUp() {
        callGetMaintainStatusApi {
            val systemFeatureSwitch = SystemFeatureSwitch(mActivity).loadConfig()
            val topUp = systemFeatureSwitch.check(SystemSwitchId.TOPUP)
            if (topUp.check) {
                // With top-up switched on, the stored-value alert is shown here rather than a new
                // screen.
                AlertUtil.showStoredAlert(mActivity, false, "")
            } else {
                AlertUtil.show(mActivity, mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_title), topUp.message,
                    DialogInterface.OnClickListener { _, _ -> }, mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_btn_determine))
            }
        }
        tag(Beagle.ActionTag.A2129)
    }

    fun onCommercialPayment() {
        callGetMaintainStatusApi {
            val systemFeatureSwitch = SystemFeatureSwitch(mActivity).loadConfig()
            if (systemFeatureSwitch.check(SystemSwitchId.COLLECTION).check) {
                checkCommercialPayment()
            } else {
                AlertUtil.show(mActivity, mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_title),
                    systemFeatureSwitch.check(SystemSwitchId.COLLECTION).message,
                    DialogInterface.OnClickListener { _, _ -> }, mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_btn_determine))
            }
        }
        tag(Beagle.ActionTag.A2135)
    }

    /**
     * Transfer permission is required before the server is asked for the collection audit status;
     * without it the second-level upgrade alert is shown instead.
     */
    private fun checkCommercialPayment() {
        if (checkLibCollection()) {
            if ((UserPermissions(mActivity).init()).isTransfer()) {
                checkReceiveAuditStatus(CollectionType.receiveQrcode)
            } else {
                UserPermissions(mActivity).showUpgradeSecondAlert(true)
            }
        } else {
            AlertUtil.show(mActivity, mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_title),
                SdkError.CollectionModuleNotFound.formatMsg(mActivity),
                DialogInterface.OnClickListener { _, _ -> }, mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_btn_determine))
        }
    }

    /**
     * These are the same checks as checkCommercialPayment but take the setting route, and they
     * skip the maintenance check and feature switch that onCommercialPayment runs first.
     */
    fun onCommercialPaymentSetting() {
        if (checkLibCollection()) {
            if ((UserPermissions(mActivity).init()).isTransfer()) {
                checkReceiveAuditStatus(CollectionType.setting)
            } else {
                UserPermissions(mActivity).showUpgradeSecondAlert(true)
            }
        } else {
            AlertUtil.show(mActivity, mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_title),
                SdkError.CollectionModuleNotFound.formatMsg(mActivity),
                DialogInterface.OnClickListener { _, _ -> }, mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_btn_determine))
        }
        tag(Beagle.ActionTag.A2136)
    }

    /**
     * The collection screens are part of this build, so the module is always there.
     */
    private fun checkLibCollection() = true

    /**
     * The collection screen is chosen from the server's audit status. If isCollection is true and
     * the type is receiveQrcode, the QR screen opens. In every other case, CollectionActivity
     * opens when isMerchantApply is false, and the first-review alert shows when it is true. For
     * example, a user not yet enabled for collection who taps receive with isMerchantApply false
     * lands on CollectionActivity.
     */
    private fun checkReceiveAuditStatus(collectionType: CollectionType) {
        MainScope().launch {
            try {
                val api = CollectionStatusApi(mActivity, apiProcess)
                val statusData = api.exec()

                // A null status ends the flow silently, with no screen or alert.
                if (statusData != null) {
                    // init and setVerifyStatus are chained on one object, which then answers
                    // isCollection and shows the review alert.
                    val userPermissions = UserPermissions(mActivity).init().setVerifyStatus(statusData)
                    val isCollection = userPermissions.isCollection()
                    if (isCollection) {
                        if (collectionType == CollectionType.receiveQrcode) {
                            ReceiveQRCodeActivity.onStartActivity(mActivity)
                        } else if (collectionType == CollectionType.setting) {
                            if (!statusData.isMerchantApply) {
                                CollectionActivity.onStartActivity(mActivity, statusData)
                            } else {
                                userPermissions.showCollectionUpgradeFirstReviewAlert()
                            }
                        }
                    } else {
                        if (!statusData.isMerchantApply) {
                            CollectionActivity.onStartActivity(mActivity, statusData)
                        } else {
                            userPermissions.showCollectionUpgradeFirstReviewAlert()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the status call or screen start is only logged; the user sees
                // no alert.
                LogUtil.exceptionLog(e)
            }
        }
    }

    /**
     * The limit screen opens at once, with no maintenance check or feature switch.
     */
    fun onPaymentLimit() {
        PaymentLimitActivity.onStartActivity(mActivity)
        tag(Beagle.ActionTag.A2137)
    }

    /**
     * This follows the same gate pattern as top-up: the maintenance check runs, then the
     * BONUS_LIST switch chooses between the bonus screen and an alert with the switch's message.
     */
    fun onBonusList() {
        callGetMaintainStatusApi {
            val systemFeatureSwitch = SystemFeatureSwitch(ctx)
            val config = systemFeatureSwitch.loadConfig()
            val bonusList = config.check(SystemSwitchId.BONUS_LIST)
            val listener = DialogInterface.OnClickListener { _, _ -> }
            if (bonusList.check) {
                NewBonusListActivity.onStartActivity(mActivity)
            } else {
                AlertUtil.show(ctx, ctx.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_title), bonusList.message, listener,
                    ctx.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_btn_determine))
            }
        }
        tag(Beagle.ActionTag.A2134)
    }

    //好友列表
    fun onFriendList() {
        // Transfer permission is checked before any network call, so users without it get the
        // upgrade alert and no maintenance request is sent.
        if ((UserPermissions(mActivity).init()).isTransfer()) {
            callGetMaintainStatusApi {
                val systemFeatureSwitch = SystemFeatureSwitch(ctx)
                val config = systemFeatureSwitch.loadConfig()
                val friendList = config.check(SystemSwitchId.TRANSFER)
                val listener = DialogInterface.OnClickListener { _, _ -> }
                if (friendList.check) {
                    MainScope().launch {
                        // Both device checks run on the IO dispatcher, one after the other. Both
                        // always run, even when the environment setting below skips them.
                        val isRoot: Boolean = withContext(Dispatchers.IO) {
                            RootUtil.isDeviceRooted()
                        }

                        val isUSBDebugging: Boolean = withContext(Dispatchers.IO) {
                            SystemSettingsUtil.adbDebuggingEnabled(ctx)
                        }

                        // When the environment turns off the root and USB debugging check, the
                        // friend list opens regardless of the values just read. Otherwise root
                        // takes priority: a rooted device with debugging on shows only the root
                        // alert.
                        if (EnvPermissions(ctx).init().isNotCheckRootOrUSBDebugging())
                            view.toFriendList(0)
                        else {
                            if (isRoot)
                                AlertUtil.showRootAlert(ctx)
                            else if (isUSBDebugging)
                                AlertUtil.showUSBDebuggingAlert(ctx)
                            else
                                view.toFriendList(0)
                        }
                    }
                } else {
                    AlertUtil.show(ctx, ctx.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_title), friendList.message, listener,
                        ctx.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_btn_determine))
                }
            }
        } else {
            UserPermissions(mActivity).showUpgradeSecondAlert(true)
        }
    }

    /**
     * The request data and headers come from the CommonApiCall base fields reqParams and
     * reqHeaders, and the service is reached through apiServiceGetter.
     */
    private fun newApiCall_GetBindAccountList(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getBindAccountList(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetBindAccountList(): CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList> {
        return object : CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList>() {
            override suspend fun prepareReqData(): ReqGetBindAccountList {
                return ReqGetBindAccountList(0)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetBindAccountList) {
                // A non-empty bank list opens withdrawal through the fragment, so the result
                // returns to the fragment under WALLET_PAGE_REQ_CODE. An empty list instead offers
                // to link a bank account.
                if (resDecObj.bankList.isNotEmpty()) {
                    mFragment.startActivityForResult(Intent(mActivity, AclWithdrawActivity::class.java), WalletPageFragment.WALLET_PAGE_REQ_CODE)
                } else {
                    LogUtil.log("銀行","空")
                    // In this two-button dialog, the first listener only records tags, while the
                    // second opens bank selection in WITHDRAW mode before recording its tags.
                    AlertUtil.show_withdraw(mActivity, mActivity.resources
                        .getString(tw.com.belveren.core.R.string.belveren_sdk_accountlink_withdraw_check_alert),
                        { _, _ ->
                            tag(Beagle.ScreenTag.S2087E)
                            tag(Beagle.ActionTag.A2177)
                        },
                        mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_default_alert_btn_cancel),
                        { _, _ ->
                            AccountLinkBankSelectActivity.startActivity(mActivity, AddAclFunction.WITHDRAW, null)
                            tag(Beagle.ScreenTag.S2087E)
                            tag(Beagle.ActionTag.A2176)
                        },
                        mActivity.getString(tw.com.belveren.core.R.string.belveren_sdk_accountlink_withdraw_check_set))
                    // This tag is recorded when the dialog is shown, before either button is
                    // pressed.
                    tag(Beagle.ScreenTag.S2087S)
                }
            }

            override fun getResDataClass(): Class<ResGetBindAccountList> {
                return ResGetBindAccountList::class.java
            }
        }
    }

    fun onMembershipCard() {
        // This runs in the fragment's lifecycleScope, so the work is cancelled with the fragment's
        // lifecycle. The card's result comes back through onActivityResult with MEMBERSHIP_CARD.
        mFragment.lifecycleScope.launch {
            MembershipCardUtil.openMembershipCard(mFragment, ActivityRequesCode.MEMBERSHIP_CARD)
            // This tag is recorded only after openMembershipCard returns inside the coroutine.
            tag(Beagle.ActionTag.A2139)
        }
    }

    /**
     * The progress flag is shown and the balance blanked before the call, so the old figure is not
     * displayed while loading. The callback clears the flag on both success and error.
     */
    fun loadAccountBalance() {
        scope.launch {
            mModel.isProgressBonusVisible.set(true)

            mModel.ePaymentAccountBalance.set("")

            apiProcess.callApi(apiProcess.init(), newApiCall_GetAccountLimitInfo(), newApiCallback_GetAccountLimitInfo())
        }
    }

    private fun newApiCall_GetAccountLimitInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getAccountLimitInfo(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetAccountLimitInfo(): CommonApiCallback<BaseRequest, ResGetAccountLimitInfo> {
        return object : CommonApiCallback<BaseRequest, ResGetAccountLimitInfo>() {

            /**
             * This is overridden with an empty body, replacing the base flow-start step for this
             * call; the page shows its own progress through isProgressBonusVisible instead.
             */
            override fun onFlowStart() {

            }

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo) {
                mModel.isProgressBonusVisible.set(false)

                // The balance is comma-formatted through AmountUtil, while freeze cash is stored
                // exactly as received.
                mModel.ePaymentAccountBalance.set(AmountUtil.addComma(resDecObj.belveRenCash))
                mModel.ePaymentAccountFreezeCash.set(resDecObj.freezeCash)
            }

            override suspend fun onError(e: Throwable) {
                mModel.isProgressBonusVisible.set(false)

                // On failure a full-width asterisk replaces the balance, and freeze cash keeps its
                // previous value. super.onError still runs afterwards, so the base class's error
                // step is kept.
                mModel.ePaymentAccountBalance.set("＊")
                super.onError(e)
            }

            override fun getResDataClass(): Class<ResGetAccountLimitInfo> {
                return ResGetAccountLimitInfo::class.java
            }

        }
    }

    /**
     * The maintenance check runs in its own MainScope behind a progress indicator. The block runs
     * only when execGetMaintainStatus returns true. A false result, or any Exception thrown by the
     * check or by the block itself, ends the flow with nothing shown here.
     */
    private fun callGetMaintainStatusApi(runnable: Runnable) {
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                val getMaintainStatusApi = GetMaintainStatusApi(mActivity, apiProcess)
                val data = getMaintainStatusApi.execGetMaintainStatus()
                if (data)
                    runnable.run()
            } catch (ignored: Exception) {}
        }
    }

    fun init() {

    }

    private fun newApiCall_GetLoginInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getLoginInfo(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * Two onResponseDataSuccess overloads split the work: the raw JSON string is saved as user
     * info, and the decoded object shows the membership card when famiMember is non-empty. The
     * ApiCallBehavior passed in goes straight to the base callback.
     */
    private fun newApiCallback_GetLoginInfo(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetLoginInfo> {
        return object : CommonApiCallback<BaseRequest, ResGetLoginInfo>(apiCallBehavior) {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetLoginInfo) {
                if (!TextUtils.isEmpty(resDecObj.famiMember)) {
                    mFragment.showMembershipCard()
                }
            }

            override suspend fun onResponseDataSuccess(resJson: String) {
                PrefsUtil.setUserInfo(mActivity, resJson)
            }

            override fun getResDataClass(): Class<ResGetLoginInfo> {
                return ResGetLoginInfo::class.java
            }
        }
    }

    /**
     * Only the membership card request code is handled here; it refreshes login info with
     * ApiCallBehavior.OnlyOne behind a progress indicator. Other codes, including
     * WALLET_PAGE_REQ_CODE, are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            ActivityRequesCode.MEMBERSHIP_CARD -> scope.launchProgress(apiProcess.uiComponent) {
                apiProcess.callApi(apiProcess.init(), newApiCall_GetLoginInfo(), newApiCallback_GetLoginInfo(ApiCallBehavior.OnlyOne))
            }
        }
    }

}
