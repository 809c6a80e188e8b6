/*
 * The current page's tag is kept in the model, so a back press can be routed to that page. The
 * presenter gets the intent extras and then calls the onPage methods. showPage swaps the container
 * and records the tag. After the SMS check, the launch data decides whether NextStepPageActivity's
 * result is passed back to this page's caller.
 */
package tw.com.belveren.core.register.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkActivityLoginRegisterBinding
import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.fragment.IntroductionPageFragment
import tw.com.belveren.core.register.fragment.LoginPageFragment
import tw.com.belveren.core.register.fragment.RegisterServicePolicyPageFragment
import tw.com.belveren.core.register.fragment.RegisterTermsListFragment
import tw.com.belveren.core.register.model.LoginRegisterModel
import tw.com.belveren.core.register.presenter.LoginRegisterPresenter
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.launch.LaunchData
import tw.com.belveren.core.verify.SMSType
import tw.com.belveren.core.verify.fragment.SMSVerifyPageFragment
import tw.com.belveren.core.web.WebViewInterface

/**
 * The entry while logged out: introduction, phone number, terms and SMS code pages in
 * R.id.frame_layout. Once the SMS code is verified the flow goes on to NextStepPageActivity with
 * the same LaunchData, and a result it gives back is handed on to this page's caller.
 */
class LoginRegisterActivity : BaseActivity(), LoginRegisterInterface, SMSVerifyPageFragment.Listener,
    WebViewInterface {

    companion object {
        /**
         * This is the intent extra key that carries the LaunchData into this activity.
         */
        const val FIELD_LAUNCH_DATA = "FIELD_LAUNCH_DATA"
        /**
         * onActivityResult passes on only results that carry this request code.
         */
        private const val REQ_CODE_NEXT_STEP_FLOW = 1

        /**
         * Returns whether the page was started for a result, as NextStepPageActivity's starter does.
         */
        fun startActivityByLaunchReqCode(activity: Activity, launchData: LaunchData, reqCode: Int = launchData.requestCode): Boolean {
            val intent = Intent(activity, LoginRegisterActivity::class.java)
            intent.putExtra(FIELD_LAUNCH_DATA, launchData)
            // The same flag decides both the start call and the return value. reqCode defaults to
            // the launch data's own requestCode.
            val result = launchData.isStartActivityForResult()
            if (result) {
                activity.startActivityForResult(intent, reqCode)
            } else {
                activity.startActivity(intent)
            }
            return result
        }
    }

    private lateinit var binding: BelverenSdkActivityLoginRegisterBinding
    private lateinit var mModel: LoginRegisterModel
    private lateinit var mPresenter: LoginRegisterPresenter
    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_login_register)

        mModel = LoginRegisterModel()
        mPresenter = LoginRegisterPresenter(this, mModel)

        initAppBar()
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)

        // The extras are handed over before init, so init runs with them in place. With no extras,
        // setBundle is not called.
        intent.extras?.let { mPresenter.setBundle(it) }
        mPresenter.init()

        setCustomOnBackPressed { backEvents() }
    }

    /**
     * A page implementing BaseFragmentBackInterface handles back itself; otherwise back closes the
     * SDK as cancelled.
     */
    private fun backEvents() = when (val f = supportFragmentManager.findFragmentByTag(mModel.tagName)) {
        is BaseFragmentBackInterface -> false.also { f.backEvent() }
        else -> true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The next-step result and its data become this activity's result, and the activity
        // closes, so the original caller receives them.
        if (requestCode == REQ_CODE_NEXT_STEP_FLOW) {
            setResult(resultCode, data)
            finish()
        }
    }

    private fun showPage(fragment: Fragment, tagName: String, addToBackStack: Boolean) {
        // The tag always names the newest page shown, and backEvents looks that page up by it.
        mModel.tagName = tagName
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment, tagName)
        // Only the terms, policy and SMS pages get a back-stack entry. The introduction and login
        // pages replace the container without one.
        if (addToBackStack) transaction.addToBackStack(tagName)
        transaction.commit()
    }

    fun onPageIntroduction() {
        showPage(IntroductionPageFragment.newInstance(), IntroductionPageFragment.FRAGMENT_TAG_NAME, false)
    }

    override fun onPageLogin() {
        // A null name with POP_BACK_STACK_INCLUSIVE clears every entry, so login becomes the root
        // page and back cannot return to the terms or SMS pages.
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        showPage(LoginPageFragment.newInstance(), LoginPageFragment.FRAGMENT_TAG_NAME, false)
    }

    override fun onPageTermsList(cellphone: String) {
        showPage(RegisterTermsListFragment.newInstance(cellphone), RegisterTermsListFragment.FRAGMENT_TAG_NAME, true)
    }

    override fun onPageSMSVerify(smsType: SMSType, cellphone: String, authCode: String?, memberTermsVer: String?) {
        showPage(
            SMSVerifyPageFragment.newInstance(smsType, cellphone, authCode, null, memberTermsVer),
            SMSVerifyPageFragment::class.java.name, true
        )
    }

    override fun onPageRegisterTerm(termsType: Int) {
        showPage(
            RegisterServicePolicyPageFragment.newInstance(termsType),
            RegisterServicePolicyPageFragment.FRAGMENT_TAG_NAME, true
        )
    }

    override fun onBackFromVerifySms(cellphone: String) {
        // The pop runs synchronously, so the fragment list already shows the restored page when
        // its tag is read. An empty list resets the tag to "".
        supportFragmentManager.popBackStackImmediate()
        mModel.tagName = supportFragmentManager.fragments.lastOrNull()?.tag ?: ""
    }

    /**
     * The member is logged in: the entrance that opened the SDK runs through the next-step checks.
     */
    override fun onVerifySmsOk() {
        val launchData = mModel.launchData
        // A null launchData, or one that does not want a result, takes the plain start below.
        if (launchData != null && launchData.isStartActivityForResult()) {
            NextStepPageActivity.startActivityForResult(this, REQ_CODE_NEXT_STEP_FLOW, launchData)
        } else {
            NextStepPageActivity.startActivity(this, launchData)
            // The login pages close, so back from the next step does not return to them.
            finish()
        }
    }

    override fun onPageWebView(title: String, url: String, html: String) {
        // Not used by this page
    }

    /**
     * Pages reach these through their listener to set the title and run API requests.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess
}
