/*
 * Hosts a security check screen that shows one of three verification fragments (numeric password,
 * pattern or biometric), chosen from a verification type passed in the launching Intent. The
 * static launchers raise a shared in-progress counter and pack the type and back behaviour into
 * extras. onCreate loads these into the view model and then calls verify, and the view model
 * answers through nullable flows. The activity collects those flows while started, swaps
 * fragments, and clears each event once it is handled. Fragment callbacks report success or error,
 * and the verify type decides whether the screen finishes with RESULT_OK, offers biometric setup,
 * or opens the next-step page.
 */
package tw.com.belveren.core.verify

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.view.NextStepPageActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.activity.CloseAllSdkActivitiesSubject
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.biometrics.BiometricUtil
import tw.com.belveren.core.util.biometrics.DeviceBiometricStatus
import tw.com.belveren.core.verify.fragment.VerifySecurityBiometricFragment
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment
import tw.com.belveren.core.verify.fragment.VerifySecurityPatternFragment
import tw.com.belveren.core.verify.viewmodel.VerifySecurityViewModel
import v1.Beagle

/*
安全檢核頁：根據參數顯示驗證方式的 Fragment 頁面
 */
class VerifySecurityActivity : BaseMVVMActivity<VerifySecurityViewModel>(),
    VerifySecurityNumPwdFragment.Listener,
    VerifySecurityNumPwdFragment.ToSecurityPatternListener,
    VerifySecurityNumPwdFragment.ToSecurityBiometricListener,
    VerifySecurityBiometricFragment.Listener,
    VerifySecurityPatternFragment.Listener,
    VerifySecurityPatternFragment.ToSecurityBiometricListener {

    /**
     * Extra keys shared by the launchers and getIntentExtra; both sides must use the same
     * constants or the activity reads nothing.
     */
    companion object {
        const val FIELD_VERIFY_TYPE = "FIELD_VERIFY_TYPE"
        const val FIELD_BACK_ACTION = "FIELD_BACK_ACTION"
        const val FIELD_VERIFY_SUCCESS_ACTION = "FIELD_VERIFY_SUCCESS_ACTION"

        /**
         * This is the only launcher that forwards a VerifySuccessAction. The others leave it
         * unset, so for them a CommonLaunch success always opens NextStepPageActivity instead of
         * closing.
         */
        @JvmStatic
        fun startActivityForResult(
            activity: Activity, reqCode: Int, verifyType: VerifySecurityType,
            backAction: VerifySecurityBackAction? = null, verifySuccessAction: VerifySuccessAction? = null
        ) {
            // Every launcher increments securityVerifyingCount before starting the screen, and
            // onDestroy performs the matching decrement.
            CheckNeedSecurityVerification.securityVerifyingCount.incrementAndGet()
            val intent = Intent(activity, VerifySecurityActivity::class.java)
                .apply {
                    putExtra(FIELD_VERIFY_TYPE, verifyType)
                    putExtra(FIELD_BACK_ACTION, backAction)
                    putExtra(FIELD_VERIFY_SUCCESS_ACTION, verifySuccessAction)
                }
            activity.startActivityForResult(intent, reqCode)
        }

        fun startActivityForResult(
            fragment: Fragment, reqCode: Int, verifyType: VerifySecurityType, backAction: VerifySecurityBackAction? = null
        ) {
            CheckNeedSecurityVerification.securityVerifyingCount.incrementAndGet()
            // The result comes back to the fragment's onActivityResult under reqCode, not to the
            // host activity.
            val intent = Intent(fragment.context, VerifySecurityActivity::class.java)
                .apply {
                    putExtra(FIELD_VERIFY_TYPE, verifyType)
                    putExtra(FIELD_BACK_ACTION, backAction)
                }
            fragment.startActivityForResult(intent, reqCode)
        }

        fun launchActivityForResult(
            fragment: Fragment? = null, activityResultLauncher: ActivityResultLauncher<Intent>, verifyType: VerifySecurityType,
            backAction: VerifySecurityBackAction? = null, activity: Activity? = null
        ) {
            // The fragment's activity takes priority and the activity argument is only a fallback;
            // requireActivity throws if the fragment is not attached.
            val currentActivity = fragment?.requireActivity() ?: activity
            CheckNeedSecurityVerification.securityVerifyingCount.incrementAndGet()
            val intent = Intent(currentActivity, VerifySecurityActivity::class.java)
                .apply {
                    putExtra(FIELD_VERIFY_TYPE, verifyType)
                    putExtra(FIELD_BACK_ACTION, backAction)
                }
            activityResultLauncher.launch(intent)
        }

        /**
         * Started without a request code, so the result that finishVerifySecurity sets has no
         * caller to receive it.
         */
        fun startActivity(activity: Activity, verifyType: VerifySecurityType, backAction: VerifySecurityBackAction? = null) {
            CheckNeedSecurityVerification.securityVerifyingCount.incrementAndGet()
            val intent = Intent(activity, VerifySecurityActivity::class.java)
                .apply {
                    putExtra(FIELD_VERIFY_TYPE, verifyType)
                    putExtra(FIELD_BACK_ACTION, backAction)
                }
            activity.startActivity(intent)
        }
    }

    /**
     * Request codes compared in onActivityResult: 0 for the next-step page and 1 for the
     * forgot-password flow.
     */
    private var REQ_CODE_NEXT_STEP_FLOW = 0
    private val REQ_CODE_FORGET_PWD = 1
    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater
    /**
     * Set only from the intent extra, so it stays null unless the Activity-based
     * startActivityForResult supplied it.
     */
    private var verifySuccessAction: VerifySuccessAction? = null

    @Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "UnusedEquals")
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S3S, Beagle.ScreenTag.S3E)
        setBackTag(Beagle.ActionTag.A98)
        super.onCreate(savedInstanceState)
        binding = BelverenSdkActivityFragmentContainerWithAppBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentExtra()
        initViews()
        setListeners()
        initViewModels()
        mViewModel?.verify(this)
    }

    private fun setListeners() {
        // The lambda returns true only for Back. LeaveSdk returns false and shows a notice whose
        // button notifies CloseAllSdkActivitiesSubject. A null or any other action also returns
        // false and does nothing else.
        this.setCustomOnBackPressed {
            var result = false
            when (mViewModel?.backAction) {
                VerifySecurityBackAction.Back -> {
                    result = true
                }
                VerifySecurityBackAction.LeaveSdk -> {
                    result = false
                    AlertUtil.show(
                        this, R.string.pp_sdk_leave_plus_pay_notice, null, DialogInterface.OnClickListener { dialog, wich ->
                            CloseAllSdkActivitiesSubject.notify()
                        }
                    )
                }
                else -> {}
            }
            result
        }
    }

    private fun getIntentExtra() {
        // The type is mandatory, and the !! throws if the extra is missing. The back action may be
        // null; evaluateBackAction combines it with the type to get the value passed to init.
        val verifyType = intent.getSerializableObject(FIELD_VERIFY_TYPE, VerifySecurityType::class.java)!!
        val backAction = intent.getSerializableObject(FIELD_BACK_ACTION, VerifySecurityBackAction::class.java)
        verifySuccessAction = intent.getSerializableObject(FIELD_VERIFY_SUCCESS_ACTION, VerifySuccessAction::class.java)
        val realBackAction = VerifySecurityViewModel.evaluateBackAction(verifyType, backAction)
        mViewModel?.init(verifyType, realBackAction)
    }

    private fun initViews() {
        initAppBar()
        initUIComponents()
    }

    private fun initViewModels() {
        // repeatOnLifecycle cancels all four collectors when the activity stops and relaunches
        // them when it starts again. Each event is cleared right after it is handled, so a
        // relaunch does not show the same fragment or dialog twice.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel?.verifySecurityPattern?.filterNotNull()?.collect {
                        val fragmentManager = supportFragmentManager.beginTransaction()
                        // The pair from the event becomes the fragment's two arguments, and
                        // replace discards whatever fragment was in the container.
                        val verifySecurityPatternFragment = VerifySecurityPatternFragment.newInstance(it.first, it.second)
                        verifySecurityPatternFragment.setListener(this@VerifySecurityActivity)
                        fragmentManager.replace(
                            R.id.rl_fragment_container, verifySecurityPatternFragment,
                            verifySecurityPatternFragment.javaClass.simpleName
                        )
                        fragmentManager.commit()
                        mViewModel?.clearVerifySecurityPatternEvent()
                    }
                }
                launch {
                    mViewModel?.verifySecurityNumPwd?.filterNotNull()?.collect {
                        val fragmentManager = supportFragmentManager.beginTransaction()
                        val verifySecurityNumPwdFragment =
                            VerifySecurityNumPwdFragment.newInstance(it.first, it.second)
                        // The activity registers as both listeners: verification results, and
                        // requests to switch to the pattern or biometric page.
                        verifySecurityNumPwdFragment.setListener(this@VerifySecurityActivity, this@VerifySecurityActivity)
                        fragmentManager.replace(
                            R.id.rl_fragment_container, verifySecurityNumPwdFragment,
                            verifySecurityNumPwdFragment.javaClass.simpleName
                        )
                        fragmentManager.commit()
                        mViewModel?.clearVerifySecurityNumPwdEvent()
                    }
                }
                launch {
                    mViewModel?.verifySecurityBiometric?.filterNotNull()?.collect {
                        val fragmentManager = supportFragmentManager.beginTransaction()
                        val verifySecurityBiometricFragment = VerifySecurityBiometricFragment.newInstance(it.first, it.second)
                        // The biometric fragment is added on top of the current fragment instead
                        // of replacing it. Removing it therefore reveals the password or pattern
                        // page again. Its tag is the simple class name, which
                        // dismissVerifySecurityBiometricPage looks up.
                        fragmentManager.add(
                            R.id.rl_fragment_container, verifySecurityBiometricFragment, verifySecurityBiometricFragment.javaClass
                                .simpleName
                        )
                        fragmentManager.commit()
                        mViewModel?.clearVerifySecurityBiometricEvent()
                    }
                }
                launch {
                    // true finishes at once with RESULT_OK. false shows an alert and finishes only
                    // when its button is tapped. In both cases the result is cleared afterwards.
                    mViewModel?.disableBiometricVerificationResult?.filterNotNull()?.collect {
                        if (it) {
                            finishVerifySecurity()
                        } else {
                            AlertUtil.show(
                                this@VerifySecurityActivity, BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                                BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify_error),
                                DialogInterface.OnClickListener { dialog, which -> finishVerifySecurity() },
                                BelveRenCoreInjects.getString(R.string.pp_sdk_confirm)
                            )
                        }
                        mViewModel?.clearDisableBiometricVerificationResult()

                    }
                }
            }
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun onPause() {
        super.onPause()
        // The biometric overlay is removed on every pause, leaving the fragment beneath it in
        // place.
        dismissVerifySecurityBiometricPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the activity without another launcher call, so the
        // counter is decremented only on a real finish. This keeps the count matched with
        // launches.
        if (!isChangingConfigurations) CheckNeedSecurityVerification.securityVerifyingCount.decrementAndGet()
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the next-step page finishes this screen with RESULT_OK, whatever its
        // resultCode. A successful password reset resets the view model's password state and then
        // follows the normal password success path with null data. Any other outcome of that flow
        // restarts verification.
        if (requestCode == REQ_CODE_NEXT_STEP_FLOW) {
            finishVerifySecurity()
        } else if (requestCode == REQ_CODE_FORGET_PWD) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel?.resetSecurityNumPwdOk()
                onVerifySecurityNumPwdOk(null)
            } else {
                mViewModel?.verify(this)
            }
        }
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER", "UnusedEquals")
    override fun toForgetSecurityPassword() {
        // Only VerifyIdentity shows a reminder before opening the forgot-password screen; every
        // other type goes straight there.
        if (mViewModel?.verifyType == VerifySecurityType.VerifyIdentity) {
            AlertUtil.show(
                this, BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(R.string.pp_sdk_dwp_error_5_times),
                DialogInterface.OnClickListener { dialog, which -> toForgetSecurityPasswordActivity() },
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
            )
        } else {
            toForgetSecurityPasswordActivity()
        }
    }

    private fun toForgetSecurityPasswordActivity() = ForgetSecurityDwpActivity.startActivityForResult(this, REQ_CODE_FORGET_PWD)

    /**
     * Returns quietly when no biometric fragment carries the tag. commitNow removes the fragment
     * synchronously instead of queuing the removal.
     */
    override fun dismissVerifySecurityBiometricPage() {
        val fragmentManager = supportFragmentManager.beginTransaction()
        val verifySecurityBiometricFragment = supportFragmentManager.findFragmentByTag(VerifySecurityBiometricFragment::class.java.simpleName)
            ?: return
        fragmentManager.remove(verifySecurityBiometricFragment)
        fragmentManager.commitNow()
    }

    private fun toEnsureSecurityBiometric() {
        // A device with biometric status No finishes at once and asks nothing. Otherwise a dialog
        // appears: its first listener asks the view model to disable biometric verification, with
        // the outcome arriving through disableBiometricVerificationResult, and its second listener
        // finishes at once.
        val deviceBiometricStatus = BiometricUtil.checkDeviceBiometric(this)
        if (deviceBiometricStatus == DeviceBiometricStatus.No) {
            // 無設定裝置生物辨識身分驗證，跳過引導流程
            finishVerifySecurity()
            return
        }

        AlertUtil.show(
            this, R.string.pp_sdk_remind, R.string.pp_sdk_asking_turn_on_biometric_verify
            , DialogInterface.OnClickListener { dialog, wich -> mViewModel?.disableSecurityBiometricVerification() },
            R.string.pp_sdk_not_now,
            DialogInterface.OnClickListener { dialog, wich -> finishVerifySecurity() },
            R.string.pp_sdk_keep_using
        )
    }

    /**
     * Every exit path of this screen calls this, including onVerifyError, so callers receive
     * RESULT_OK. Only VerifyIdentity and error paths pass non-null data.
     */
    private fun finishVerifySecurity(data: Intent? = null) {
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * The !! requires the type to define a pattern configuration and throws if it does not. The
     * biometric and numeric-password switches below follow the same rule.
     */
    override fun toSecurityPattern(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction) {
        mViewModel?.toVerifySecurityPattern(verifyType.pattern!!, backAction)
    }

    override fun toSecurityBiometric(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction) {
        mViewModel?.toVerifySecurityBiometric(verifyType.biometric!!, backAction)
    }

    @Suppress("UnusedEquals")
    override fun toSecurityNumPwd(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction) {
        mViewModel?.toVerifySecurityNumPwd(verifyType.numPwd!!, backAction)
    }

    /**
     * Decision per type: ChangeDevice or Strengthen with biometrics enabled offers biometric
     * setup, and without biometrics finishes. CommonLaunch finishes when the success action is
     * CloseView and otherwise opens the next-step page. Any other type finishes without data,
     * including VerifyIdentity, which differs from the numeric-password path.
     */
    override fun onVerifySecurityPatternOk() {
        // 依據驗證安全層級的情境，決定後續要執行作什麽事
        val strengthSeries = arrayOf(VerifySecurityType.ChangeDevice, VerifySecurityType.Strengthen)
        when {
            mViewModel?.verifyType in strengthSeries && mViewModel?.isEnableSecurityBiometric() == true -> toEnsureSecurityBiometric()
            mViewModel?.verifyType in strengthSeries -> finishVerifySecurity() // 非已開啟生物辨識驗證裝置
            mViewModel?.verifyType == VerifySecurityType.CommonLaunch ->
                if (verifySuccessAction == VerifySuccessAction.CloseView) finishVerifySecurity()
                else NextStepPageActivity.startActivityForResult(this, REQ_CODE_NEXT_STEP_FLOW, null)
            else -> finishVerifySecurity()
        }
    }

    /**
     * Keeps the keyboard hidden; resetSoftInputMode restores resize-and-visible.
     */
    override fun closeSoftInputMode() {
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun resetSoftInputMode() {
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }


    /**
     * Uses the same cases as onVerifySecurityPatternOk, except that VerifyIdentity passes data
     * back to the caller. onActivityResult also calls this with null data after a successful
     * password reset.
     */
    override fun onVerifySecurityNumPwdOk(data: Intent?) {
        // 依據驗證安全層級的情境，決定後續要執行作什麽事
        val strengthSeries = arrayOf(VerifySecurityType.ChangeDevice, VerifySecurityType.Strengthen)
        when {
            mViewModel?.verifyType in strengthSeries && mViewModel?.isEnableSecurityBiometric() == true -> toEnsureSecurityBiometric()
            mViewModel?.verifyType in strengthSeries -> finishVerifySecurity() // 非已開啟生物辨識驗證裝置
            mViewModel?.verifyType == VerifySecurityType.CommonLaunch ->
                if (verifySuccessAction == VerifySuccessAction.CloseView) finishVerifySecurity()
                else NextStepPageActivity.startActivityForResult(this, REQ_CODE_NEXT_STEP_FLOW, null)
            mViewModel?.verifyType == VerifySecurityType.VerifyIdentity -> finishVerifySecurity(data)
            else -> finishVerifySecurity()
        }
    }

    /**
     * An error still ends the screen with RESULT_OK; the caller must inspect data to tell it apart
     * from success.
     */
    override fun onVerifyError(data: Intent?) {
        finishVerifySecurity(data)
    }

    /**
     * Biometric success never offers biometric setup. Only CommonLaunch (next-step page or close)
     * and VerifyIdentity (finish with data) differ from a plain finish.
     */
    override fun onVerifySecurityBiometricOk(data: Intent?) {
        if (mViewModel?.verifyType == VerifySecurityType.CommonLaunch)
            if (verifySuccessAction == VerifySuccessAction.CloseView) finishVerifySecurity()
            else NextStepPageActivity.startActivityForResult(this, REQ_CODE_NEXT_STEP_FLOW, null)
        else if (mViewModel?.verifyType == VerifySecurityType.VerifyIdentity) finishVerifySecurity(data)
        else finishVerifySecurity()
    }

    /**
     * Gives fragments the activity's networkApiProcess for their network calls.
     */
    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

    /**
     * After forgot-password verification, returns to the numeric password page by the same path as
     * toSecurityNumPwd, including its !! check.
     */
    override fun forgetSecurityNumPwdVerifyOk(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction) {
        toSecurityNumPwd(verifyType, backAction)
    }
}
