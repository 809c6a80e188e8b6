/*
 * Runs the change-cellphone flow. On first creation it launches the security-number/password
 * check, and only an OK result from that check shows the ChangeCellphoneFragment form. The form
 * passes the number and identity number to toVerifySms, which puts an SMS verification page on the
 * back stack. onVerifySmsOk then shows a success alert, and its button finishes the activity with
 * RESULT_OK. Every step shares one fragment container, and each page replaces the one before it.
 */
package tw.com.belveren.core.member.personalinfo.changephone

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityChangeCellphoneBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.verify.SMSType
import tw.com.belveren.core.verify.VerifyOnlySecurityNumPwdActivity
import tw.com.belveren.core.verify.VerifySecurityNumPwdType
import tw.com.belveren.core.verify.fragment.SMSVerifyPageFragment
import v1.Beagle

class ChangeCellphoneActivity : BaseActivity(), ChangeCellphoneFragment.Listener , SMSVerifyPageFragment.Listener {
    private lateinit var binding: BelverenSdkActivityChangeCellphoneBinding
    /**
     * Set in initUIComponents and null until then, so getAppBarUpdater throws if a fragment asks
     * for it earlier.
     */
    private var appBarUpdater: AppBarUpdaterI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_change_cellphone)
        initAppBar()
        initUIComponents()
        setListener()
        // Skipped when state is restored, so a recreated activity (for example after rotation)
        // does not launch the verification again over the restored fragment.
        if (savedInstanceState == null) VerifyOnlySecurityNumPwdActivity.startActivityForResult(this, REQ_CODE_VERIFY_SECURITY_ONLY_NUM_PWD, VerifySecurityNumPwdType.SetSecurity)
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater ?: throw IllegalStateException("appBarUpdater is null.")
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setListener() {
    }

    /**
     * Sets RESULT_OK or RESULT_CANCELED so a caller that started this through a launcher can tell
     * whether the number was changed.
     */
    private fun finishMe(isOk: Boolean = false) {
        if (isOk) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        (this as Activity).finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Any other request code is ignored here and only passed on to super.
        if (requestCode == REQ_CODE_VERIFY_SECURITY_ONLY_NUM_PWD) {
            if (resultCode == Activity.RESULT_OK) {
                toChangeCellphone()
            } else {
                // 輸入取消要動作
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun toChangeCellphone() {

        val ft = supportFragmentManager.beginTransaction()
        val stepFragment = ChangeCellphoneFragment.newInstance()
        // Not added to the back stack, so pressing back on the form leaves the activity instead of
        // returning to an empty container.
        ft.replace(R.id.rl_fragment_container, stepFragment, stepFragment.javaClass.simpleName)
        ft.commit()
    }

    /**
     * Opens a fresh SMS page for the given number, with an empty auth code and identity number and
     * a slide-in animation. Unlike toVerifySms, it adds no back stack entry.
     */
    override fun onBackFromVerifySms(cellphone: String) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.belveren_sdk_slide_left_to_right_in, R.anim.belveren_sdk_slide_left_to_right_out,
            R.anim.belveren_sdk_slide_right_to_left_in, R.anim.belveren_sdk_slide_right_to_left_out
        )
        val stepFragment = SMSVerifyPageFragment.newInstance(SMSType.ChangeCellphone, cellphone, "", "")
        ft.replace(R.id.rl_fragment_container, stepFragment, stepFragment.javaClass.simpleName)
        ft.commit()
    }

    override fun toVerifySms(cellphone: String, identityNumber: String, authCode: String?) {
        val ft = supportFragmentManager.beginTransaction()
        val stepFragment = SMSVerifyPageFragment.newInstance(SMSType.ChangeCellphone, cellphone, authCode, identityNumber)
        // This path sets the S8S/S8E screen tags on the SMS page, and onBackFromVerifySms does not
        // set them.
        stepFragment.setScreenTag(Beagle.ScreenTag.S8S, Beagle.ScreenTag.S8E)
        ft.replace(R.id.rl_fragment_container, stepFragment, stepFragment.javaClass.simpleName)
        // Popping this entry returns to the form page that this transaction replaced.
        ft.addToBackStack(null) // support system back pressed
        ft.commit()
    }

    override fun onVerifySmsOk() {
        // S9S is tagged when the alert appears. S9E and A38 are tagged only after the user presses
        // OK, once finishMe has set RESULT_OK.
        tag(Beagle.ScreenTag.S9S)
        AlertUtil.show(this, BelveRenCoreInjects.getString(R.string.pp_sdk_modification_successful)
                , BelveRenCoreInjects.getString(R.string.pp_sdk_mobile_changed_rebind_notice),
                DialogInterface.OnClickListener { _, which ->
                    finishMe(true)
                    tag(Beagle.ScreenTag.S9E)
                    tag(Beagle.ActionTag.A38)
                }, BelveRenCoreInjects.getString(R.string.pp_sdk_ok))
    }

    companion object {
        /**
         * Request code for the security-number/password check launched in onCreate and matched in
         * onActivityResult.
         */
        private const val REQ_CODE_VERIFY_SECURITY_ONLY_NUM_PWD = 1

        fun startActivity(context: Context, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(context, ChangeCellphoneActivity::class.java)
            // With a launcher, the caller receives the result set by finishMe. Without one, the
            // activity is started plainly and any result is lost.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
