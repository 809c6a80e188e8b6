/*
 * Runs a two-step flow inside one fragment container: the user first verifies an identity number,
 * then sets a numeric security password of the Mature type. onCreate inflates the layout, builds
 * the app bar updater and registers a back handler, then shows the identity-number fragment. From
 * there, fragment callbacks drive the flow. onVerifyIdNoOk swaps in the password fragment, and
 * onSetSecurityNumPwdOk shows a success alert whose button finishes with RESULT_OK. onUseOldPwdOk
 * finishes with RESULT_OK straight away.
 */
package tw.com.belveren.core.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.verify.fragment.SetSecurityNumPwdFragment
import tw.com.belveren.core.verify.fragment.VerifyIdNoBeforeResetMatureNumPwdFragment
import v1.Beagle

class SetMatureSecurityNumPwdActivity:BaseActivity(),VerifyIdNoBeforeResetMatureNumPwdFragment.Listener,SetSecurityNumPwdFragment.Listener {
    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding

    private lateinit var appBarUpdater: AppBarUpdaterI

    companion object {

        /**
         * Starts this screen for a result, so the caller's onActivityResult receives reqCode
         * together with the result set by finishSetSecurityPassword.
         */
        fun startActivityForResult(activity: Activity,reqCode:Int) {
            activity.startActivityForResult(Intent(activity, SetMatureSecurityNumPwdActivity::class.java),reqCode)
        }

        /**
         * Fragment variant: the result is delivered to the fragment's onActivityResult rather than
         * the host activity's.
         */
        fun startActivityForResult(fragment: Fragment,reqCode:Int) {
            fragment.startActivityForResult(Intent(fragment.context, SetMatureSecurityNumPwdActivity::class.java),reqCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_fragment_container_with_app_bar)

        initAppBar()
        initUIComponents()
        setListeners()

        toVerifyIdNo()
    }

    private fun setListeners(){
        // The handler returns false on every back press, so what happens next is left to
        // BaseActivity.
        setCustomOnBackPressed{
            return@setCustomOnBackPressed false
        }
    }

    private fun initUIComponents(){
        // getAppBarUpdater returns this lateinit field, so any read before onCreate reaches this
        // line throws UninitializedPropertyAccessException.
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    private fun toVerifyIdNo(){
        val transaction = supportFragmentManager.beginTransaction()
        (VerifyIdNoBeforeResetMatureNumPwdFragment.newInstance() as Fragment).apply {
            // Inside apply, javaClass is the fragment's class, so its simple name is the tag;
            // replace removes whatever was in the container, and with no back stack entry, back
            // never returns to an earlier step.
            transaction.replace(R.id.rl_fragment_container,this,javaClass.simpleName)
            transaction.commit()
        }
    }

    private fun toSetSecurityNumPwd(){
        val transaction = supportFragmentManager.beginTransaction()
        SetSecurityNumPwdFragment.newInstance(SetSecurityNumPwdType.Mature).apply {
            // Gives the fragment its start and end screen tags before it is committed.
            this.setScreenTag(Beagle.ScreenTag.S12S,Beagle.ScreenTag.S12E)
            // The fragment is not attached yet, so the back tag goes to this hosting activity
            this@SetMatureSecurityNumPwdActivity.setBackTag(Beagle.ActionTag.A45)

            // Replaces the identity-number fragment; it is not kept on a back stack, so the flow
            // cannot step back into it.
            transaction.replace(R.id.rl_fragment_container,this,javaClass.simpleName)
            transaction.commit()
        }
    }

    private fun finishSetSecurityPassword(){
        // The result must be set before finish so that it reaches the caller.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onUseOldPwdOk() {
        finishSetSecurityPassword()
    }

    override fun onVerifyIdNoOk(idNo: String) {
        toSetSecurityNumPwd()
    }

    override fun onSetSecurityNumPwdOk() {
        // Start tag for the success screen; the matching end tag is sent only when the alert
        // button is pressed.
        tag(Beagle.ScreenTag.S40S)

        AlertUtil.show(this, BelveRenCoreInjects.getString(R.string.pp_sdk_setting_success),
            BelveRenCoreInjects.getString(R.string.pp_sdk_reset_dwp_number_success),
            { dialog, which ->
                finishSetSecurityPassword()

                // finish() does not stop this lambda, so both tags are still sent after the
                // activity starts finishing.
                tag(Beagle.ScreenTag.S40E)
                tag(Beagle.ActionTag.A102)
            },BelveRenCoreInjects.getString(R.string.pp_sdk_ok))
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }
}
