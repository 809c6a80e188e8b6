/*
 * Runs a three-step reset of the security number password in a single fragment container: ID
 * number check, then SMS code check, then setting the new password. Each step's fragment reports
 * through its Listener callback, and the activity responds by replacing the container's content
 * with the next step. mModel.tagName holds the tag of the fragment most recently placed, which is
 * how the back handler finds it. The caller gets RESULT_OK only after the user confirms the
 * success alert.
 */
package tw.com.belveren.core.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.ResSendAuthSMS
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.verify.fragment.SMSVerifyPageFragment
import tw.com.belveren.core.verify.fragment.SetSecurityNumPwdFragment
import tw.com.belveren.core.verify.fragment.VerifyIdNoFragment
import tw.com.belveren.core.verify.model.ForgetSecurityPasswordModel

import v1.Beagle

class ForgetSecurityPasswordActivity : BaseActivity(), VerifyIdNoFragment.Listener, SMSVerifyPageFragment.Listener,
        SetSecurityNumPwdFragment.Listener {

    companion object {
        /**
         * Both overloads start this activity under reqCode, and the result goes back to whichever
         * Activity or Fragment started it.
         */
        fun startActivityForResult(activity: Activity, reqCode: Int) {
            val intent = Intent(activity, ForgetSecurityPasswordActivity::class.java)
            activity.startActivityForResult(intent, reqCode)
        }

        fun startActivityForResult(fragment: androidx.fragment.app.Fragment, reqCode: Int) {
            val intent = Intent(fragment.context, ForgetSecurityPasswordActivity::class.java)
            fragment.startActivityForResult(intent, reqCode)
        }
    }


    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    private lateinit var mModel: ForgetSecurityPasswordModel
    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    /**
     * The binding must exist before initUIComponents reads toolbarLayout from it. appBarUpdater,
     * which getAppBarUpdater returns, is set only in that step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_fragment_container_with_app_bar) as BelverenSdkActivityFragmentContainerWithAppBarBinding

        mModel = ForgetSecurityPasswordModel()

        initAppBar()

        initUIComponents()

        setListeners()

        toVerifyIdNo()
    }

    private fun setListeners() {
        // Looks up the current step by the tag stored in mModel. If that fragment implements
        // BaseFragmentBackInterface, it takes the event and the lambda returns false. If there is
        // no such fragment, or it lacks the interface, the lambda returns true.
        setCustomOnBackPressed {
            var needNormalAction = true
            val mTagName = mModel.tagName
            val mFragment = supportFragmentManager.findFragmentByTag(mTagName)
            if (mFragment != null) {
                if (mFragment is BaseFragmentBackInterface) {
                    mFragment.backEvent()
                    needNormalAction = false //返回事件已交由fragment處理
                }
            }
            if (needNormalAction) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Finishes without calling setResult, so the caller sees the default RESULT_CANCELED.
     */
    override fun callBackPressed() {
        this.finish()
    }

    private fun initUIComponents() {
        //初始化appbar物件
        val toolbarLayout: ToolbarLayout = binding.toolbarLayout
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    //前往驗證身份證字號
    private fun toVerifyIdNo() {
        val fragManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragManager.beginTransaction()
        val verifyIdNoFragment = VerifyIdNoFragment.newInstance()
        // The tag stored in the model and the tag passed to replace are the same class simple
        // name. That match is what lets findFragmentByTag in the back handler locate this
        // fragment.
        mModel.tagName = verifyIdNoFragment.javaClass.simpleName
        // replace adds no back-stack entry, so the fragment manager cannot return to an earlier
        // step by itself. Going back is handled by the fragment's backEvent.
        transaction.replace(R.id.rl_fragment_container, verifyIdNoFragment, verifyIdNoFragment.javaClass.simpleName)
        transaction.commit()
    }


    //前往認證簡訊
    private fun toVerifySms(cellphone: String, smsAuthType: SMSType, idNo: String, resDecObj: ResSendAuthSMS) {
        val fragManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragManager.beginTransaction()
        // The authCode from the SMS-sending response goes to the SMS page, together with the phone
        // number, ID number and SMS type from the previous step.
        val verifySmsFragment = SMSVerifyPageFragment.newInstance(smsAuthType, cellphone, resDecObj.authCode, idNo)
        mModel.tagName = verifySmsFragment.javaClass.simpleName
        //設定beagle之頁面tag
        verifySmsFragment.setScreenTag(Beagle.ScreenTag.S20S, Beagle.ScreenTag.S20E)
        transaction.replace(R.id.rl_fragment_container, verifySmsFragment, verifySmsFragment.javaClass.simpleName)
        transaction.commit()
    }

    private fun toSetSecurityNumPwd() {
        val fragManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragManager.beginTransaction()
        val setSecurityNumPwdFragment = SetSecurityNumPwdFragment.newInstance(SetSecurityNumPwdType.Forget)

        //設定beagle之頁面tag
        setSecurityNumPwdFragment.setScreenTag(Beagle.ScreenTag.S12S, Beagle.ScreenTag.S12E)
        (setSecurityNumPwdFragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A45)
        mModel.tagName = setSecurityNumPwdFragment.javaClass.simpleName
        transaction.replace(R.id.rl_fragment_container, setSecurityNumPwdFragment, setSecurityNumPwdFragment.javaClass.simpleName)
        transaction.commit()
    }

    /**
     * The only place in this class where RESULT_OK is set.
     */
    private fun finishSetSecurityPassword() {
        setResult(Activity.RESULT_OK)
        this.finish()
    }

    override fun onVerifyIdNoOk(cellphone: String, smsAuthType: SMSType, idNo: String, resDecObj: ResSendAuthSMS) {
        //帳號認證確認後前往簡訊認證
        toVerifySms(cellphone, smsAuthType, idNo, resDecObj)
    }

    override fun onBackFromVerifySms(cellphone: String) {
        // Sends a back press through the dispatcher, the same path the system back button takes.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onVerifySmsOk() {
        //認證簡訊確認後前往設定安全號碼密碼
        toSetSecurityNumPwd()
    }

    override fun onSetSecurityNumPwdOk() {
        // finishSetSecurityPassword runs inside the alert's click callback. The activity therefore
        // stays open until the user taps the alert's button.
        AlertUtil.show(this, R.string.pp_sdk_setting_success, R.string.pp_sdk_reset_password_number_success) { di, i ->
            finishSetSecurityPassword()
        }
    }
}
