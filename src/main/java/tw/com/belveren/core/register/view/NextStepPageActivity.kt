/*
 * Hosts the step after sign-in or registration. The presenter decides which step the member must
 * take next and calls back into this Activity. The Activity answers by opening another Activity
 * for a result, by swapping a fragment into its container, or, once no step remains, by handing a
 * LaunchData entrance off to the matching feature screen. Results from security verification,
 * member upgrade, password reset and residence update come back through onActivityResult or
 * registered launchers. Each one either asks the presenter for the next step again or finishes
 * with a result code. The progress dialog, launchData and openedEntrance are shared by every path.
 */
package tw.com.belveren.core.register.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.MainScope

import okhttp3.internal.toLongOrDefault

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.internal.SdkError
import tw.com.belveren.core.internal.SdkErrorUtil
import tw.com.belveren.core.intertransfer.FISCApproveAppFactory
import tw.com.belveren.core.intertransfer.InterTransActivity
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.manager.model.BaseSDKApiResponse
import tw.com.belveren.core.manager.model.ErrorCodeVerifyIdentity
import tw.com.belveren.core.manager.model.ResVerifyIdentity
import tw.com.belveren.core.manager.model.SDKAPIErrorCode
import tw.com.belveren.core.manager.model.SDKAPIStatusCode
import tw.com.belveren.core.notification.detail.NotificationDetailActivity
import tw.com.belveren.core.other.SDKtoolActivity
import tw.com.belveren.core.payment.online.CheckOnlinePaymentType
import tw.com.belveren.core.payment.reversescan.view.viewmodel.BasePaymentReverseViewModel
import tw.com.belveren.core.paymentsetting.model.AccountLinkOtpDeepLinkObject
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.paymentsetting.view.PaymentSettingAddResultActivity
import tw.com.belveren.core.paymentsetting.view.addacl.otpway.AclSMSVerifyActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.register.fragment.ExpireAuthIdentityForeignerPageFragment
import tw.com.belveren.core.register.fragment.ExpireAuthIdentityPageFragment
import tw.com.belveren.core.register.fragment.ReAgreeServiceTermsPageFragment
import tw.com.belveren.core.register.model.NextStepPageModel
import tw.com.belveren.core.register.presenter.NextStepPagePresenter
import tw.com.belveren.core.residence.ResidenceExpiredActivity
import tw.com.belveren.core.scheme.AppSchemeType
import tw.com.belveren.core.scheme.AppSchemeUtil
import tw.com.belveren.core.scheme.view.AppSchemeActivity
import tw.com.belveren.core.subscribemanage.SubscribeManageActivity
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity
import tw.com.belveren.core.transactionhistory.TransactionRecordActivity
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.ProgressDialogUtil
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.upgrade.view.UserUpgradeActivity
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.launch.LaunchData
import tw.com.belveren.core.util.launch.LaunchType
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.CheckNeedSecurityVerification
import tw.com.belveren.core.verify.ResetSecurityNumPwdActivity
import tw.com.belveren.core.verify.SetMatureSecurityNumPwdActivity
import tw.com.belveren.core.verify.SetMatureSecurityPatternActivity
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.verify.VerifySuccessAction
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.view.WebViewActivity

/**
 * Serves as the presenter's view, so each ViewI "to…" method below is one possible next step. It
 * also listens to the three next-step fragments, whose finish callbacks send control back to the
 * presenter without launchData.
 */
