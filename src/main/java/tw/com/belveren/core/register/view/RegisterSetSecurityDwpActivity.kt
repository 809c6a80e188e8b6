/*
 * Runs the security setup step of registration and reports success to the caller through the
 * activity result. Each step swaps a new screen into one fragment container. The numeric password
 * comes first. If the device has biometrics, a prompt to enable them follows, and then the pattern
 * and its confirmation. The fragments call back through the listener interfaces this class
 * implements, and each callback picks the next screen.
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

class RegisterSetSecurityDwpActivity : BaseActivity(),
    SetSecurityNumPwdFragment.Listener,
    SetSecurityBiometricPresenter.ViewI,
    SetSecurityPatternFragment.RegisterListener,
    SetSecurityPatternAgainFragment.RegisterListener {

    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    private lateinit var appBarUpdater: AppBarUpdaterI
    /**
     * Built in onCreate with this activity as its view and the base class's network process. It
     * brackets the biometric prompt, enables biometric verification, and answers through
     * onEnableSecurityBiometricVerificationOk.
     */
    private lateinit var biometricPresenter: SetSecurityBiometricPresenter

    companion object {
        /**
         * The caller receives RESULT_OK under reqCode once the pattern is confirmed, the pattern
         * is skipped, or biometrics are enabled.
         */
        fun startActivityForResult(activity: Activity, reqCode: Int) {
            activity.startActivityForResult(
                Intent(activity, RegisterSetSecurityDwpActivity::class.java),
                reqCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setBackTag(Beagle.ActionTag.A85)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_fragment_container_with_app_bar)

        biometricPresenter = SetSecurityBiometricPresenter(this, aquireNetworkApiProcess(), PrefsDataSource)

        initAppBar()
        initUIComponents()

        setListeners()
        toInitSecurityNumPwd()
    }

    private fun setListeners() {
        // Back press is blocked while the pattern setup screen is shown
        setCustomOnBackPressed {
            // This is checked on each back press against whatever fragment sits in the container
            // at that moment, so back still works on the numeric password and confirmation
            // screens.
            supportFragmentManager.findFragmentById(R.id.rl_fragment_container) !is SetSecurityPatternFragment
        }
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    private fun toInitSecurityNumPwd() {
        val transaction = supportFragmentManager.beginTransaction()

        val fragment = SetSecurityNumPwdFragment.newInstance(SetSecurityNumPwdType.First)
        fragment.setScreenTag(Beagle.ScreenTag.S28S, Beagle.ScreenTag.S28E)
        (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A81)

        // Replace drops the screen that was in the container, so only one step is shown at a time;
        // the tag is the fragment's simple class name.
        transaction.replace(R.id.rl_fragment_container, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    override fun onSetSecurityNumPwdOk() {
        toInitSecurityBiometric()
    }

    private fun toInitSecurityBiometric() {
        val status = BiometricUtil.checkDeviceBiometric(this)
        // Any status other than No leads to the prompt below, while No goes straight to the
        // pattern screen.
        if (status == DeviceBiometricStatus.No) {
            toInitSecurityPattern(errMessage = null)
            return
        }

        // Paired with onEndAlertEnableBiometric, which each of the two choices calls once the user
        // answers.
        biometricPresenter.onStartAlertEnableBiometric()
        AlertUtil.show(
            this,
            null,
            R.string.pp_sdk_enable_biometric_login,
            { _, _ ->
                toInitSecurityPattern(errMessage = null)
                biometricPresenter.onEndAlertEnableBiometric()
            },
            R.string.pp_sdk_not_used_yet,
            { _, _ ->
                val enrollStatus = BiometricUtil.checkDeviceBiometric(this)
                if (enrollStatus == DeviceBiometricStatus.Yes) {
                    // Nothing on this path opens the pattern screen, because
                    // onEnableSecurityBiometricVerificationOk finishes the activity once the
                    // presenter reports back.
                    biometricPresenter.enableSecurityBiometricVerification(true)
                } else {
                    AlertUtil.show(this, BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_not_enroll)) { _, _ ->
                        toInitSecurityPattern(errMessage = null)
                    }
                }
                biometricPresenter.onEndAlertEnableBiometric()
            },
            R.string.pp_sdk_confirm_enable
        )
    }

    /**
     * errMessage is null on first entry and carries the confirmation screen's error when
     * backToSetSecurityPattern sends the user back to draw again.
     */
    private fun toInitSecurityPattern(errMessage: String?) {
        val transaction = supportFragmentManager.beginTransaction()

        val fragment = SetSecurityPatternFragment.newInstance(SetSecurityPatternType.Register, errMessage)
        fragment.setListener(this)

        transaction.replace(R.id.rl_fragment_container, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    private fun toSetSecurityPatternAgain(pwd: String) {
        val transaction = supportFragmentManager.beginTransaction()

        // The first pattern travels to the confirmation screen as pwd, and this activity keeps no
        // copy of it.
        val fragment = SetSecurityPatternAgainFragment.newInstance(SetSecurityPatternType.Register, pwd)
        fragment.setListener(this)

        transaction.replace(R.id.rl_fragment_container, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    private fun finishSetSecurityPassword() {
        // Every exit through here reports RESULT_OK, whether the user skipped the pattern,
        // confirmed it or enabled biometrics.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onSkipSetSecurityPattern() {
        finishSetSecurityPassword()
    }

    override fun onSetSecurityPatternOk(pwd: String) {
        toSetSecurityPatternAgain(pwd)
    }

    override fun onSetSecurityPatternAgainOk() {
        // Only the confirmation screen's success reaches here, and the activity finishes when the
        // user acknowledges the alert, not when it appears.
        AlertUtil.show(
            this,
            BelveRenCoreInjects.getString(R.string.pp_sdk_setting_success),
            BelveRenCoreInjects.getString(R.string.pp_sdk_graphic_setting_complete),
            { _, _ ->
                finishSetSecurityPassword()
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater

    /**
     * Shows the biometric success alert, and the activity finishes when the user dismisses it with
     * the OK button.
     */
    override fun onEnableSecurityBiometricVerificationOk(isEnable: Boolean) {
        AlertUtil.show(
            this,
            BelveRenCoreInjects.getString(R.string.pp_sdk_setting_success),
            BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_is_enable),
            { _, _ ->
                finishSetSecurityPassword()
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

    override fun backToSetSecurityPattern(errMessage: String?) {
        toInitSecurityPattern(errMessage)
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess
}
