/*
 * Gates and opens the app's functions: home tiles, payment, transfer, bills, carrier setup,
 * collection, web pages and overlay ads. Almost every goTo method first calls
 * checkUserMemberClassAndFunctionState, which checks the member class against a FunctionLevel,
 * then any maintenance switches, then transfer eligibility, and only then starts an activity or
 * web view. The object's fields are process-wide state: a lazily built AppConfigFactory, the
 * cached view setting, overlay-ad and region flags, the active FunctionConfig, and a launcher plus
 * navigationHandler map used for the bill-payment carrier round trip.
 * setLauncherForSettingCarrierByPayBills must run before the carrier alert's confirm button is
 * pressed. Coroutine work goes through launchProgressVM, whose handler shows server return
 * messages.
 */
package tw.com.belveren.core.manager

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belveren.trackingsdk.tag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.AccessibleActivity
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqAutoPassUrl
import tw.com.belveren.core.api.res.field.AdItem
import tw.com.belveren.core.api.res.model.ResGetAppViewSetting
import tw.com.belveren.core.api.res.model.ResGetAutoPassUrl
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.api.res.model.item.CarrierSourceType
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.intertransfer.InterTransActivity
import tw.com.belveren.core.intertransfer.helper.TransferHelper
import tw.com.belveren.core.main.home.model.FunctionLevel
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.main.overlayad.OverlayAdDialogFragment
import tw.com.belveren.core.manager.model.PayBillType
import tw.com.belveren.core.manager.model.PayBillUrl
import tw.com.belveren.core.member.carrier.famicarrier.FamiCarrierTermActivity
import tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingActivity
import tw.com.belveren.core.member.membercenter.MemberCenterActivity
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity
import tw.com.belveren.core.member.serviceterm.ServiceTermsListActivity
import tw.com.belveren.core.notification.list.NotificationListActivity
import tw.com.belveren.core.other.FinancialServiceHomeActivity
import tw.com.belveren.core.other.view.ContactUsActivity
import tw.com.belveren.core.payment.reversescan.view.activity.PaymentReverseActivity
import tw.com.belveren.core.payment.reversescan.view.viewmodel.BasePaymentReverseViewModel
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.scanner.ScanQRCodePageActivity
import tw.com.belveren.core.subscribemanage.SubscribeManageActivity
import tw.com.belveren.core.trafficqr.view.activity.TrafficQrActivity
import tw.com.belveren.core.transactionhistory.TransactionRecordActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.launch.LaunchType
import tw.com.belveren.core.web.view.HomeWebViewActivity
import tw.com.belveren.core.wallet.bonus.view.NewBonusListActivity
import tw.com.belveren.collection.view.CollectionActivity
import tw.com.belveren.collection.view.ReceiveQRCodeActivity
import tw.com.belveren.core.wallet.limit.view.PaymentLimitActivity
import tw.com.belveren.core.wallet.mywallet.CollectionType
import tw.com.belveren.core.wallet.mywallet.WalletActivity
import tw.com.belveren.oneapp.functionconfig.FunctionConfig
import tw.com.belveren.oneapp.functionconfig.SdkFunctionConfig
import tw.com.belveren.oneapp.repository.SDKRepository
import v1.Beagle

object BelverenFunctionEntry {

    interface FunctionInterface {
        fun test(aaa: String)
    }

    @Volatile
    private var appConfigFactory: AppConfigFactory? = null

    /**
     * Stays null until setAppViewSetting is called; while null, getAppViewSettingByPage returns an
     * empty string and getHomeItems returns null.
     */
    private var appViewSetting: ResGetAppViewSetting? = null

    var isCheckedRegionChange = false

    /**
     * Once true, checkToShowHomeOverlayAdView returns at once, so at most one overlay ad is
     * attempted per process unless a caller resets this public flag.
     */
    var isViewedHomeOverlayAd = false

    /**
     * Set by setLauncherForSettingCarrierByPayBills; its result callback runs the action stored
     * under REQ_GET_PAY_BILL in navigationHandler.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Resolved on first use, so BelveRenCoreInjects.dependencies must be ready before any method
     * here touches memberRepository.
     */
    internal val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * All bill-path, store URL and version lookups delegate here; setFunctionConfig swaps the
     * implementation for every later call.
     */
    private var functionConfig: FunctionConfig = SdkFunctionConfig

    /**
     * One pending action per request code; storing again under the same code replaces the earlier
     * action, and the entry is not removed after it runs, so each later launcher result runs it
     * again.
     */
    private val navigationHandler: MutableMap<Int, () -> Unit> = mutableMapOf()

    private val REQ_GET_PAY_BILL = LaunchType.PayBill.type

    /**
     * Monitor for the double-checked creation of appConfigFactory.
     */
    private val lock = Any()

    internal fun setFunctionConfig(config: FunctionConfig) {
        functionConfig = config
    }

    internal fun getAppGooglePlayUrl(appConfigFactory: AppConfigFactory): String {
        // A null URL from the config becomes an empty string, so callers always get a non-null
        // String.
        return functionConfig.getAppGooglePlayUrl(appConfigFactory).orEmpty()
    }

    fun getAppGooglePlayUrl(context: Context): String {
        return getAppGooglePlayUrl(getAppConfigFactory(context))
    }

    internal fun getAppName(): String {
        return PrefsDataSource.launchAppName
    }

    internal fun getPayBillHomeUrl(): String {
        return functionConfig.getBillPathByAppName()
    }

    internal fun getAppVersion(): String {
        return functionConfig.getAppVersion()
    }

    internal fun isInsideApp(): Boolean {
        // True for every configured app name except PLUS_PAY.
        return BelveRenCoreInjects.dependencies.configRepository.appName.value != AppName.PLUS_PAY
    }

    internal fun setAppViewSetting(resGetAppViewSetting: ResGetAppViewSetting) {
        appViewSetting = resGetAppViewSetting
    }

    internal fun getAppViewSettingByPage(pageName: String): String {
        // Falls back to an empty string both when no setting is cached and when the page has no
        // entry.
        return appViewSetting?.getStringByPage(pageName).orEmpty()
    }

