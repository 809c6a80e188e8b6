/*
 * Gives the host app one entry point into core features such as home items, transfers, scanners,
 * payment codes and membership binding. Every public method except createBindMemberLauncher first
 * calls checkIsOneApp, which throws NotOneAppException unless AppUtil.isOneApp() is true. Only
 * after that check does it hand its arguments to BelverenFunctionEntry or MembershipCardUtil.
 * Methods that return a Boolean pass the delegate's result back unchanged. Membership binding
 * takes two calls: createBindMemberLauncher builds the ActivityResultLauncher that goToBindMember
 * later needs.
 */
package tw.com.belveren.oneapp

import android.app.Activity

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.reversescan.view.viewmodel.BasePaymentReverseViewModel
import tw.com.belveren.core.util.AppUtil
import tw.com.belveren.core.wallet.mywallet.MembershipCardUtil
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.oneapp.functionconfig.FunctionConfig

/**
 *  Core 推出去的方法串接
 */
object BelverenOneFunctionEntry {
    //from widget to scanner
    const val SCANNER_FROM_WIDGET = "SCANNER_FROM_WIDGET"


    // 設定 Function 連接 Config介面
    @Throws(NotOneAppException::class)
    fun setConfig(functionConfig: FunctionConfig) {
        // The check runs before the config is stored, so if it throws, BelverenFunctionEntry never
        // receives functionConfig.
        checkIsOneApp()
        BelverenFunctionEntry.setFunctionConfig(functionConfig)
    }

    // 點擊 Item 進入 Core 對應的 Function
    @Throws(NotOneAppException::class)
    fun functionEntryV2(
        homeItem: HomeItemType,
        mActivity: BaseActivity,
        fragment: BaseFragment? = null,
        appConfigFactory: AppConfigFactory
    ) {
        checkIsOneApp()
        // The delegate takes the fragment before the activity, which is the reverse of this
        // method's parameter order, so keep the arguments in this order when editing.
        BelverenFunctionEntry.homeItemFunction(
            homeItem,
            fragment,
            mActivity,
            appConfigFactory
        )
    }

    //繳款狀態機碼
    @Throws(NotOneAppException::class)
    fun setGoToPayBillLauncher(mActivity: BaseActivity) {
        checkIsOneApp()
        BelverenFunctionEntry.setLauncherForSettingCarrierByPayBills(mActivity)
    }

    @Throws(NotOneAppException::class)
    suspend fun checkAndShowUserViewedHomeOverlayAd(mActivity: BaseActivity) {
        checkIsOneApp()
        BelverenFunctionEntry.checkToShowHomeOverlayAdView(mActivity)
    }

    @Throws(NotOneAppException::class)
    fun goToNotificationList(mActivity: BaseActivity) {
        checkIsOneApp()
        BelverenFunctionEntry.goToNotificationList(
            mActivity
        )
    }

    // return : Boolean , means if failed will return false
    @Throws(NotOneAppException::class)
    fun goToTransferQRcode(mActivity: Activity, errorAction: (() -> Unit)? = null): Boolean {
        // The receive screen is opened with a fixed false flag that callers of this method cannot
        // change.
        checkIsOneApp()
        return BelverenFunctionEntry.goToReceive(
            mActivity,
            false,
            errorAction
        )
    }

    // return : Boolean , means if failed will return false
    @Throws(NotOneAppException::class)
    fun goToTransfer(mActivity: AppCompatActivity, errorAction: (() -> Unit)? = null): Boolean {
        checkIsOneApp()
        // The same fixed false flag is passed here, and the Boolean from the delegate comes back
        // unchanged.
        return BelverenFunctionEntry.goToTransfer(
            mActivity,
            false,
            errorAction
        )
    }

    @Throws(NotOneAppException::class)
    fun goToCarbonCredits(
        mActivity: BaseActivity,
        appConfigFactory: AppConfigFactory,
        afterAction: (() -> Unit)? = null
    ) {
        checkIsOneApp()
        BelverenFunctionEntry.goToCarbonCredits(mActivity, appConfigFactory, afterAction)
    }

