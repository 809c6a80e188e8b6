/*
 * Runs the forgotten security-password reset as three screens in one fragment container. The ID
 * number is checked first, then the SMS code, then a new security number password is set. Each
 * fragment reports through its Listener callback, and the activity swaps in the next fragment.
 * mModel.tagName always holds the tag of the current fragment so that back presses can go to it.
 * Only a successful reset ends with RESULT_OK.
 */
package tw.com.belveren.core.verify

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.ResSendAuthSMS
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.verify.fragment.SMSVerifyPageFragment
import tw.com.belveren.core.verify.fragment.SetSecurityNumPwdFragment
import tw.com.belveren.core.verify.fragment.VerifyIdNoFragment
import tw.com.belveren.core.verify.model.ForgetSecurityPasswordModel
import v1.Beagle

/**
 * Implements the listener of each step, so every fragment calls back into this activity to move
 * the flow forward.
 */
class ForgetSecurityDwpActivity : BaseActivity(),
    VerifyIdNoFragment.Listener,
    SMSVerifyPageFragment.Listener,
    SetSecurityNumPwdFragment.Listener {

    companion object {
        fun startActivityForResult(
            activity: Activity,
            reqCode: Int
        ) {
            val intent = Intent(activity, ForgetSecurityDwpActivity::class.java)
            activity.startActivityForResult(intent, reqCode)
        }

        /**
         * fragment.startActivityForResult is deprecated, hence the suppression; the result is
         * delivered to the fragment rather than the activity.
         */
        @Suppress("DEPRECATION")
        fun startActivityForResult(
            fragment: Fragment,
            reqCode: Int
        ) {
            val intent = Intent(fragment.context, ForgetSecurityDwpActivity::class.java)
            fragment.startActivityForResult(intent, reqCode)
        }
    }

    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding


    private lateinit var appBarUpdater: AppBarUpdaterI

    /**
     * Keeps the tag of the fragment that is currently shown; back handling looks it up.
     */
    private lateinit var mModel: ForgetSecurityPasswordModel

    override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_fragment_container_with_app_bar
        )

        mModel = ForgetSecurityPasswordModel()

        initAppBar()
        initUIComponents()

        setListeners()

        // The flow always begins at ID verification.
        toVerifyIdNo()
    }

    private fun setListeners() {
        // The lambda returns false after handing the press to the current fragment's backEvent; it
        // returns true when the tagged fragment is missing or does not implement
        // BaseFragmentBackInterface.
        setCustomOnBackPressed {
            val fgTag = mModel.tagName
            val fg = supportFragmentManager.findFragmentByTag(fgTag)
            if (fg != null && fg is BaseFragmentBackInterface) {
                fg.backEvent()
                return@setCustomOnBackPressed false
            }
            return@setCustomOnBackPressed true
        }
    }

    override fun callBackPressed() {
finish()
    }

    private fun initUIComponents() {
        val toolbar = binding.toolbarLayout
        appBarUpdater = BaseAppBarUpdater(toolbar)
    }



    private fun toVerifyIdNo() {
        val ft = supportFragmentManager.beginTransaction()
        val fg = VerifyIdNoFragment.newInstance()
        // The simple class name is stored and also used as the transaction tag, so
        // findFragmentByTag in the back handler finds this fragment.
        mModel.tagName = fg::class.java.simpleName

        // replace is used without a back stack, so an earlier step is not restored by popping;
        // back goes through the tagged fragment instead.
        ft.replace(
            R.id.rl_fragment_container,
            fg,
            fg::class.java.simpleName
        )
        ft.commit()
    }

    private fun toVerifySms(
        cellphone: String,
        smsAuthType: SMSType,
        idNo: String,
        resDecObj: ResSendAuthSMS
    ) {
        val ft = supportFragmentManager.beginTransaction()
        // The authCode returned by the SMS send request, along with the phone and ID number, is
        // passed on for the code check.
        val fg = SMSVerifyPageFragment.newInstance(
            smsAuthType,
            cellphone,
            resDecObj.authCode,
            idNo
        )

        mModel.tagName = fg::class.java.simpleName

        fg.setScreenTag(Beagle.ScreenTag.S20S, Beagle.ScreenTag.S20E)
        ft.replace(
            R.id.rl_fragment_container,
            fg,
            fg::class.java.simpleName
        )
        ft.commit()
    }

    private fun toSetSecurityNumPwd() {
        val ft = supportFragmentManager.beginTransaction()
        val fg = SetSecurityNumPwdFragment.newInstance(SetSecurityNumPwdType.Forget)

        fg.setScreenTag(Beagle.ScreenTag.S12S, Beagle.ScreenTag.S12E)
        (fg.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A45)

        mModel.tagName = fg::class.java.simpleName

        ft.replace(
            R.id.rl_fragment_container,
            fg,
            fg::class.java.simpleName
        )
        ft.commit()
    }

    private fun finishSetSecurityPassword() {
// The result is set before finish so the caller sees success; the other exits finish without
// setting one and leave the default canceled result.
setResult(Activity.RESULT_OK)
        finish()
    }


    override fun onVerifyIdNoOk(
        cellphone: String,
        smsAuthType: SMSType,
        idNo: String,
        resDecObj: ResSendAuthSMS
    ) {
        toVerifySms(cellphone, smsAuthType, idNo, resDecObj)
    }

    /**
     * Leaving the SMS page ends the whole flow rather than returning to ID verification.
     */
    override fun onBackFromVerifySms(cellphone: String) {
finish()
    }

    override fun onVerifySmsOk() {
        toSetSecurityNumPwd()
    }

    override fun onSetSecurityNumPwdOk() {
        // The activity closes only when the user confirms the success alert.
        AlertUtil.show(this,
            R.string.pp_sdk_setting_success,
            R.string.pp_sdk_reset_dwp_number_success,
            DialogInterface.OnClickListener { dialog, which ->
                finishSetSecurityPassword()
            }
        )
    }

    /**
     * Gives the fragments the activity's networkApiProcess for their API calls.
     */
    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

}