    internal fun getHomeItems(): List<HomeItemType>? {
        // Each name is uppercased before lookup, and names HomeItemType does not recognise are
        // dropped. If none of the names is recognised, the result is null rather than an empty
        // list, so callers treat "no usable items" the same as "no setting".
        val items = appViewSetting?.homeItemArray ?: return null
        return items.mapNotNull { HomeItemType.getFromName(it.uppercase()) }.ifEmpty { null }
    }

    private fun settingNavigationAction(reqCode: Int, action: () -> Unit) {
        // Overwrites any action already stored for reqCode.
        navigationHandler[reqCode] = action
    }

    internal fun homeItemFunction(
        homeItemType: HomeItemType,
        fragment: BaseFragment? = null,
        mActivity: BaseActivity,
        appConfigFactory: AppConfigFactory,
    ) {
        // The tracking tag is sent before any permission check, so it is recorded even when the
        // check later refuses the function.
        homeItemActionsTracking(homeItemType)
        // The Boolean results of the goTo methods are dropped here. Types without a branch, such
        // as APP_TUTORIAL and FAQ, which open through their own methods, do nothing.
        when (homeItemType) {
            HomeItemType.TRAFFIC_QRCODE -> goToTrafficQr(mActivity, true)

            HomeItemType.TRANSFER -> {
                goToTransfer(mActivity)
            }

            HomeItemType.RECEIVE -> {
                goToReceive(mActivity)
            }

            HomeItemType.TOPUP -> {
                goToTopUp(mActivity)
            }

            HomeItemType.TRANSACTION_DETAILS -> {
                goToTransactionDetails(mActivity)
            }

            HomeItemType.WALLET -> {
                goToWallet(mActivity)
            }

            HomeItemType.ACCOUNT -> {
                goToMemberCenter(mActivity)
            }

            // goToFinancialService is a suspend function, so it needs a coroutine. The fragment's
            // scope is preferred, which ties the work to the fragment's lifecycle rather than the
            // activity's.
            HomeItemType.FINANCIAL_SERVICES -> {
                (fragment?.lifecycleScope ?: mActivity.lifecycleScope).launch {
                    goToFinancialService(mActivity, appConfigFactory)
                }
            }

            HomeItemType.WITHDRAW_BALANCE -> {
                // Withdrawal from a home tile needs a fragment; with no fragment this branch does
                // nothing, although an activity overload of goToWithdraw exists.
                if (fragment != null) goToWithdraw(fragment)
            }

            HomeItemType.PAYMENT_SETTINGS -> {
                goToPaymentSetting(mActivity)
            }

            HomeItemType.FORWARD_SCAN -> {
                goToScanner(mActivity)
            }

            HomeItemType.REVERSE_SCAN -> {
                goToPaymentQrcode(mActivity, BasePaymentReverseViewModel.PaymentStyle.Default)
            }

            HomeItemType.ACCESSIBLE -> {
                // Like withdrawal, this branch opens the accessible page only when a fragment is
                // supplied.
                fragment?.let { goToAccessible(it) }
            }

            HomeItemType.BILLS -> {
                goToPayBills(mActivity)
            }

            HomeItemType.PROMOTIONS -> {
                goToPromotionOfMonth(
                    BelveRenCoreInjects.getString(HomeItemType.PROMOTIONS.titleRes),
                    fragment,
                    mActivity,
                    appConfigFactory,
                    null
                )
            }

            HomeItemType.INVITE_FRIEND -> {
                goToInviteFriends(mActivity, appConfigFactory)
            }

            HomeItemType.CARBON_CREDIT -> {
                goToCarbonCredits(mActivity, appConfigFactory)
            }

            HomeItemType.TRAVEL -> {
                goToTravel(mActivity, appConfigFactory)
            }

            HomeItemType.COUPON -> {
                goToCoupon(mActivity, appConfigFactory)
            }

            HomeItemType.SYSTEM_NEWS, HomeItemType.PARTNERS -> {
                // Without a fragment, the activity itself is cast to CoroutineScope, so
                // BaseActivity must implement it or the cast throws ClassCastException.
                startWebViewFunction(
                    context = mActivity,
                    homeItemType = homeItemType,
                    lifecycleScope = fragment?.lifecycleScope ?: (mActivity as CoroutineScope),
                    appConfigFactory = appConfigFactory,
                )
            }

            else -> Unit
        }
    }

    /**
     * The permission check runs synchronously in the caller's thread. Only when it passes does a
     * coroutine on Main run actionIfFunctionUsable and then open HomeWebViewActivity. If
     * lifecycleScope is already cancelled, neither of the two runs.
     */
    private fun startWebViewFunction(
        context: Context,
        homeItemType: HomeItemType,
        lifecycleScope: CoroutineScope,
        appConfigFactory: AppConfigFactory,
        queryData: String = "",
        errorAction: (() -> Unit)? = null,
        actionIfFunctionUsable: (() -> Unit)? = null,
    ) {
        // Check if user have enough permission to access
        if (!checkUserMemberClassAndFunctionState(
                context = context,
                homeItemType = homeItemType,
                errorAction = errorAction
            )
        ) {
            // The refused case relies on the check itself to show any alert or call errorAction;
            // nothing else is reported.
            return
        }
        // The page opens on a later main-thread dispatch, not inside this call, so the method
        // returns before the activity is started.
        lifecycleScope.launch(Dispatchers.Main) {
            actionIfFunctionUsable?.invoke()
            HomeWebViewActivity.startActivity(
                context = context,
                homeItemType = homeItemType,
                queryData = queryData,
                appConfigFactory = appConfigFactory,
            )
        }
    }

    //彈跳式廣告
    internal suspend fun checkToShowHomeOverlayAdView(mActivity: BaseActivity) {

        // Check user have been status to avoid cut in the event.
        if (isViewedHomeOverlayAd) return

        // Check member class.
        if (!memberRepository.userStateFlow.value.isElectronicPaymentIdentity()) return

        // Get ad data by api.
        val resAdList: List<AdItem> = withContext(Dispatchers.IO) {
            // A failed ad request gives an empty list, and the method returns.
            loadHomeOverlayAds()
        }
        // Nothing is shown and the flag stays false, so a later call fetches the ads again.
        if (resAdList.isEmpty()) return

        // Both the stored viewed IDs and each adID are compared as strings, so a stored 12 matches
        // an adID of 12 whatever numeric type each side uses.
        val homeOverlayAdViewed = PrefsDataSource.homeOverlayAdViewed.map { it.toString() }

        // Picks the first ad, in list order, that has not been viewed. If all ads were viewed, it
        // returns without setting the flag.
        val adItem = resAdList.firstOrNull {
            homeOverlayAdViewed.contains(it.adID.toString()).not() // Check had been viewed
        } ?: return

        // The flag is set before showOverlayAd, which may still skip showing; in that case no
        // further attempt happens in this process.
        withContext(Dispatchers.Main) {
            isViewedHomeOverlayAd = true
            showOverlayAd(mActivity, adItem)
        }
    }

