/*
 * Sets a Mature-type security pattern, but only after the user passes a numeric password check in
 * VerifyOnlySecurityNumPwdActivity, which onCreate launches for a result. onActivityResult then
 * either backs out or shows the pattern-entry fragment. A drawn pattern comes back through
 * onSetSecurityPatternOk, which opens the confirmation fragment carrying that first entry. The
 * confirmation step then calls one of two methods. backToSetSecurityPattern restarts entry with an
 * error message, and onSetSecurityPatternAgainOk shows a success alert whose button finishes with
 * RESULT_OK. Each fragment gets this activity through setListener on the instance right before it
 * is committed.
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
import tw.com.belveren.core.verify.fragment.SetSecurityPatternAgainFragment
import tw.com.belveren.core.verify.fragment.SetSecurityPatternFragment
import v1.Beagle

class SetMatureSecurityPatternActivity:BaseActivity(),SetSecurityPatternFragment.MatureListener,
    SetSecurityPatternAgainFragment.Listener {

    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding

    private lateinit var appBarUpdater: AppBarUpdaterI

    /**
     * Identifies the verification activity's result; onActivityResult ignores any other request
     * code.
     */
    private val REQ_CODE_VERIFY_SECURITY_NUM_PWD = 1

    companion object {

        fun startActivityForResult(activity: Activity,reqCode:Int) {
            activity.startActivityForResult(Intent(activity, SetMatureSecurityPatternActivity::class.java),reqCode)
        }

        fun startActivityForResult(fragment: Fragment,reqCode:Int) {
            fragment.startActivityForResult(Intent(fragment.context,
                SetMatureSecurityPatternActivity::class.java),reqCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_fragment_container_with_app_bar)

        initAppBar()
        initUIComponents()
        setListeners()

        // The pattern screen is not shown yet; the container stays empty until verification
        // returns RESULT_OK.
        VerifyOnlySecurityNumPwdActivity.startActivityForResult(this,REQ_CODE_VERIFY_SECURITY_NUM_PWD, VerifySecurityNumPwdType.Mature)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, including cancel from pressing back, calls backEvent
        // and never shows the pattern screen. A RESULT_OK result opens entry with a null message,
        // so no error appears on first entry.
        if(requestCode == REQ_CODE_VERIFY_SECURITY_NUM_PWD) {
            if(resultCode != Activity.RESULT_OK) {
                backEvent()
            }else {
                toSetSecurityPattern(null)
            }
        }
    }

    private fun setListeners(){
        // The handler returns false on every back press, leaving the outcome to BaseActivity.
        setCustomOnBackPressed{
            return@setCustomOnBackPressed false
        }
    }

    private fun initUIComponents(){
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    /**
     * errMessage is null on first entry and carries the confirmation step's error when entry
     * restarts.
     */
    private fun toSetSecurityPattern(errMessage:String?){
        val transaction = supportFragmentManager.beginTransaction()
        (SetSecurityPatternFragment.newInstance(SetSecurityPatternType.Mature,errMessage) as Fragment).apply {
            (this as SetSecurityPatternFragment).setListener(this@SetMatureSecurityPatternActivity)
            transaction.replace(R.id.rl_fragment_container,this,javaClass.simpleName)
            transaction.commit()
        }
    }

    /**
     * pwd is the first pattern entry, handed to the confirmation fragment.
     */
    private fun toSetSecurityPatternAgain(pwd:String){
        val transaction = supportFragmentManager.beginTransaction()
        (SetSecurityPatternAgainFragment.newInstance(SetSecurityPatternType.Mature,pwd) as Fragment).apply {
            (this as SetSecurityPatternAgainFragment).setListener(this@SetMatureSecurityPatternActivity)
            // Replaces the entry fragment with no back stack entry, so back does not return to the
            // first entry.
            transaction.replace(R.id.rl_fragment_container,this,javaClass.simpleName)
            transaction.commit()
        }
    }

    private fun finishSetSecurityPassword(){
        // The result must be set before finish so that the caller's onActivityResult sees
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onUseOldPwdOk() {
        finishSetSecurityPassword()
    }

    override fun onSetSecurityPatternOk(pwd: String) {
        toSetSecurityPatternAgain(pwd)
    }

    override fun onSetSecurityPatternAgainOk() {
        AlertUtil.show(this, BelveRenCoreInjects.getString(R.string.pp_sdk_setting_success),
            BelveRenCoreInjects.getString(R.string.pp_sdk_reset_dwp_pattern_success),
            { dialog, which ->
                finishSetSecurityPassword()

                // These tags are sent after finish() is called, which does not interrupt the
                // lambda.
                tag(Beagle.ActionTag.A101)
                tag(Beagle.ScreenTag.S39E)
            },BelveRenCoreInjects.getString(R.string.pp_sdk_ok))
    }

    override fun backToSetSecurityPattern(errMessage: String?) {
        // Builds a fresh entry fragment, discarding the confirmation fragment and the first entry
        // it held.
        toSetSecurityPattern(errMessage)
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }
}
