/*
 * Runs a multi-step security setup inside a single fragment container. The numeric password comes
 * first. Next, the user is offered biometric login if the device reports any status other than No.
 * The gesture pattern is then set and confirmed, unless biometric enabling succeeds, which ends
 * the flow there. Each fragment reports back through the listener interfaces this activity
 * implements, and each step replaces the fragment currently shown. Every successful path ends in
 * finishSetSecurityPassword, which returns RESULT_OK to the caller.
 */
package tw.com.belveren.core.register.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.biometrics.BiometricUtil
import tw.com.belveren.core.util.biometrics.DeviceBiometricStatus
import tw.com.belveren.core.verify.SetSecurityNumPwdType
import tw.com.belveren.core.verify.SetSecurityPatternType
import tw.com.belveren.core.verify.fragment.SetSecurityNumPwdFragment
import tw.com.belveren.core.verify.fragment.SetSecurityPatternAgainFragment
import tw.com.belveren.core.verify.fragment.SetSecurityPatternFragment
import tw.com.belveren.core.verify.presenter.SetSecurityBiometricPresenter

import v1.Beagle

class RegisterSetSecurityPasswordActivity : BaseActivity(),
    SetSecurityNumPwdFragment.Listener, SetSecurityBiometricPresenter.ViewI,
    SetSecurityPatternFragment.RegisterListener,
    SetSecurityPatternAgainFragment.RegisterListener {

    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    private lateinit var appBarUpdater: AppBarUpdaterI

    private lateinit var biometricPresenter: SetSecurityBiometricPresenter

    /**
     * appBarUpdater is only assigned in initUIComponents, so getAppBarUpdater throws for the
     * lateinit property if it is called before that step has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setBackTag(Beagle.ActionTag.A85)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.belveren_sdk_activity_fragment_container_with_app_bar
            )

        // The presenter receives this activity as its view, along with the inherited
        // networkApiProcess through aquireNetworkApiProcess.
        biometricPresenter = SetSecurityBiometricPresenter(
            this,
            aquireNetworkApiProcess(),
            PrefsDataSource
        )

        initAppBar()
        initUIComponents()
        setListeners()
        toInitSecurityNumPwd()
    }

    private fun initUIComponents() {

        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    private fun  setListeners() {
        setCustomOnBackPressed {
            // The lambda yields false while the container shows SetSecurityPatternFragment and
            // true for any other fragment, including the numeric and confirm steps.
            return@setCustomOnBackPressed supportFragmentManager.findFragmentById(R.id.rl_fragment_container) !is SetSecurityPatternFragment
        }
    }

    /**
     * 切換至數字密碼
     */
    private fun toInitSecurityNumPwd() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The First type marks the initial numeric password entry in this flow.
        val fragment = SetSecurityNumPwdFragment.newInstance(SetSecurityNumPwdType.First).apply {
            setScreenTag(
                Beagle.ScreenTag.S28S,
                Beagle.ScreenTag.S28E
            )
            (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A81)
        }
        // No addToBackStack call is made here or in the other steps, so each replace discards the
        // previous step rather than stacking it. The tag is the fragment's simple class name.
        fragmentTransaction.replace(
            R.id.rl_fragment_container,
            fragment,
            fragment.javaClass.simpleName
        )
        fragmentTransaction.commit()
    }

    /**
     * 開啟生物驗證
     */
    private fun toInitSecurityBiometric() {
        // A No status skips the alert and goes straight to the pattern step with no error message.
        when (BiometricUtil.checkDeviceBiometric(this)) {
            DeviceBiometricStatus.No -> {
                toInitSecurityPattern(null)
            }
            else -> {
                // This call and onEndAlertEnableBiometric bracket the alert. The end call runs
                // from both buttons, and on the positive side it runs right after enabling starts
                // or the error alert is shown, not after that work finishes.
                biometricPresenter.onStartAlertEnableBiometric()
                AlertUtil.show(this,
                    null,
                    message = BelveRenCoreInjects.getString(R.string.pp_sdk_enable_biometric_login),
                    negativeListener = { dialog, which ->
                        toInitSecurityPattern(null)
                        biometricPresenter.onEndAlertEnableBiometric()
                    },
                    negativeText = BelveRenCoreInjects.getString(R.string.pp_sdk_not_used_yet),
                    positiveListener = { dialog, which ->
                        when (BiometricUtil.checkDeviceBiometric(this)) {
                            // The status is checked again at confirm time, so only Yes starts
                            // enabling. Any other status shows the not-enrolled alert, whose
                            // button falls back to the pattern step.
                            DeviceBiometricStatus.Yes -> {
                                // On success the presenter calls
                                // onEnableSecurityBiometricVerificationOk, which finishes the
                                // activity without ever showing the pattern step.
                                biometricPresenter.enableSecurityBiometricVerification(true)
                            }
                            else -> {
                                // error case
                                AlertUtil.show(this,
                                    message = BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_not_enroll),
                                    listenerPositiveButton = { dialog, which ->
                                        toInitSecurityPattern(null)
                                    }
                                )
                            }
                        }
                        biometricPresenter.onEndAlertEnableBiometric()
                    },
                    positiveText = BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_enable)
                )
            }
        }
    }

    /**
     * 切換手勢密碼
     */
    private fun toInitSecurityPattern(errMessage: String?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // errMessage is null on a first visit and non-null when backToSetSecurityPattern brings
        // the user back after a failed attempt.
        val fragment = SetSecurityPatternFragment.newInstance(
            SetSecurityPatternType.Register,
            errMessage
        ).apply {
            // Registers this activity so the fragment's RegisterListener callbacks, such as
            // onSetSecurityPatternOk and onSkipSetSecurityPattern, arrive here.
            setListener(this@RegisterSetSecurityPasswordActivity)
        }
        fragmentTransaction.replace(
            R.id.rl_fragment_container,
            fragment,
            fragment.javaClass.simpleName
        )
        fragmentTransaction.commit()
    }

    /**
     * 全新設置手勢密碼重複確認
     */
    private fun toSetSecurityPatternAgain(pwd: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The pattern entered on the previous screen is handed to the confirm fragment together
        // with the Register type.
        val fragment = SetSecurityPatternAgainFragment.newInstance(
            SetSecurityPatternType.Register, pwd
        ).apply {
            setListener(this@RegisterSetSecurityPasswordActivity)
        }

        fragmentTransaction.replace(
            R.id.rl_fragment_container,
            fragment,
            fragment.javaClass.simpleName
        )
        fragmentTransaction.commit()
    }

    private fun finishSetSecurityPassword() {
        // This is the only place that sets a result, so RESULT_OK is sent for skip, pattern
        // success and biometric success alike.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * SetSecurityNumPwdFragment
     */
    override fun onSetSecurityNumPwdOk() {
        // After the numeric password, the flow always passes through the biometric decision before
        // any pattern screen.
        toInitSecurityBiometric()
    }

    /**
     * SetSecurityPatternFragment.RegisterListener
     */
    override fun onSkipSetSecurityPattern() {
        // Skipping the pattern still counts as a completed setup and returns RESULT_OK.
        finishSetSecurityPassword()
    }

    /**
     * SetSecurityPatternFragment.RegisterListener
     */
    override fun onSetSecurityPatternAgainOk() {
        // The activity finishes only when the alert's positive button is pressed. Until then the
        // confirm fragment stays in the container.
        AlertUtil.show(this,
            BelveRenCoreInjects.getString(R.string.pp_sdk_setting_success),
            BelveRenCoreInjects.getString(R.string.pp_sdk_graphic_setting_complete),
            listenerPositiveButton = { _, _ ->
                finishSetSecurityPassword()
            },
            positiveButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

    /**
     * SetSecurityPatternFragment.RegisterListener
     */
    override fun backToSetSecurityPattern(errMessage: String?) {
        // The confirm fragment is replaced with a fresh pattern screen that shows the error
        // message.
        toInitSecurityPattern(errMessage)
    }

    /**
     * SetSecurityPatternFragment.RegisterListener
     */
    override fun onSetSecurityPatternOk(pwd: String) {
        // Moves the user on to the repeat-entry confirmation, carrying the pattern they just drew.
        toSetSecurityPatternAgain(pwd)
    }

    /**
     *             SetSecurityBiometricPresenter.ViewI
     */
    override fun getAppBarUpdater(): AppBarUpdaterI {
        // This returns the lateinit updater created in initUIComponents.
        return appBarUpdater
    }

    /**
     * SetSecurityBiometricPresenter.ViewI
     */
    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        // This returns the networkApiProcess inherited from the base activity.
        return networkApiProcess
    }

    /**
     * SetSecurityBiometricPresenter.ViewI
     */
    override fun onEnableSecurityBiometricVerificationOk(isEnable: Boolean) {
        // isEnable is not read, so the same success alert appears whatever value the presenter
        // passes.
        AlertUtil.show(this,
            BelveRenCoreInjects.getString(R.string.pp_sdk_setting_success),
            BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_is_enable),
            listenerPositiveButton = { _, _ ->
                finishSetSecurityPassword()
            },
            positiveButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

    companion object {
        /**
         * The caller receives reqCode in its activity result. RESULT_OK arrives only through
         * finishSetSecurityPassword.
         */
        fun startActivityForResult(activity: Activity, reqCode: Int) {
            val intent =
                Intent(
                    activity,
                    RegisterSetSecurityPasswordActivity::class.java
                )
            activity.startActivityForResult(intent, reqCode)
        }
    }
}