    internal fun showOverlayAd(activity: BaseActivity, adItem: AdItem) {
        val supportFragmentManager = activity.supportFragmentManager
        // The tag check keeps a second dialog from stacking on an existing one. The isStateSaved
        // check matters because showing a DialogFragment after the state is saved makes
        // FragmentManager throw IllegalStateException.
        if (activity.supportFragmentManager.findFragmentByTag("OverlayAdDialogFragment") != null
            || supportFragmentManager.isStateSaved
        ) {
            return
        }
        OverlayAdDialogFragment.newInstance(adItem).show(supportFragmentManager, "OverlayAdDialogFragment")
    }

    /**
     * Returns true only when the REVERSE_SCAN check passed and PaymentReverseActivity was started.
     */
    fun goToPaymentQrcode(
        mActivity: BaseActivity,
        launchPaymentStyle: BasePaymentReverseViewModel.PaymentStyle,
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null,
    ): Boolean {
        val couldGo = checkUserMemberClassAndFunctionState(
            context = mActivity,
            homeItemType = HomeItemType.REVERSE_SCAN,
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )
        if (couldGo)
            PaymentReverseActivity.startActivity(mActivity, launchPaymentStyle)
        return couldGo
    }

    fun goToScanner(
        mActivity: Activity,
        fromWhere: String = "",
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null,
    ): Boolean {
        // With no switch list, only the member-class check at the default FunctionLevel.THIRD
        // applies; no maintenance or transfer check runs.
        val couldGo = checkUserMemberClassAndFunctionState(
            context = mActivity,
            systemSwitchId = null,
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )
        if (couldGo) ScanQRCodePageActivity.startActivity(mActivity, fromWhere)
        return couldGo
    }

    fun goToReceive(
        mActivity: Activity,
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null,
    ): Boolean {
        // Receiving is gated by the TRANSFER item's level and switches, so the transfer
        // eligibility check applies when its switch list contains TRANSFER. Unlike goToTransfer,
        // it opens InterTransActivity without the search-privacy prompt.
        val couldGo = checkUserMemberClassAndFunctionState(
            context = mActivity,
            homeItemType = HomeItemType.TRANSFER,
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )
        if (couldGo) {
            InterTransActivity.startActivity(mActivity)
        }
        return couldGo
    }

    fun goToTransfer(
        mActivity: AppCompatActivity,
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null,
    ): Boolean {
        val couldGo = checkUserMemberClassAndFunctionState(
            context = mActivity,
            homeItemType = HomeItemType.TRANSFER,
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )
        // The privacy prompt is reached only after the permission check passes.
        if (!couldGo) return false
        // Returns false whenever the prompt is shown, even though the dialog's buttons may still
        // start the transfer later.
        return checkHadShownAllowSearchAlertAndShow(mActivity, errorAction) {
            InterTransActivity.startActivity(mActivity)
        }
    }