    @Throws(NotOneAppException::class)
    fun goToTravel(
        mActivity: BaseActivity,
        appConfigFactory: AppConfigFactory,
        data: String = "",
        afterAction: (() -> Unit)? = null
    ) {
        checkIsOneApp()
        BelverenFunctionEntry.goToTravel(mActivity, appConfigFactory, data, afterAction)
    }

    @Throws(NotOneAppException::class)
    fun goToBonusDetail(mActivity: BaseActivity) {
        checkIsOneApp()
        BelverenFunctionEntry.goToBonusDetail(mActivity)
    }

    @Throws(NotOneAppException::class)
    suspend fun goToBindMember(launcher: ActivityResultLauncher<WebViewModel>) {
        // The launcher should come from createBindMemberLauncher, so that onResult runs when the
        // membership card screen returns.
        checkIsOneApp()
        MembershipCardUtil.openMembershipCard(launcher)
    }

    @Throws(NotOneAppException::class)
    fun goToScanner(
        mActivity: Activity,
        fromWhere: String,
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null
    ): Boolean {
        checkIsOneApp()
        // Both defaults are forwarded as given: hasCancelButton is true unless the caller says
        // otherwise, and errorAction is null.
        return BelverenFunctionEntry.goToScanner(
            mActivity,
            fromWhere,
            hasCancelButton,
            errorAction
        )
    }

    @Throws(NotOneAppException::class)
    fun goToPaymentQrcode(
        mActivity: BaseActivity,
        style: BasePaymentReverseViewModel.PaymentStyle,
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null
    ): Boolean {
        checkIsOneApp()
        return BelverenFunctionEntry.goToPaymentQrcode(
            mActivity,
            style,
            hasCancelButton,
            errorAction
        )
    }

    @Throws(NotOneAppException::class)
    fun goToTrafficQr(
        mActivity: Activity,
        hasCancelButton: Boolean = false,
        errorAction: (() -> Unit)? = null
    ):Boolean {
        checkIsOneApp()
        // Unlike goToScanner and goToPaymentQrcode, this method defaults hasCancelButton to false.
        return BelverenFunctionEntry.goToTrafficQr(
            mActivity,
            hasCancelButton,
            errorAction
        )
    }

    @Throws(NotOneAppException::class)
    suspend fun goToFinancialService(
        mActivity: BaseActivity,
        appConfigFactory: AppConfigFactory,
        query: String = "",
        errorAction: (() -> Unit)? = null
    ): Boolean {
        checkIsOneApp()
        // The false argument is fixed here as well. Because the method is suspend, callers must
        // invoke it from a coroutine.
        return BelverenFunctionEntry.goToFinancialService(
            mActivity,
            appConfigFactory,
            query,
            false,
            errorAction
        )
    }

    @Throws(NotOneAppException::class)
    private fun checkIsOneApp() {
        if (!AppUtil.isOneApp()) {
            throw NotOneAppException()
        }
    }
    @Throws(NotOneAppException::class)
    fun checkUserMemberClassAndFunctionState(
        mActivity: Activity, homeItem: HomeItemType, errorAction: (() -> Unit)? = null
    ):Boolean {
        checkIsOneApp()
        // errorAction is passed by name, so the delegate's other parameters between homeItem and
        // errorAction keep their defaults.
        return BelverenFunctionEntry.checkUserMemberClassAndFunctionState(mActivity, homeItem, errorAction = errorAction)
    }

    fun createBindMemberLauncher(
        activityResultCaller: ActivityResultCaller,
        onResult: () -> Unit
    ): ActivityResultLauncher<WebViewModel> {
        // This method has no checkIsOneApp guard, so building the launcher works in any app, while
        // goToBindMember still throws outside a one-app build.
        return MembershipCardUtil.registerMembershipCardLauncher(activityResultCaller, onResult)
    }

}