class NextStepPageActivity : BaseActivity(), WebViewInterface, NextStepPagePresenter.ViewI,
        ReAgreeServiceTermsPageFragment.Listener,
        ExpireAuthIdentityForeignerPageFragment.Listener,
        ExpireAuthIdentityPageFragment.Listener {

    /**
     * Every launch helper here builds the same Intent with the same two extras. The helpers differ
     * only in whether the caller is an Activity or a Fragment, whether a result is expected, and
     * whether an ActivityResultLauncher takes the place of a request code.
     */
    companion object {

        /**
         * Extra key for a Boolean. When true, onCreate checks for strengthen or change-session-id
         * verification before running the normal next-step flow.
         */
        const val FIELD_VERIFY_SECURITY_COMMON_LAUNCH = "FIELD_VERIFY_SECURITY_COMMON_LAUNCH"
        /**
         * Extra key for the LaunchData that onCreate reads back with getSerializableExtra. A null
         * value makes onCreate call presenter.toNextStep(true) without showing the progress
         * dialog.
         */
        const val FIELD_LAUNCH_DATA = "FIELD_LAUNCH_DATA"
        /**
         * Used as the ActivityResultRegistry key for the transfer-shortcut result callback; the
         * ACL OTP key adds a suffix to it so the two stay distinct.
         */
        private const val TAG = "NextStepPageActivity"

        /**
         * Asks launchData.isStartActivityForResult() whether a result is expected and returns that
         * answer to the caller. reqCode defaults to launchData.requestCode. The
         * activityResultLauncher reaches only the for-result path and is ignored when no result is
         * expected.
         */
        fun startActivityByLaunchReqCode(activity: Activity, launchData: LaunchData, isVerifySecurityCommonLaunch: Boolean = false, reqCode: Int = launchData.requestCode, activityResultLauncher: ActivityResultLauncher<Intent>? = null) : Boolean {
            val result = launchData.isStartActivityForResult()
            if(result) {
                startActivityForResult(activity, reqCode, launchData, isVerifySecurityCommonLaunch, activityResultLauncher)
            } else {
                startActivity(activity, launchData, isVerifySecurityCommonLaunch)
            }
            // Applied after the launch in both branches; the Fragment overload below does not do
            // this.
            UIUtil.closeActivityAnim(activity)
            return result
        }

        /**
         * Same decision as the Activity overload, but launches from the Fragment and always uses a
         * request code; no launcher can be passed and no transition call follows.
         */
        fun startActivityByLaunchReqCode(fragment: Fragment, launchData: LaunchData, isVerifySecurityCommonLaunch: Boolean = false, reqCode: Int = launchData.requestCode): Boolean {
            val result = launchData.isStartActivityForResult()
            if(result) {
                startActivityForResult(fragment, reqCode, launchData, isVerifySecurityCommonLaunch)
            } else {
                startActivity(fragment, launchData, isVerifySecurityCommonLaunch)
            }
            return result
        }

        /**
         * Fire-and-forget start: no result reaches the caller, whatever
         * isVerifySecurityCommonLaunch is.
         */
        fun startActivity(activity: Activity, launchData: LaunchData?, isVerifySecurityCommonLaunch: Boolean = false) {
            val intent = Intent(activity, NextStepPageActivity::class.java)
            intent.putExtra(FIELD_VERIFY_SECURITY_COMMON_LAUNCH, isVerifySecurityCommonLaunch)
            intent.putExtra(FIELD_LAUNCH_DATA, launchData)
            activity.startActivity(intent)
        }

        /**
         * If a launcher is given it takes the Intent and its callback receives the result.
         * Otherwise Fragment.startActivity is used and no result comes back.
         */
        fun startActivity(fragment: Fragment, launchData: LaunchData?, isVerifySecurityCommonLaunch: Boolean = false, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(fragment.context, NextStepPageActivity::class.java)
            intent.putExtra(FIELD_VERIFY_SECURITY_COMMON_LAUNCH, isVerifySecurityCommonLaunch)
            intent.putExtra(FIELD_LAUNCH_DATA, launchData)
            if(activityResultLauncher!=null ){
                activityResultLauncher.launch(intent)
            } else {
                fragment.startActivity(intent)
            }
        }

        /**
         * A non-null launcher takes priority, and reqCode is then ignored. Without a launcher the
         * result arrives in the caller's onActivityResult under reqCode.
         */
        fun startActivityForResult(activity: Activity, reqCode: Int, launchData: LaunchData?, isVerifySecurityCommonLaunch: Boolean = false, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(activity, NextStepPageActivity::class.java)
            intent.putExtra(FIELD_VERIFY_SECURITY_COMMON_LAUNCH, isVerifySecurityCommonLaunch)
            intent.putExtra(FIELD_LAUNCH_DATA, launchData)
            if(activityResultLauncher!=null ){
                activityResultLauncher.launch(intent)
            } else {
                activity.startActivityForResult(intent, reqCode)
            }
        }

        /**
         * The result arrives in the Fragment's onActivityResult under reqCode.
         */
        fun startActivityForResult(fragment: Fragment, reqCode: Int, launchData: LaunchData?, isVerifySecurityCommonLaunch: Boolean = false) {
            val intent = Intent(fragment.context, NextStepPageActivity::class.java)
            intent.putExtra(FIELD_VERIFY_SECURITY_COMMON_LAUNCH, isVerifySecurityCommonLaunch)
            intent.putExtra(FIELD_LAUNCH_DATA, launchData)
            fragment.startActivityForResult(intent, reqCode)
        }
    }

    /**
     * Created in onCreate and handed to the presenter, which owns all reads and writes of it.
     */
    private lateinit var model: NextStepPageModel
    /**
     * Created in onCreate before any navigation, because every path in onCreate and every result
     * handler calls into it.
     */
    private lateinit var presenter: NextStepPagePresenter
    private lateinit var appBarUpdater: AppBarUpdaterI
    /**
     * Read from the Intent in onCreate. Passed to the presenter only by
     * toNextStepWithProgressDialog, and consumed by toEntrancePage once the presenter reports
     * there are no further steps.
     */
    private var launchData: LaunchData? = null
    /**
     * The LaunchType most recently opened by toEntrance. A second call with the same type returns
     * early, so a feature screen is not opened twice when the presenter reports the entrance step
     * more than once.
     */
    private var openedEntrance: LaunchType? = null
    /**
     * Request codes 0 to 10 identify which started Activity is returning in onActivityResult. Each
     * code must stay unique, or one result handler would take another's result.
     */
    private val REQ_CODE_SET_SECURITY_PASSWORD = 1
    /**
     * Zero, the result code for the common-launch verification. onActivityResult treats it the
     * same as code 1: continue on RESULT_OK, otherwise cancel.
     */
    private var REQ_CODE_VERIFY_SECURITY_COMMON_LAUNCH = 0
    private val REQ_CODE_VERIFY_SECURITY_AFTER_CHANGING_DEVICE = 2
    private val REQ_CODE_RESET_MATURE_SECURITY_NUM_PWD = 3
    private val REQ_CODE_RESET_MATURE_SECURITY_PATTERN = 4

    @Deprecated("toRegisterCompletePage() 使用activityResultLauncher 開啟")
    private val REQ_CODE_UPGRADE_TO_MEMBER_CLASS_1 = 5
    /**
     * Used by toMemberUpgradePage. onActivityResult continues to the next step whatever result
     * code comes back.
     */
    private val REQ_CODE_UPGRADE_TO_MEMBER_CLASS_2 = 6

    /**
     * Payment confirmation started by CheckOnlinePaymentType. Its result code and data are
     * forwarded unchanged to this Activity's caller.
     */
    private val REQ_CODE_CONFIRM_PAYMENT = 7
    /**
     * Identity verification. As with payment confirmation, its result code and data are passed
     * straight through to the caller.
     */
    private val REQ_CODE_VERIFY_IDENTITY = 8
    private val REQ_CODE_VERIFY_SECURITY_AFTER_STRENGTHEN = 9
    private val REQ_CODE_VERIFY_SECURITY_AFTER_CHANGE_SESSION_ID = 10
    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    /**
     * Created in initUIComponents. onPause and toNextStepWithProgressDialog both use it, so it
     * must be assigned before either can run.
     */
    private lateinit var progressDialog: Dialog
    private lateinit var appConfigFactory: AppConfigFactory

    //----------------------------------------------------------------------------------------------
    // ActivityResult
    private val registerCompletePageActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // RESULT_OK from the registration-complete screen continues with launchData. Any other
        // result finishes with finishMe's default RESULT_OK and no data.
        if (it.resultCode == Activity.RESULT_OK) {
            toNextStepWithProgressDialog()
        } else {
            finishMe()
        }
    }

    /**
     * Receives the outcome of ResidenceExpiredActivity, started from toResidenceExpiredPage.
     */
    private val residenceExpiredResultLauncher = registerForActivityResult(ResidenceExpiredActivity.ResultContact()) {
        // After a successful update the presenter runs again without launchData. Auth limit and
        // cancel both end this Activity with RESULT_CANCELED, and any other result leaves it open.
        when(it) {
            ResidenceExpiredActivity.Result.UpdateSuccess -> {
                presenter.toNextStep(true)
            }

            ResidenceExpiredActivity.Result.AuthLimit -> {
                finishMe(Activity.RESULT_CANCELED)
            }

            ResidenceExpiredActivity.Result.Cancel -> {
                finishMe(Activity.RESULT_CANCELED)
            }

            else -> {}
        }
    }
    //----------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initUIComponents, which builds the app bar updater on
        // binding.toolbarLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_fragment_container_with_app_bar)
        appConfigFactory = AppConfigFactory(this)

        val isVerifySecurityCommonLaunch = intent.getBooleanExtra(FIELD_VERIFY_SECURITY_COMMON_LAUNCH, false)
        // The cast is nullable, so a missing extra gives null rather than throwing.
        launchData = intent.getSerializableExtra(FIELD_LAUNCH_DATA) as LaunchData?
        logger.log("launchData= $launchData")

        model = NextStepPageModel()
        // The presenter receives this Activity as its view; from here on its decisions come back
        // through the ViewI methods.
        presenter = NextStepPagePresenter(model, this, PrefsDataSource, networkApiProcess)

        initAppBar()
        // Must run before any call that follows, because toNextStepWithProgressDialog shows
        // progressDialog, which is assigned here.
        initUIComponents()

        // On a common launch, pending verification comes first. Strengthen is checked before
        // change-session-id, and both send the member to VerifySecurityActivity, whose RESULT_OK
        // leads to presenter.toNextStep(true). With neither pending, the flow continues with
        // launchData.
        if (isVerifySecurityCommonLaunch) {
            val checker = CheckNeedSecurityVerification(PrefsDataSource)
            if (checker.isLoginStrengthen()) {
                toVerifySecurity(VerifySecurityType.Strengthen)
            } else if (checker.isChangeSessionID()) {
                toVerifySecurity(VerifySecurityType.ChangeSessionId)
            } else {
                toNextStepWithProgressDialog()
            }
        } else {
            // A null launchData calls the presenter directly without the dialog; otherwise
            // launchData is passed through toNextStepWithProgressDialog.
            if (launchData == null) {
                presenter.toNextStep(true)
            } else {
                toNextStepWithProgressDialog()
            }
        }
        BelverenFunctionEntry.setLauncherForSettingCarrierByPayBills(this)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses a dialog still showing when the Activity leaves the foreground. progressDialog
        // is always assigned in onCreate before onPause can run.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Password reset (codes 3 and 4) and the member upgrade (code 6) continue with launchData
        // whatever result code comes back, including RESULT_CANCELED.
        if (requestCode == REQ_CODE_RESET_MATURE_SECURITY_NUM_PWD || requestCode == REQ_CODE_RESET_MATURE_SECURITY_PATTERN || requestCode == REQ_CODE_UPGRADE_TO_MEMBER_CLASS_2) {
            toNextStepWithProgressDialog()
            return
        }

        // Common-launch verification (code 0) and setting the security password (code 1) continue
        // with launchData only on RESULT_OK. Any other result finishes with RESULT_CANCELED.
        if (requestCode == REQ_CODE_VERIFY_SECURITY_COMMON_LAUNCH || requestCode == REQ_CODE_SET_SECURITY_PASSWORD) {
            if (resultCode == Activity.RESULT_OK) {
                toNextStepWithProgressDialog()
            } else {
                finishMe(Activity.RESULT_CANCELED)
            }
        } else if (requestCode == REQ_CODE_VERIFY_SECURITY_AFTER_CHANGING_DEVICE || requestCode == REQ_CODE_VERIFY_SECURITY_AFTER_STRENGTHEN || requestCode == REQ_CODE_VERIFY_SECURITY_AFTER_CHANGE_SESSION_ID) {
            // Verification after a device change, a strengthen or a session-id change (codes 2, 9
            // and 10) reruns the presenter with true and without launchData on RESULT_OK;
            // otherwise the Activity finishes cancelled.
            if (resultCode == Activity.RESULT_OK) {
                presenter.toNextStep(true)
            } else {
                finishMe(Activity.RESULT_CANCELED)
            }
        } else if (requestCode == REQ_CODE_CONFIRM_PAYMENT || requestCode == REQ_CODE_VERIFY_IDENTITY) {
            // For payment confirmation and identity verification, this Activity adds no result of
            // its own. It finishes with whatever the child returned. Request codes not handled
            // above are ignored.
            finishMe(resultCode, data)
        }
    }


    //----------------------------------------------------------------------------------------------
    private fun initUIComponents() {
        val context = this
        // The page title starts empty; the next-step fragments can change it later through
        // getAppBarUpdater.
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout).also {
            it.setPageTitle("", false)
        }
        progressDialog = ProgressDialogUtil.create(context)
    }

    /**
     * Shows the dialog, lets the presenter decide the next step with launchData, and then
     * dismisses the dialog if it is still showing once toNextStep has returned.
     */
    private fun toNextStepWithProgressDialog() {
        progressDialog.show()
        presenter.toNextStep(false, launchData)
        // The check lets an onPause during the presenter call, or a dismiss elsewhere, leave
        // nothing to close here.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Opens the feature screen for launchData.launchType once the presenter reports no further
     * registration steps. It returns true only when toEntrancePage should finish this Activity
     * with RESULT_OK. Branches that finish the Activity themselves, show an alert, or keep it
     * alive for a later callback return false.
     */
    private fun toEntrance(launchData: LaunchData, nextStep: Int): Boolean {
        // Example: LaunchData that expects a result gives false here, so the default and skipped
        // branches keep the Activity open to deliver the later result.
        val isNeedFinish = !launchData.isStartActivityForResult()
        logger.log("toEntrance ${launchData.launchType}")

        // A repeat of the entrance already opened only returns isNeedFinish, so no second screen
        // is started.
        if (openedEntrance != null && openedEntrance == launchData.launchType) {
            logger.log("toEntrance repeatedly= $openedEntrance")
            return isNeedFinish
        }
        openedEntrance = launchData.launchType

        val ctx = this
        val checkSystemFeatureSwitch = SystemFeatureSwitch()

        // Read once from the current member state. Nearly every branch below is gated on this
        // flag.
        val isSetInterTransfer = BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.isElectronicPaymentIdentity()

        // Used only by the transfer shortcut. When it is false, that branch shows the second-level
        // requirement alert and cancels.
        val isShowAlertUserNeedToUpgradeToClass3 = BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.isTransfer()

        // Finishes with RESULT_OK. Used when a feature switch reports maintenance.
        val dialogOnClickOrBackToHome = DialogInterface.OnClickListener { _, _ ->
            finishMe()
        }

        // Opens home, then the upgrade flow on top of it, then finishes with RESULT_OK. Used
        // whenever the member has not completed identification.
        val dialogOnClickEvent = DialogInterface.OnClickListener { _, _ ->
            BelveRenHomeActivity.onStartActivity(this)
            UserCompetenceActivity.onStartActivity(this, NextStepFlowType.Upgrade)
            finishMe()
        }

        // Calls finish directly instead of finishMe, so the RESULT_CANCELED with its response set
        // just before the alert is not replaced by RESULT_OK.
        val dialogOnClickWillFinish = DialogInterface.OnClickListener { _, _ ->
            this.finish()
        }

        val dialogOnClickOrFinish = DialogInterface.OnClickListener { _, _ ->
            finishMe()
        }

        // Types not listed here fall through to return isNeedFinish without opening anything.
        when (launchData.launchType) {

            // startHomeView finishes this Activity itself, yet isNeedFinish is still returned.
            // When it is true, toEntrancePage also calls finishMe, which sets RESULT_OK.
            LaunchType.Default -> {
                startHomeView(nextStep, this)
                return isNeedFinish
            }

            LaunchType.PaymentSwitchMyFamiPay,
            LaunchType.BarcodePayment -> {
                // For these entry points, the Boolean returned by BelverenFunctionEntry is passed
                // back as the finish decision, and its callback finishes the Activity with
                // RESULT_OK.
                return BelverenFunctionEntry.goToPaymentQrcode(this, BasePaymentReverseViewModel.PaymentStyle.getStyleByLaunchType(launchData.launchType), hasCancelButton = false) {
                    finishMe()
                }
            }
            LaunchType.Receive -> {
                return BelverenFunctionEntry.goToReceive(this, false) {
                    finishMe()
                }
            }
            LaunchType.Transfer -> {
                return BelverenFunctionEntry.goToTransfer(this, false) {
                    finishMe()
                }
            }
            LaunchType.TransferShortcut -> {
                // Each of the three failure gates sets RESULT_CANCELED with INTER_TRANSFER_FAIL
                // before its alert, and the alert's button keeps that result by calling finish
                // directly.
                if (!isSetInterTransfer) {
                    setResult(RESULT_CANCELED, BaseSDKApiResponse(SDKAPIErrorCode.SUCCESS.errorCode, SDKAPIStatusCode.INTER_TRANSFER_FAIL.code).toIntentWithResponse())
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickWillFinish)
                    return false
                }

                // The INTER_TRANSFER switch is combined with FISCApproveAppFactory.checkAppApprove
                // through copy. The check passes only if both allow it; if either fails, the
                // switch's maintenance alert is shown.
                val interFiscCheckPair = checkSystemFeatureSwitch.check(SystemSwitchId.INTER_TRANSFER).let {
                    val result = FISCApproveAppFactory.checkAppApprove(ctx)
                    it.copy(check = it.check && result)
                }
                if (!interFiscCheckPair.check) {
                    setResult(RESULT_CANCELED, BaseSDKApiResponse(SDKAPIErrorCode.SUCCESS.errorCode, SDKAPIStatusCode.INTER_TRANSFER_FAIL.code).toIntentWithResponse())

                    interFiscCheckPair.showDefaultMaintainStateAlert(ctx, dialogOnClickWillFinish)
                    return false
                }

                if (!isShowAlertUserNeedToUpgradeToClass3) {
                    setResult(RESULT_CANCELED, BaseSDKApiResponse(SDKAPIErrorCode.SUCCESS.errorCode, SDKAPIStatusCode.INTER_TRANSFER_FAIL.code).toIntentWithResponse())
                    AlertUtil.show(ctx, BelveRenCoreInjects.getString(R.string.pp_sdk_remind), BelveRenCoreInjects.getString(R.string.pp_sdk_need_2_level),
                            dialogOnClickWillFinish, BelveRenCoreInjects.getString(R.string.pp_sdk_ok))
                    return false
                } else {
                    // The transfer screen opens only after checkHadShownAllowSearchAlertAndShow
                    // runs its callback. reqTransferShortcut is null when launchData is not
                    // LaunchData.TransferValue.
                    BelverenFunctionEntry.checkHadShownAllowSearchAlertAndShow(this, null) {
                        val reqTransferShortcut = (launchData as? LaunchData.TransferValue)?.reqTransferShortcut

                        InterTransActivity.startActivity(this, InterTransActivity.MODE_ENTRANCE_SHORTCUT, reqTransferShortcut,
                                activityResultRegistry.register(TAG, ActivityResultContracts.StartActivityForResult()) {
                                    // A cancelled transfer reports INTER_TRANSFER_CANCEL to the
                                    // caller and calls finish so that result stays. Any other
                                    // result code and data are forwarded through finishMe.
                                    if (it.resultCode == RESULT_CANCELED) {
                                        setResult(RESULT_CANCELED, BaseSDKApiResponse(SDKAPIErrorCode.SUCCESS.errorCode, SDKAPIStatusCode.INTER_TRANSFER_CANCEL.code).toIntentWithResponse())
                                        finish()
                                    } else {
                                        finishMe(it.resultCode, it.data)
                                    }
                                })
                    }
                    return isNeedFinish
                }
            }
            LaunchType.TopUp -> {
                if (!isSetInterTransfer) {
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                }
                // Passes a fixed command string to SDKtoolActivity. The cast assumes ctx is this
                // BaseActivity, which it always is here.
                SDKtoolActivity.onStartActivity(ctx as BaseActivity, "GOTOSTROED")
                return isNeedFinish
            }
            LaunchType.TransactionDetails -> {
                if (!isSetInterTransfer) {
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                }
                TransactionRecordActivity.startActivity(this)
                return isNeedFinish
            }
            LaunchType.TransactionPasswordSetting -> {
                if (!isSetInterTransfer) {
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                }
                ResetSecurityNumPwdActivity.startActivity(this)
                return isNeedFinish
            }
            LaunchType.PaymentConfirm -> {
                // The same alert covers a wrong LaunchData subtype as well as a member who has not
                // completed identification.
                if (!isSetInterTransfer || launchData !is LaunchData.PaymentConfirm) {
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                }

                // The confirmation result returns under REQ_CODE_CONFIRM_PAYMENT and is forwarded
                // by onActivityResult.
                CheckOnlinePaymentType().checkBarCodeType(this, REQ_CODE_CONFIRM_PAYMENT,
                        launchData.barcode, launchData.additionalButtonTitle, launchData.okButtonTitle)
                return isNeedFinish
            }
            LaunchType.SubscribeConfirm -> {
                if (!isSetInterTransfer) {
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                }
                // Both subscription branches finish this Activity themselves right after starting
                // the target, so they return false to stop toEntrancePage from finishing it again.
                if (launchData is LaunchData.SubscribeConfirm) {
                    MixCartSubscribeConfirmActivity.startActivity(ctx, launchData.subscriptionData)
                    finishMe()
                }
                return false
            }
            LaunchType.SubscribeDetail -> {
                if (!isSetInterTransfer) {
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                }
                if (launchData is LaunchData.SubscribeDetail) {
                    SubscribeManageActivity.startActivityToDetail(this, launchData.subscriptionId)
                    finishMe()
                }
                return false
            }
            LaunchType.PayBill -> {
                if (!isSetInterTransfer) {
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                }
                // Pay bills needs the member state, the LaunchData.PayBill subtype and the
                // PAY_THE_BILLS switch. If the switch is off, the maintenance alert finishes with
                // RESULT_OK.
                if (launchData !is LaunchData.PayBill) {
                    return false
                }

                val check = checkSystemFeatureSwitch.check(SystemSwitchId.PAY_THE_BILLS)

                if (!check.check) {
                    check.showDefaultMaintainStateAlert(ctx, dialogOnClickOrBackToHome)
                    return false
                }

                // runBlocking holds the calling thread until goToPayBills returns. The Activity is
                // finished only by its callback, so false is returned.
                runBlocking {
                    BelverenFunctionEntry.goToPayBills(this@NextStepPageActivity, launchData.type) {
                        finishMe()
                    }
                }
                return false
            }
            LaunchType.Notification -> {
                if (!isSetInterTransfer || launchData !is LaunchData.Notification) {
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                }

                val check = checkSystemFeatureSwitch.check(SystemSwitchId.NOTIFICATION)

                if (!check.check) {
                    check.showDefaultMaintainStateAlert(ctx, dialogOnClickOrBackToHome)
                    return false
                }
                // Passes this Activity to ActivityUtil.closeSdkActivity before the notification
                // detail opens.
                ActivityUtil.closeSdkActivity(listOf(this))
                // toLongOrDefault turns a non-numeric param into 0, so a param of "abc" opens the
                // detail with id 0.
                NotificationDetailActivity.onStartActivity(this, launchData.param.toLongOrDefault(0))
                return isNeedFinish
            }
            LaunchType.MGM -> {
                if (!isSetInterTransfer) {
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                }
                val check = checkSystemFeatureSwitch.check(SystemSwitchId.ADD_FRIEND)

                if (!check.check) {
                    check.showDefaultMaintainStateAlert(ctx, dialogOnClickOrBackToHome)
                    return false
                }
                // The web page URL and title are both read from appConfigFactory inside
                // runBlocking. The URL goes through WebViewUtil.webViewTransferUrl, and
                // WebViewActivity is started before isNeedFinish is returned.
                runBlocking {
                    val tempWebViewUrl = appConfigFactory.getText("MGMUrl")
                    val url = WebViewUtil.webViewTransferUrl(tempWebViewUrl)
                    val title = appConfigFactory.getText("MGMTitle")
                    WebViewActivity.onStartActivity(this@NextStepPageActivity, title = title, url = url)
                }
                return isNeedFinish
            }
            LaunchType.UrlScheme -> {

                if (launchData !is LaunchData.UrlScheme) {
                    return false
                }

                // A null result means the scheme data could not be parsed, and the else branch at
                // the end shows the URL scheme failure alert.
                val appScheme = AppSchemeUtil.parserSchemeData(ctx, launchData.schemeData)

                // Apart from HOME_PAGE, every scheme type needs isSetInterTransfer. A member
                // without it reaches the identification alert below.
                if (appScheme != null) {
                    ActivityUtil.closeSdkActivity(listOf(this))
                    ("schemeType: " + appScheme.schemeType?.name).let {
                        LogUtil.log("appSchemeType", it)
                        logger.log("schemeType= ${appScheme.schemeType}")
                    }
                    if (appScheme.schemeType == AppSchemeType.onlineOrder && isSetInterTransfer) {
                        // Empty or null scheme data is passed on as an empty order string.
                        val orderData = if (TextUtils.isEmpty(appScheme.data)) "" else appScheme.data!!
                        CheckOnlinePaymentType().checkBarCodeType(this, REQ_CODE_CONFIRM_PAYMENT, orderData)
                        return isNeedFinish
                    }else if (appScheme.schemeType == AppSchemeType.aclComplete && isSetInterTransfer) {
                        // Home goes first in the activity stack, so leaving the result screen
                        // lands on home. With no ACL result, only home opens.
                        if (appScheme.aclCompleteResult != null) {
                            startActivities(arrayOf(
                                Intent(ctx, BelveRenHomeActivity::class.java),
                                PaymentSettingAddResultActivity.getIntentForDeeplinkResult(this, appScheme.aclCompleteResult)
                            ))
                        } else {
                            startActivities(arrayOf(
                                Intent(ctx, BelveRenHomeActivity::class.java)
                            ))
                        }
                        return isNeedFinish
                    } else if (appScheme.schemeType == AppSchemeType.SUBSCRIPTION && isSetInterTransfer) {
                        MixCartSubscribeConfirmActivity.startActivity(ctx, appScheme.data ?: "")
                        return isNeedFinish
                    } else if (appScheme.schemeType == AppSchemeType.MICRO_FIN_SERVICE && isSetInterTransfer) {
                        // Runs in lifecycleScope, so the coroutine is cancelled if the Activity is
                        // destroyed. This Activity finishes only when goToFinancialService returns
                        // true, which is why false is returned at once.
                        this.lifecycleScope.launch {
                            if (BelverenFunctionEntry.goToFinancialService(this@NextStepPageActivity, appConfigFactory, appScheme.data ?: "")) {
                                finishMe()
                            }
                        }
                        return false
                    }else if (appScheme.schemeType == AppSchemeType.ESUN_ACL  && isSetInterTransfer) {

                        // Home is stacked beneath the payment setting screen. finish is called
                        // directly, so no result is set here.
                        val deeplinkESunIntentList = arrayListOf(Intent(ctx, BelveRenHomeActivity::class.java),
                                PaymentSettingActivity.getIntentForDeeplinkESun(this))
                        startActivities(deeplinkESunIntentList.toTypedArray())
                        finish()
                        return false
                    } else if (appScheme.schemeType == AppSchemeType.TRAVEL && isSetInterTransfer) {
                        BelverenFunctionEntry.goToTravel(this,
                                appConfigFactory,
                                appScheme.data ?: ""){
                            finishMe()
                        }
                        return false
                    } else if (appScheme.schemeType == AppSchemeType.HOME_PAGE) {
                        // Home page links skip the identification check and behave like
                        // LaunchType.Default.
                        startHomeView(nextStep, this)
                        return isNeedFinish
                    } else if (appScheme.schemeType == AppSchemeType.CARBON_CREDIT && isSetInterTransfer) {
                        BelverenFunctionEntry.goToCarbonCredits(this, appConfigFactory){
                            finish()
                        }
                        return false
                    } else if (appScheme.schemeType == AppSchemeType.REDIRECT_URL && isSetInterTransfer) {
                        // Started in MainScope rather than lifecycleScope, so the launch is not
                        // tied to this Activity's lifecycle.
                        MainScope().launch {
                            WebViewActivity.onStartActivity(this@NextStepPageActivity,
                                    title = appScheme.title ?: "", url = WebViewUtil.webViewTransferUrl(appScheme.url))
                        }
                        return isNeedFinish
                    } else if (appScheme.schemeType == AppSchemeType.ACL_OTP && isSetInterTransfer) {
                        val accountNo = appScheme.data
                        val req = AccountLinkOtpDeepLinkObject.request
                        val res = AccountLinkOtpDeepLinkObject.response

                        // The link is accepted only when the account number is non-empty, a stored
                        // request exists, and the stored response's accountID, turned into a
                        // string, equals it. For example, data "123" matches an accountID whose
                        // string form is "123". Both outcomes clear AccountLinkOtpDeepLinkObject,
                        // open payment settings and then finish.
                        return if (!accountNo.isNullOrEmpty() && req != null && res?.accountID?.toString() == accountNo) {
                            AclSMSVerifyActivity.launchActivity(
                                this, req, res, activityResultRegistry.register("${TAG}_ACL_OTP", ActivityResultContracts.StartActivityForResult()) {
                                    AccountLinkOtpDeepLinkObject.cleanData()
                                    PaymentSettingActivity.onStartActivity(this)
                                    finishMe()
                                }
                            )
                            false
                        } else {
                            AlertUtil.show(ctx,
                                    BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                                    BelveRenCoreInjects.getString(R.string.pp_sdk_deeplink_acl_otp_error),
                                    {
                                        _,_ ->
                                        AccountLinkOtpDeepLinkObject.cleanData()
                                        PaymentSettingActivity.onStartActivity(this)
                                        finishMe()
                                    },
                                    BelveRenCoreInjects.getString(R.string.pp_sdk_ok))
                            false
                        }
                    } else if (isSetInterTransfer) {
                        // Any other scheme type goes to AppSchemeActivity with the raw scheme
                        // data.
                        AppSchemeActivity.onStartActivity(this, launchData.schemeData)
                        return isNeedFinish
                    }
                    // Reached by every scheme type that needs identification when the member has
                    // not completed it.
                    showAlertUserNeedToUpgradeToClass3(ctx, dialogOnClickEvent)
                    return false
                } else {
                    // The failure alert's button calls finishMe, which ends with RESULT_OK.
                    AlertUtil.show(ctx, BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                            SdkErrorUtil.formatErrorMsg(ctx, SdkError.CheckUrlSchemeFail),
                            dialogOnClickOrFinish, BelveRenCoreInjects.getString(R.string.pp_sdk_ok))
                }
                return false
            }
            LaunchType.VerifyIdentity -> {
                // With identification complete, the verification result comes back under
                // REQ_CODE_VERIFY_IDENTITY and is forwarded. Without it, a NOT_UPGRADED_YET
                // failure is returned as the result data.
                if (isSetInterTransfer) {
                    VerifySecurityActivity.startActivityForResult(
                            this, REQ_CODE_VERIFY_IDENTITY, VerifySecurityType.VerifyIdentity)
                } else {
                    val data = Intent()
                    data.putExtra(ResVerifyIdentity.tag(), ResVerifyIdentity.fail(ErrorCodeVerifyIdentity.NOT_UPGRADED_YET))
                    finishMe(data = data)
                }
                return isNeedFinish
            }
            LaunchType.ScanPayment -> {
                // The three checks in the remaining branches, this one included, hand the finish
                // decision to BelverenFunctionEntry. Each callback finishes with RESULT_OK.
                return BelverenFunctionEntry.goToScanner(this, hasCancelButton = false) {
                    finishMe()
                }
            }
            LaunchType.MyWallet -> {
                return BelverenFunctionEntry.goToWallet(this, false) {
                    finishMe()
                }
            }
            LaunchType.MemberCenter -> {
                return BelverenFunctionEntry.goToMemberCenter(this, false) {
                    finishMe()
                }
            }
            LaunchType.NotificationCenter -> {
                return BelverenFunctionEntry.goToNotificationList(this, false) {
                    finishMe()
                }
            }
            LaunchType.TrafficQr -> {
                return BelverenFunctionEntry.goToTrafficQr(this, false) {
                    finishMe()
                }
            }
            else -> {}
        }
        // Reached only through the else branch for unlisted launch types.
        return isNeedFinish
    }


    /**
     * Finishes this Activity with finish rather than finishMe, so no result is set here.
     */
    private fun startHomeView(nextStep: Int, activity: Activity) {
        // Next steps 11 and 12 lead into the upgrade flow instead of the home page
        if (arrayOf(11, 12).contains(nextStep)) {
            UserCompetenceActivity.onStartActivity(activity, NextStepFlowType.Upgrade)
        } else {
            BelveRenHomeActivity.onStartActivity(activity)
        }
        this.finish()
    }

    /**
     * Shared by every branch where the member has not completed identification. The listener
     * decides what happens when the button is tapped.
     */
    private fun showAlertUserNeedToUpgradeToClass3(ctx: Context, listener: DialogInterface.OnClickListener) {
        AlertUtil.show(ctx, BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(R.string.pp_sdk_identification_not_completed), listener,
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok))
    }
    /**
     * The defaults finish with RESULT_OK and no data, so a bare finishMe() reports success to the
     * caller.
     */
    private fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null){
        setResult(resultCode, data)
        this.finish()
    }

    //----------------------------------------------------------------------------------------------
    // Interfaces
    override fun toRegisterSetSecurityPassword() {
        // The result returns under code 1; RESULT_OK continues with launchData.
        RegisterSetSecurityDwpActivity.startActivityForResult(this, REQ_CODE_SET_SECURITY_PASSWORD)
    }

    override fun toRegisterCompletePage() {
        // Uses the registered launcher rather than a request code, so the result is handled by
        // registerCompletePageActivityResultLauncher.
        UserCompetenceActivity.launchActivityForResult(this, NextStepFlowType.NextStep,registerCompletePageActivityResultLauncher)
    }

    /**
     * Called by the presenter once nothing is left to do before the entrance. With no launchData,
     * the Activity simply finishes with RESULT_OK.
     */
    override fun toEntrancePage(nextStep: Int) {
        logger.log("toEntrance ${(launchData != null)}, nextStep: $nextStep")
        // Returning from inside apply leaves toEntrancePage without finishing, so a branch that
        // returned false keeps the Activity alive for its own callback or alert.
        launchData?.apply {
            val isNeedFinish = toEntrance(this, nextStep)
            if (!isNeedFinish) {
                return
            }
        }
        this.finishMe()
    }

    override fun toReAgreeServiceTerms(termsType: TermsType) {
        // replace leaves only one next-step fragment in rl_fragment_container at a time. When the
        // member is done, the fragment calls finishReAgreeServiceTerms.
        val newTransactionPasswordSettingPageFragment = ReAgreeServiceTermsPageFragment.newInstance(termsType)
        supportFragmentManager.beginTransaction().replace(R.id.rl_fragment_container,
            newTransactionPasswordSettingPageFragment,
            newTransactionPasswordSettingPageFragment.javaClass.simpleName).commit()
    }

    override fun toVerifySecurity(verifyType: VerifySecurityType) {
        // Maps each verification type to its own request code, so onActivityResult knows which
        // flow returned. Unlisted types open nothing.
        when (verifyType) {
            VerifySecurityType.CommonLaunch -> {
                // Common launch and change-session-id both pass VerifySuccessAction.CloseView.
                // Change-device and strengthen use the remaining defaults.
                VerifySecurityActivity.startActivityForResult(this,
                    REQ_CODE_VERIFY_SECURITY_COMMON_LAUNCH,
                    verifyType,
                    null,
                    VerifySuccessAction.CloseView)
            }
            VerifySecurityType.ChangeDevice -> {
                VerifySecurityActivity.startActivityForResult(this,
                    REQ_CODE_VERIFY_SECURITY_AFTER_CHANGING_DEVICE,
                    verifyType)
            }
            VerifySecurityType.Strengthen -> {
                VerifySecurityActivity.startActivityForResult(this,
                    REQ_CODE_VERIFY_SECURITY_AFTER_STRENGTHEN,
                    verifyType)
            }
            VerifySecurityType.ChangeSessionId -> {
                VerifySecurityActivity.startActivityForResult(this,
                    REQ_CODE_VERIFY_SECURITY_AFTER_CHANGE_SESSION_ID,
                    verifyType,
                    null,
                    VerifySuccessAction.CloseView)
            }
            else -> {}
        }
    }

    /**
     * Shows the foreigner version of the expired-identity page. The fragment reports completion
     * through finishExpireAuthIdentityForeigner.
     */
    override fun toExpireAuthIdentityForeignerPage() {
        val newExpireAuthIdentityForeignerPageFragment = ExpireAuthIdentityForeignerPageFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.rl_fragment_container,
            newExpireAuthIdentityForeignerPageFragment,
            newExpireAuthIdentityForeignerPageFragment.javaClass.simpleName).commit()
    }

    /**
     * The fragment reports completion through finishExpireAuthIdentity.
     */
    override fun toExpireAuthIdentityPage() {
        val newExpireAuthIdentityPageFragment = ExpireAuthIdentityPageFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.rl_fragment_container,
            newExpireAuthIdentityPageFragment,
            newExpireAuthIdentityPageFragment.javaClass.simpleName).commit()
    }

    override fun toMemberUpgradePage() {
        // Because onActivityResult treats code 6 as always continue, even a cancelled upgrade
        // moves on to the presenter's next step.
        UserUpgradeActivity.startActivityForResult(this, REQ_CODE_UPGRADE_TO_MEMBER_CLASS_2, NextStepFlowType.NextStep)
    }

    override fun toCheckNextStepFail(nextStep: Int) {
        // Appends the unsupported step number in parentheses, so step 99 ends the message with
        // "(99)". The button finishes with RESULT_OK.
        AlertUtil.show(this, BelveRenCoreInjects.getString(SdkError.UnsupportedFeatures.resIdMsg) + "($nextStep)") { _, _ ->
            finishMe()
        }
    }

    override fun toResidenceExpiredPage() {

        // Only the confirm button starts ResidenceExpiredActivity, and its outcome is handled by
        // residenceExpiredResultLauncher.
        AlertUtil.Builder()
                .setTitle(R.string.pp_sdk_remind)
                .setMessage(R.string.pp_sdk_resident_card_expired_update_required)
                .setPositiveButton(R.string.pp_sdk_confirm){ _,_->
                    residenceExpiredResultLauncher.launch(ResidenceExpiredActivity.TOOLBAR_TYPE_CLOSE)
                }
                .show(this)
    }

    /**
     * The presenter found nothing to do, and the caller receives RESULT_OK.
     */
    override fun noNextStep() {
        finishMe()
    }

    override fun toResetMatureSecurityNumPwd() {
        // Keeping the old password hands control back to the presenter through onUseOldPwd.
        // Resetting opens the numeric password screen under code 3, whose result always continues.
        AlertUtil.show(this, R.string.pp_sdk_reset_dwp_one_year,
            { _, _ ->
                presenter.onUseOldPwd()
            },
            R.string.pp_sdk_use_old_dwp,
            { _, _ ->
                SetMatureSecurityNumPwdActivity.startActivityForResult(this, REQ_CODE_RESET_MATURE_SECURITY_NUM_PWD)
            },
            R.string.pp_sdk_reset_dwp)
    }

    override fun toResetMatureSecurityPattern() {
        // Same choice for the pattern lock: keep the old one through onUseOldGraphic, or reset it
        // under code 4.
        AlertUtil.show(this, R.string.pp_sdk_reset_dwp_one_year,
            { _, _ ->
                presenter.onUseOldGraphic()
            },
            R.string.pp_sdk_use_old_dwp,
            { _, _ ->
                SetMatureSecurityPatternActivity.startActivityForResult(this, REQ_CODE_RESET_MATURE_SECURITY_PATTERN)
            },
            R.string.pp_sdk_reset_dwp)
    }

    // Fragment touch me function
    override fun finishReAgreeServiceTerms() {
        // The three fragment callbacks ask the presenter for the next step with false and without
        // launchData.
        presenter.toNextStep(false)
    }

    override fun finishExpireAuthIdentityForeigner() {
        presenter.toNextStep(false)
    }

    override fun finishExpireAuthIdentity() {
        presenter.toNextStep(false)
    }

    //----------------------------------------------------------------------------------------------
    override fun getAppBarUpdater(): AppBarUpdaterI {
        // Valid only after initUIComponents has run in onCreate. An earlier call throws because
        // the property is lateinit.
        return appBarUpdater
    }

    /**
     * Hands the NetworkApiProcess inherited from BaseActivity to callers that need it; the
     * presenter gets the same instance in onCreate.
     */
    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    override fun onPageWebView(title: String, url: String, html: String) {
        // Not used by this page
    }

}