    /**
     * Decides whether the transfer starts now or after the search-privacy alert. It returns true
     * only when actionToTransfer ran synchronously.
     */
    fun checkHadShownAllowSearchAlertAndShow(
        mActivity: AppCompatActivity,
        afterAlertBtnAction: (() -> Unit)?,
        actionToTransfer: () -> Unit,
    ): Boolean {
        // A user who already allows search by phone skips the alert.
        return if (BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.isSearchPrivacy) {
            actionToTransfer()
            true
        } else if (PrefsDataSource.hadShownAskingAlert()) {
            // The alert has been shown before (the flag set by
            // seHadShownAskingAlertAndGoToTransfer), so it is not repeated.
            actionToTransfer()
            true
        } else {
            val title = BelveRenCoreInjects.getString(R.string.pp_sdk_welcome_to_use_plus_pay)
            val message = BelveRenCoreInjects.getString(R.string.pp_sdk_notice_transfer_searchable_by_phone)
            val cancelStr = BelveRenCoreInjects.getString(R.string.pp_sdk_not_now)
            val confirmStr = BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_open)
            // Declining still records the alert as shown and continues into the transfer.
            val cancelOnClickListener = DialogInterface.OnClickListener { dialog, which ->
                seHadShownAskingAlertAndGoToTransfer(actionToTransfer, afterAlertBtnAction)
            }
            // Confirming runs the package-level function of the same name inside launchProgressVM,
            // so an exception it throws reaches errorHandler instead of crashing.
            val confirmOnClickListener = DialogInterface.OnClickListener { dialog, which ->
                mActivity.launchProgressVM(null) {
                    // The fully qualified name selects the top-level function in this package, not
                    // this object's three-parameter member. It gets the transfer action and a
                    // callback that forwards to afterAlertBtnAction.
                    tw.com.belveren.core.manager.checkHadShownAllowSearchAlertAndShow(actionToTransfer) { afterAlertBtnAction?.invoke() }
                }
            }
            AlertUtil.show(
                mActivity,
                title,
                message,
                confirmStr,
                confirmOnClickListener,
                cancelStr,
                cancelOnClickListener
            )
            false
        }
    }

    /**
     * The flag is persisted first, so the alert is not shown again even if actionToTransfer
     * throws. afterAlertBtnAction runs only after the transfer action returns.
     */
    internal fun seHadShownAskingAlertAndGoToTransfer(actionToTransfer: () -> Unit, afterAlertBtnAction: (() -> Unit)?) {
        PrefsDataSource.setHadShownAskingAlert(true)
        actionToTransfer()
        afterAlertBtnAction?.invoke()
    }

    /**
     * Checks only the NOTIFICATION maintenance switch at the default FunctionLevel.THIRD.
     */
    fun goToNotificationList(
        mActivity: BaseActivity,
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null,
    ): Boolean {
        val couldGo = checkUserMemberClassAndFunctionState(
            context = mActivity,
            systemSwitchId = listOf(SystemSwitchId.NOTIFICATION),
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )
        if (couldGo) NotificationListActivity.onStartActivity(mActivity)
        return couldGo
    }

    internal fun goToMemberCenter(mActivity: BaseActivity, hasCancelButton: Boolean = true, errorAction: (() -> Unit)? = null) : Boolean {
        val couldGo = checkUserMemberClassAndFunctionState(
            context = mActivity,
            homeItemType = HomeItemType.ACCOUNT,
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )

        if (couldGo) MemberCenterActivity.startActivity(mActivity)
        return couldGo
    }

    internal fun goToWallet(mActivity: BaseActivity, hasCancelButton: Boolean = true, errorAction: (() -> Unit)? = null) : Boolean {
        val couldGo = checkUserMemberClassAndFunctionState(
            context = mActivity,
            homeItemType = HomeItemType.WALLET,
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )

        if (couldGo) WalletActivity.startActivity(mActivity)
        return couldGo
    }

    /**
     * Returns nothing, so callers cannot tell whether the check refused. When it passes,
     * AlertUtil.showStoredAlert takes over and gets actionId and the optional launcher.
     */
    fun goToTopUp(
        mActivity: Activity, actionId: String = "",
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        if (!this.checkUserMemberClassAndFunctionState(
                mActivity,
                HomeItemType.TOPUP
            )
        ) {
            return
        }
        AlertUtil.showStoredAlert(mActivity, false, actionId, activityResultLauncher)
    }

    /**
     * Opens the transaction record only if the TRANSACTION_DETAILS check passes; otherwise it does
     * nothing further.
     */
    fun goToTransactionDetails(mActivity: Activity) {
        if (this.checkUserMemberClassAndFunctionState(
                mActivity,
                HomeItemType.TRANSACTION_DETAILS
            )
        ) {
            TransactionRecordActivity.startActivity(mActivity)
        }
    }

    //幫繳費
    fun goToPayBills(
        mActivity: BaseActivity,
        payBillType: PayBillType = PayBillType.Default,
        errorAction: (() -> Unit)? = null,
        afterAction: (() -> Unit)? = null,
    ) {
        // errorAction goes only to the permission check; a later failure in the coroutine goes to
        // errorHandler instead.
        if (!this.checkUserMemberClassAndFunctionState(
                context = mActivity,
                homeItemType = HomeItemType.BILLS,
                errorAction = errorAction
            )
        ) {
            return
        }
        // Runs before the carrier fetch and before getBillUrl reads
        // functionConfig.getBillPathByAppName().
        functionConfig.setBillPath(getAppConfigFactory(mActivity))

        // Deferred so it can run either right away or after the carrier setup screen returns.
        val goToPayBillAction = {
            goToPayBillsEntry(mActivity, payBillType, afterAction)
        }
        mActivity.launchProgressVM(null) {
            // A failed carrier lookup returns quietly: getOrNull throws nothing, so no error alert
            // appears and no page opens.
            val carrierBarCode = BelveRenCoreInjects.dependencies.memberRepository.getCarrierBarCode().getOrNull()
                ?: return@launchProgressVM
            checkCarrierIsEmptyAndShowAlertSetting(carrierBarCode, mActivity, goToPayBillAction)
        }
    }

    fun goToTrafficQr(mActivity: Activity, hasCancelButton: Boolean = true, errorAction: (() -> Unit)? = null): Boolean {
        val couldGo = checkUserMemberClassAndFunctionState(
            context = mActivity,
            homeItemType = HomeItemType.TRAFFIC_QRCODE,
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )
        if (couldGo) TrafficQrActivity.startActivity(mActivity)
        return couldGo
    }

    /**
     * Starts from a default using the app's bill path and the Primary100 toolbar. It then looks
     * for an override in the config text "PayBillTypeMap", read by Moshi as a map from PayBillType
     * to PayBillUrl. An override replaces the default entry whole. Malformed JSON makes fromJson
     * throw, and the exception leaves this method.
     */
    internal suspend fun getBillUrl(context: Context, payBillType: PayBillType) : PayBillUrl {
        var urlData = PayBillUrl(
            title = BelveRenCoreInjects.getString(R.string.pp_sdk_pay_bills),
            navColor = ToolbarLayout.ToolbarColorScheme.Primary100,
            url = functionConfig.getBillPathByAppName()
        )

        val payBillTypeMap = getAppConfigFactory(context).getText("PayBillTypeMap")
        // An absent or empty config value means no overrides, so the default URL is used.
        val urlMap: Map<PayBillType, PayBillUrl>? = if (!payBillTypeMap.isNullOrEmpty()) {
            val type = Types.newParameterizedType(Map::class.java, PayBillType::class.java, PayBillUrl::class.java)
            val adapter: JsonAdapter<Map<PayBillType, PayBillUrl>> = JsonUtil.newMoshi().adapter(type)
            adapter.fromJson(payBillTypeMap)
        } else null

        // For example, if the map holds an entry for Autopass, that entry's url becomes the format
        // template used in getAutopassUrl.
        urlMap?.get(payBillType)?.let {
            urlData = it
        }

        // Only Autopass needs a server round trip; every other type returns the resolved entry
        // unchanged.
        if (payBillType == PayBillType.Autopass) return getAutopassUrl(context, urlData)
        else return urlData
    }

    private suspend fun getAutopassUrl(context: Context, autopassPayBillUrl: PayBillUrl) : PayBillUrl {
        // getOrThrow turns a failed request into an exception. Called from goToPayBillsEntry, it
        // lands in errorHandler, and the page does not open.
        val result: ResGetAutoPassUrl = SDKRepository().getAutoPassUrl(ReqAutoPassUrl(1, 1)).getOrThrow()
        return if (result.isHasAccount) {
            autopassPayBillUrl.url = autopassPayBillUrl.url.format(result.goUrl, result.oneTimeToken)
            autopassPayBillUrl
        } else PayBillUrl(
            title = BelveRenCoreInjects.getString(R.string.autopass_agree_term_title),
            navColor = ToolbarLayout.ToolbarColorScheme.White,
            url = getAppConfigFactory(context).getText("AutopassAgreeTerm")
        )
    }

    //幫繳費pre-check:檢查是否有設定載具
    internal fun checkCarrierIsEmptyAndShowAlertSetting(
        resGetCarrierBarCode: ResGetCarrierBarCode,
        mActivity: BaseActivity,
        function: () -> Unit
    ) {
        // A non-empty carrier number means nothing is missing, so the pay-bill action runs
        // straight away with no alert.
        if (!resGetCarrierBarCode.carrierNum.isNullOrEmpty()) {
            function.invoke()
            return
        }
        val title = BelveRenCoreInjects.getString(R.string.pp_sdk_has_no_einvoice_title)
        val message = BelveRenCoreInjects.getString(R.string.pp_sdk_pay_bill_no_einvoice_notice)
        // Choosing to wait still continues into bill payment, without a carrier.
        val cancelOnClickListener = DialogInterface.OnClickListener { dialog, which ->
            function.invoke()
        }
        val cancelStr = BelveRenCoreInjects.getString(R.string.pp_sdk_considering)
        // Confirming requires setLauncherForSettingCarrierByPayBills to have been called first;
        // otherwise this listener throws IllegalArgumentException.
        val confirmOnClickListener = DialogInterface.OnClickListener { dialog, which ->

            if (launcher == null) throw IllegalArgumentException("launcher 需要先設定")

            // The continuation is stored before the carrier screen opens, so the launcher's result
            // callback can find it.
            settingNavigationAction(REQ_GET_PAY_BILL) {
                function.invoke()
            }

            // The launcher's callback does not look at the result code, so bill payment continues
            // however the carrier screen closes.
            goToSettingCarrier(
                mActivity = mActivity,
                carrierInfo = resGetCarrierBarCode,
                launcher = launcher!!,
            )
        }
        val confirmStr = BelveRenCoreInjects.getString(R.string.pp_sdk_go_to_binding)
        AlertUtil.show(
            mActivity,
            title,
            message,
            confirmStr,
            confirmOnClickListener,
            cancelStr,
            cancelOnClickListener
        )
    }

    /**
     * AndroidX requires registerForActivityResult to run before the activity reaches STARTED, so
     * this belongs in early setup such as onCreate. A second call replaces the launcher, so the
     * stored one belongs to the last activity registered.
     */
    fun setLauncherForSettingCarrierByPayBills(activity: BaseActivity) {
        launcher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            navigationHandler[REQ_GET_PAY_BILL]?.invoke()
        }
    }

    //幫繳費進頁面
    internal fun goToPayBillsEntry(
        mActivity: BaseActivity,
        payBillType: PayBillType,
        afterAction: (() -> Unit)? = null
    ) {
        // Building the URL may call the server for Autopass, so it runs in a coroutine whose
        // failures go to errorHandler.
        mActivity.launchProgressVM(null) {
            getBillUrl(mActivity, payBillType).let {
                // afterAction runs once a URL is resolved, even an empty one, but not when
                // getBillUrl throws.
                afterAction?.invoke()
                // An empty URL opens no page, and nothing is reported.
                if (it.url.isNotEmpty()) {
                    HomeWebViewActivity.startActivity(mActivity, it.title, it.navColor, it.url)
                }
            }
        }
    }

    fun goToSettingCarrier(
        mActivity: BaseActivity,
        carrierInfo: ResGetCarrierBarCode,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // Both routes are wrapped as thunks so checkSettingCarrierWay can choose one without
        // knowing their arguments.
        val goToPPCarrier = {
            goToSettingInvoice(mActivity, carrierInfo.carrierNum, launcher)
        }
        val goToFMCarrier = {
            goToFamiCarrierBookOrFamiCarrierTerm(mActivity, carrierInfo, launcher)
        }
        checkSettingCarrierWay(
            carrierInfo,
            goToPPCarrier,
            goToFMCarrier
        )
    }

    /**
     * Users who are not Fami members always go to function, the invoice carrier route. A Fami
     * member with a non-blank carrier number goes to function1 if the carrier's source is
     * FamiCarrier, and to function for any other source. A Fami member with a null or blank number
     * goes to function1.
     */
    private fun checkSettingCarrierWay(carrierInfo: ResGetCarrierBarCode, function: () -> Unit, function1: () -> Unit) {
        val isFamiMember = BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.isFamiMember()
        if (!isFamiMember) {
            function.invoke()
            return
        }

        if (carrierInfo.carrierNum?.isNotBlank() == true)
            if (carrierInfo.carrierSource == CarrierSourceType.FamiCarrier) {
                function1.invoke()
                return
            } else {
                function.invoke()
                return
            }

        // Reached only by a Fami member without a usable carrier number.
        function1.invoke()
    }

    fun goToSettingInvoice(
        mActivity: BaseActivity, carrier: String? = null,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        // With a launcher, the result comes back through it (and through navigationHandler for
        // bills). Without one, the page is started plainly and no result is delivered.
        activityResultLauncher?.let {
            EInvoiceSettingActivity.onStartActivityForResult(mActivity, carrier, it)
            return
        }
        EInvoiceSettingActivity.onStartActivity(mActivity, carrier)
    }

    internal fun goToFamiCarrierBookOrFamiCarrierTerm(
        mActivity: BaseActivity,
        carrierInfo: ResGetCarrierBarCode,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // The agreement flag must be exactly true; null counts as not approved, which sends the
        // user to the terms page first.
        if (carrierInfo.carrierNum?.isNotBlank() == true && carrierInfo.hadApprovedFamiCarrierAgreement == true) {
            goToFamiCarrierBook(mActivity, activityResultLauncher)
        } else {
            FamiCarrierTermActivity.launchStartActivity(mActivity, activityResultLauncher)
        }
    }

    internal fun goToFamiCarrierBook(
        mActivity: BaseActivity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        val famiMember = BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.famiMember
        // A blank Fami member ID stops the flow silently, with no alert and no navigation.
        if (famiMember.isBlank()) return
        mActivity.launchProgressVM(null) {
            tag(Beagle.ActionTag.A1232)
            // Delegates to the package-level function of the same name; launchProgressVM routes
            // its exceptions to errorHandler.
            tw.com.belveren.core.manager.goToFamiCarrierBook(famiMember, mActivity, activityResultLauncher)
        }
    }

    suspend fun goToFinancialService(
        mActivity: BaseActivity,
        appConfigFactory: AppConfigFactory,
        query: String = "",
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null,
    ) : Boolean {
        val couldGo = checkUserMemberClassAndFunctionState(
            context = mActivity,
            homeItemType = HomeItemType.FINANCIAL_SERVICES,
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )
        // mActivity is cast to AppCompatActivity for the start call; query is passed through
        // unchanged.
        if (couldGo) FinancialServiceHomeActivity.startActivity(query, mActivity as AppCompatActivity, appConfigFactory)
        return couldGo
    }

    /**
     * Uses the activity as its coroutine scope, so the page opens asynchronously after the
     * INVITE_FRIEND check passes.
     */
    fun goToInviteFriends(mActivity: BaseActivity, appConfigFactory: AppConfigFactory) {
        startWebViewFunction(
            context = mActivity,
            homeItemType = HomeItemType.INVITE_FRIEND,
            lifecycleScope = mActivity as CoroutineScope,
            appConfigFactory = appConfigFactory
        )
    }

    fun goToPromotionOfMonth(
        title: String,
        fragment: BaseFragment? = null,
        mActivity: AppCompatActivity,
        appConfigFactory: AppConfigFactory,
        afterAction: (() -> Unit)?
    ) {
        (fragment?.lifecycleScope ?: mActivity.lifecycleScope).launch {
            // This runs inside an outer launch, so the permission check itself happens on a later
            // dispatch, and startWebViewFunction then launches a second coroutine in the same
            // scope. afterAction runs only if the check passes.
            startWebViewFunction(
                context = mActivity,
                homeItemType = HomeItemType.PROMOTIONS,
                lifecycleScope = fragment?.lifecycleScope ?: mActivity.lifecycleScope,
                appConfigFactory = appConfigFactory,
                actionIfFunctionUsable = afterAction,
            )
        }
    }

    fun goToWithdraw(fragment: BaseFragment) {
        // The activity is fetched once, for the permission check; requireActivity throws if the
        // fragment is not attached at call time.
        val mActivityRef = fragment.requireActivity()
        if (this.checkUserMemberClassAndFunctionState(
                mActivityRef,
                HomeItemType.WITHDRAW_BALANCE
            )
        ) {
            // requireActivity is called again when the result arrives, so the fragment must still
            // be attached then. No bound bank account offers bank-account linking, and otherwise
            // the withdrawal page opens.
            fragment.launchProgressVM(null) {
                withdrawFromFragment(fragment)
            }
        }
    }

    /**
     * The activity variant of withdrawal; its errors are reported through the activity's context.
     */
    fun goToWithdraw(activity: BaseActivity) {
        if (this.checkUserMemberClassAndFunctionState(
                activity,
                HomeItemType.WITHDRAW_BALANCE
            )
        ) {
            activity.launchProgressVM(null) {
                withdrawFromActivity(activity)
            }
        }
    }

    /**
     * Starts bank-account linking in WITHDRAW mode, with no extra argument.
     */
    private fun goToBindAccountByWithdraw(context: Context) {
        AccountLinkBankSelectActivity.startActivity(context, AddAclFunction.WITHDRAW, null)
    }

    /**
     * The screen-start tag is sent after the alert is requested. Each button then sends the
     * screen-end tag and its own action tag, and only the set-up button goes on to bank-account
     * linking.
     */
    internal fun showSettingWithdrawAccountAlert(context: Context) {
        val title = BelveRenCoreInjects.getString(R.string.pp_sdk_system_message)
        val content = BelveRenCoreInjects.getString(R.string.pp_sdk_not_set_up_withdrawal_account_notice)
        AlertUtil.show(
            context,
            title,
            content,
            BelveRenCoreInjects.getString(R.string.pp_sdk_set_up_now),
            { dialog, which ->
                goToBindAccountByWithdraw(context)
                tag(Beagle.ScreenTag.S2087E)
                tag(Beagle.ActionTag.A2176)
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
            { dialog, which ->
                tag(Beagle.ScreenTag.S2087E)
                tag(Beagle.ActionTag.A2177)
            },
        )
        tag(Beagle.ScreenTag.S2087S)
    }

    /**
     * queryData is forwarded unchanged to the web page; afterAction runs only if the TRAVEL check
     * passes.
     */
    fun goToTravel(
        mActivity: BaseActivity,
        appConfigFactory: AppConfigFactory,
        queryData: String = "",
        afterAction: (() -> Unit)? = null
    ) {
        startWebViewFunction(
            context = mActivity,
            homeItemType = HomeItemType.TRAVEL,
            lifecycleScope = mActivity as CoroutineScope,
            appConfigFactory = appConfigFactory,
            queryData = queryData,
            actionIfFunctionUsable = afterAction
        )
    }

    fun goToCarbonCredits(
        mActivity: BaseActivity,
        appConfigFactory: AppConfigFactory,
        afterAction: (() -> Unit)? = null
    ) {
        startWebViewFunction(
            context = mActivity,
            homeItemType = HomeItemType.CARBON_CREDIT,
            lifecycleScope = mActivity as CoroutineScope,
            appConfigFactory = appConfigFactory,
            actionIfFunctionUsable = afterAction
        )
    }

    internal fun goToCoupon(
        mActivity: BaseActivity,
        appConfigFactory: AppConfigFactory,
        afterAction: (() -> Unit)? = null
    ) {
        startWebViewFunction(
            context = mActivity,
            homeItemType = HomeItemType.COUPON,
            lifecycleScope = mActivity as CoroutineScope,
            appConfigFactory = appConfigFactory,
            actionIfFunctionUsable = afterAction
        )
    }

    /**
     * Opens payment settings on the ACL type; the optional launcher lets the caller receive its
     * result.
     */
    fun goToPaymentSetting(
        mActivity: BaseActivity,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        if (!this.checkUserMemberClassAndFunctionState(mActivity, HomeItemType.PAYMENT_SETTINGS)
        ) {
            return
        }
        PaymentSettingActivity.startActivityResultLaunch(mActivity, PaymentSettingActivity.PAYMENT_TYPE_ACL, activityResultLauncher)
    }

    /**
     * No switch list is given, so only the member class at FunctionLevel.THIRD is checked. The
     * tracking tag is sent only after the page starts.
     */
    fun goToMonthQuota(mActivity: BaseActivity) {
        if (checkUserMemberClassAndFunctionState(mActivity)) {
            PaymentLimitActivity.onStartActivity(mActivity)
            tag(Beagle.ActionTag.A2137)
        }
    }

    /**
     * Gated by the default level and the BONUS_LIST maintenance switch.
     */
    fun goToBonusDetail(mActivity: BaseActivity) {
        if (checkUserMemberClassAndFunctionState(
                mActivity,
                systemSwitchId = listOf(SystemSwitchId.BONUS_LIST)
            )
        )
            NewBonusListActivity.onStartActivity(mActivity)
    }

    /**
     * Starts the subscription screen with no member-class or maintenance check.
     */
    fun goToSubscribeManageActivity(mActivity: BaseActivity) {
        mActivity.startActivity(
            Intent(
                mActivity,
                SubscribeManageActivity::class.java
            )
        )
    }

    fun goToCollectionFunction(
        mActivity: BaseActivity,
        collectionType: CollectionType,
        resGetVerifyStatus: ResGetVerifyStatus,
    ) {
        // Collection needs only FunctionLevel.SECOND, a lower bar than the THIRD default, plus the
        // COLLECTION maintenance switch.
        this.checkUserMemberClassAndFunctionState(
            context = mActivity,
            functionLevel = FunctionLevel.SECOND,
            systemSwitchId = listOf(SystemSwitchId.COLLECTION)
        ).takeIf { it }?.let {

            // Permissions are built from the verify status the caller passed in, so a stale status
            // gives a stale decision.
            val collectionPerm = UserPermissions(mActivity).setVerifyStatus(resGetVerifyStatus)

            // Without collection permission, the status and setting page (or the review alert)
            // opens whichever collectionType was asked for.
            if (!collectionPerm.isCollection()) {
                goToCollectionStatusAndSetting(mActivity, resGetVerifyStatus, collectionPerm)
                // let is inline, so this return leaves goToCollectionFunction itself.
                return
            }

            // CollectionType values other than receiveQrcode and setting do nothing.
            when (collectionType) {
                CollectionType.receiveQrcode -> goToCollectionReceiveQRcode(mActivity)
                CollectionType.setting -> goToCollectionStatusAndSetting(mActivity, resGetVerifyStatus, collectionPerm)
                else -> {}
            }
        }
    }

    private fun goToCollectionReceiveQRcode(mActivity: BaseActivity) {
        ReceiveQRCodeActivity.onStartActivity(mActivity)
    }

    private fun goToCollectionStatusAndSetting(mActivity: BaseActivity, resGetVerifyStatus: ResGetVerifyStatus, userPermissions: UserPermissions) {
        // A user with no merchant application sees the collection page; one with an application
        // shows the upgrade-review alert instead.
        if (!resGetVerifyStatus.isMerchantApply) {
            CollectionActivity.onStartActivity(mActivity, resGetVerifyStatus)
        } else {
            userPermissions.showCollectionUpgradeFirstReviewAlert()
        }
    }

    fun goToPersonalProfile(fragment: BaseFragment) {
        // Opens the profile with no permission check; the tag is sent after the start call.
        PersonalInfoActivity.startActivity(fragment)
        tag(Beagle.ActionTag.A3)
    }

    fun goToAppTutorial(fragment: BaseFragment, appConfigFactory: AppConfigFactory) {
        // The check and page open happen in a later coroutine, but the A14 tag below is sent at
        // once, whether or not the check passes.
        fragment.lifecycleScope.launch {
            startWebViewFunction(
                context = fragment.requireActivity(),
                homeItemType = HomeItemType.APP_TUTORIAL,
                lifecycleScope = fragment.lifecycleScope,
                appConfigFactory = appConfigFactory
            )
        }
        tag(Beagle.ActionTag.A14)
    }

    fun goToServiceTerms(activity: BaseActivity) {
        ServiceTermsListActivity.onStartActivity(activity)
    }

    fun goToFAQ(fragment: BaseFragment, appConfigFactory: AppConfigFactory) {
        fragment.lifecycleScope.launch {
            // fragment.requireActivity() is evaluated inside the coroutine, so the fragment must
            // still be attached when it runs.
            startWebViewFunction(
                context = fragment.requireActivity(),
                homeItemType = HomeItemType.FAQ,
                lifecycleScope = fragment.lifecycleScope,
                appConfigFactory = appConfigFactory
            )
        }
    }

    fun goToContact(activity: BaseActivity) {
        ContactUsActivity.onStartActivity(activity)
    }

    /**
     * Opens with no permission check. The transition override is applied to the host activity
     * right after the start call.
     */
    private fun goToAccessible(fragment: BaseFragment) {
        AccessibleActivity.onStartActivity(
            activity = null,
            fragment = fragment,
        )
        // API 34 added overrideActivityTransition; earlier versions fall back to
        // overridePendingTransition, which takes effect only right after a startActivity call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            fragment.requireActivity().overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_from_right_to_left,
                R.anim.no_change,
            )
        } else {
            fragment.requireActivity().overridePendingTransition(
                R.anim.slide_in_from_right_to_left, R.anim.no_change
            )
        }
    }

    /**
     * Maps a home item to its functionLevel and systemId, so each tile carries its own level and
     * switch list.
     */
    fun checkUserMemberClassAndFunctionState(
        context: Context,
        homeItemType: HomeItemType,
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null,
    ): Boolean {
        return checkUserMemberClassAndFunctionState(
            context = context,
            functionLevel = homeItemType.functionLevel,
            systemSwitchId = homeItemType.systemId,
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )
    }

    /**
     * The checks run in order and stop at the first refusal. A missing member class returns false
     * with no alert and no errorAction. Then the level check runs, then the maintenance switches,
     * and the transfer eligibility check only when TRANSFER is in the list. A null or empty switch
     * list passes once the level check passes. For example, level THIRD with [NOTIFICATION] under
     * maintenance shows the maintenance alert and returns false.
     */
    internal fun checkUserMemberClassAndFunctionState(
        context: Context,
        functionLevel: FunctionLevel = FunctionLevel.THIRD,
        systemSwitchId: List<SystemSwitchId>? = null,
        hasCancelButton: Boolean = true,
        errorAction: (() -> Unit)? = null,
    ): Boolean {

        // 未設定會員等級，真的有這種可能
        val memberClass = BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.memberClass ?: return false

        // hasCancelButton and errorAction go to FunctionLevel.checkFunctionPermission, which
        // handles the refusal.
        fun isAbleToUseFunction() = FunctionLevel.checkFunctionPermission(
            memberClass = memberClass,
            functionLevel = functionLevel,
            permission = UserPermissions(context),
            hasCancelButton = hasCancelButton,
            errorAction = errorAction,
        )

        // The switches are not consulted when the member-class check fails.
        if (!isAbleToUseFunction()) return false

        if (!systemSwitchId.isNullOrEmpty()) {
            if (!checkSystemFunctionMaintainState(context, systemSwitchId, errorAction)) {
                return false
            }

            // TransferHelper is asked only for lists containing TRANSFER; it receives errorAction
            // for its own refusal handling.
            if (systemSwitchId.contains(SystemSwitchId.TRANSFER)) {
                if (!TransferHelper.checkIsAbleToTransfer(
                        context = context,
                        errorAction = errorAction,
                    )
                )
                    return false
            }
        }

        return true
    }

    internal fun checkSystemFunctionMaintainState(
        context: Context,
        systemSwitchId: SystemSwitchId,
        errorAction: (() -> Unit)? = null,
    ): Boolean {
        // Wraps the single switch in a list so both overloads share one path.
        return checkSystemFunctionMaintainState(context, listOf(systemSwitchId), errorAction)
    }

    internal fun checkSystemFunctionMaintainState(
        context: Context,
        systemSwitchId: List<SystemSwitchId>,
        errorAction: (() -> Unit)? = null,
    ): Boolean {
        // One SystemFeatureSwitch result covers the whole list.
        val maintainState = SystemFeatureSwitch().check(systemSwitchId)

        // The default maintenance alert, which receives errorAction, is shown only on failure; the
        // same flag is returned either way.
        if (!maintainState.check) {
            maintainState.showDefaultMaintainStateAlert(context, errorAction)
        }

        return maintainState.check
    }

    internal fun getAppConfigFactory(context: Context): AppConfigFactory =
        appConfigFactory ?: synchronized(lock) {
            // The application context is kept rather than the caller's, so the cached factory does
            // not hold on to an activity. Contexts passed in later calls are ignored once the
            // factory exists.
            appConfigFactory ?: AppConfigFactory(context.applicationContext).also {
                appConfigFactory = it
            }
        }

    /**
     * Sends one action tag for each listed home item type; any other type sends nothing.
     */
    private fun homeItemActionsTracking(homeItemType: HomeItemType) {
        when (homeItemType) {
            HomeItemType.TRANSFER -> tag(Beagle.ActionTag.A7036)
            HomeItemType.RECEIVE -> tag(Beagle.ActionTag.A7037)
            HomeItemType.TOPUP -> tag(Beagle.ActionTag.A7008)
            HomeItemType.TRANSACTION_DETAILS -> tag(Beagle.ActionTag.A7011)
            HomeItemType.WALLET -> tag(Beagle.ActionTag.A7015)
            HomeItemType.ACCOUNT -> tag(Beagle.ActionTag.A7010)
            HomeItemType.FINANCIAL_SERVICES -> tag(Beagle.ActionTag.A7014)
            HomeItemType.PAYMENT_SETTINGS -> tag(Beagle.ActionTag.A7009)
            HomeItemType.FORWARD_SCAN -> tag(Beagle.ActionTag.A7025)
            HomeItemType.REVERSE_SCAN -> tag(Beagle.ActionTag.A7003)
            HomeItemType.ACCESSIBLE -> tag(Beagle.ActionTag.A7020)
            HomeItemType.BILLS -> tag(Beagle.ActionTag.A7021)
            HomeItemType.PROMOTIONS -> tag(Beagle.ActionTag.A7006)
            HomeItemType.INVITE_FRIEND -> tag(Beagle.ActionTag.A7013)
            HomeItemType.CARBON_CREDIT -> tag(Beagle.ActionTag.A7026)
            HomeItemType.TRAVEL -> tag(Beagle.ActionTag.A7027)
            HomeItemType.COUPON -> tag(Beagle.ActionTag.A7035)
            HomeItemType.SYSTEM_NEWS -> tag(Beagle.ActionTag.A7018)
            HomeItemType.PARTNERS -> tag(Beagle.ActionTag.A7019)
            else -> {}
        }
    }

    /**
     * This is a member extension, so callers outside the object need the object in scope. The
     * coroutine runs in the activity's lifecycleScope and is cancelled when the activity is
     * destroyed.
     */
    fun AppCompatActivity.launchProgressVM(
        errorClickListener: DialogInterface.OnClickListener? = null,
        action: suspend CoroutineScope.() -> Unit
    ) {
        // Uncaught exceptions go to errorHandler, which shows only server return messages and
        // otherwise drops them.
        lifecycleScope.launch(errorHandler(this, errorClickListener)) {
            action.invoke(this)
        }
    }

    private fun BaseFragment.launchProgressVM(
        errorClickListener: DialogInterface.OnClickListener? = null,
        action: suspend CoroutineScope.() -> Unit
    ) {
        // requireContext runs when launching, so calling this on a detached fragment throws before
        // the coroutine starts.
        lifecycleScope.launch(errorHandler(requireContext(), errorClickListener)) {
            action.invoke(this)
        }
    }

    // Get customized errorHandler by context
    private fun errorHandler(
        context: Context, errorClickListener: DialogInterface.OnClickListener?
    ) = CoroutineExceptionHandler { _, exception ->
        when (exception) {
            is ResRtnCodeException -> exception.responseData.rtnMsg.takeIf { !it.isNullOrEmpty() }
                ?.apply {
                    // The alert is shown only when the context is a resumed screen. Otherwise the
                    // message is dropped.
                    if ((context as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true)
                        // Callers in this object pass a null errorClickListener, so the confirm
                        // button only dismisses the alert.
                        AlertUtil.Builder().setMessage(this).setPositiveButton(R.string.pp_sdk_confirm, errorClickListener)
                            .show(context)
                }

            else -> Unit
        }
    }
}
