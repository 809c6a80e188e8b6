/*
 * Shows a numeric security password check full screen under an app bar, and returns RESULT_OK once
 * the check passes. Callers start it through a startActivityForResult helper, which puts the
 * verify type and the optional back action in the intent and raises the shared in-progress count
 * on CheckNeedSecurityVerification. onCreate reads those extras and builds the presenter with the
 * resolved back action. It then lets the presenter decide whether to start, and the presenter
 * answers through ViewI by showing the password fragment or the forget-password screen.
 */
package tw.com.belveren.core.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment
import tw.com.belveren.core.verify.presenter.VerifyOnlySecurityNumPwdPresenter
import tw.com.belveren.core.verify.viewmodel.VerifySecurityViewModel

class VerifyOnlySecurityNumPwdActivity : BaseActivity(),
    VerifyOnlySecurityNumPwdPresenter.ViewI,
    VerifySecurityNumPwdFragment.Listener
{
    companion object {
        const val FIELD_VERIFY_TYPE = "FIELD_VERIFY_TYPE"
        const val FIELD_BACK_ACTION = "FIELD_BACK_ACTION"
        /**
         * Raises the in-progress count before launching; in this class the matching decrement is
         * in finishVerifySecurity.
         */
        fun startActivityForResult(activity: Activity, reqCode: Int, verifyType: VerifySecurityNumPwdType, backAction: VerifySecurityBackAction? = null) {
            CheckNeedSecurityVerification.securityVerifyingCount.incrementAndGet()

            val intent = Intent(activity, VerifyOnlySecurityNumPwdActivity::class.java)
            intent.putExtra(FIELD_VERIFY_TYPE, verifyType)
            intent.putExtra(FIELD_BACK_ACTION, backAction)
            activity.startActivityForResult(intent, reqCode)
        }

        /**
         * Same as the Activity overload, but the result returns to the fragment, which must be
         * attached so its context is non-null.
         */
        fun startActivityForResult(fragment: Fragment, reqCode: Int, verifyType: VerifySecurityNumPwdType, backAction: VerifySecurityBackAction? = null) {
            CheckNeedSecurityVerification.securityVerifyingCount.incrementAndGet()

            val intent = Intent(fragment.context, VerifyOnlySecurityNumPwdActivity::class.java)
            intent.putExtra(FIELD_VERIFY_TYPE, verifyType)
            intent.putExtra(FIELD_BACK_ACTION, backAction)
            fragment.startActivityForResult(intent, reqCode)
        }
    }

    private var REQ_CODE_FORGET_PWD = 0
    private lateinit var presenter : VerifyOnlySecurityNumPwdPresenter

    // UI components
    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    private var appBarUpdater: AppBarUpdaterI? = null

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen finishes only when the forget-password screen returns RESULT_OK; any other
        // result keeps it open.
        if (requestCode == REQ_CODE_FORGET_PWD) {
            if (resultCode == Activity.RESULT_OK) {
                finishVerifySecurity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_fragment_container_with_app_bar)
        val ctx = this
        // Casting to the non-null type throws if the verify-type extra is missing, while a missing
        // back action stays null and evaluateBackAction resolves it from the verify type.
        intent.apply {
            // verify type
            val type = getSerializableExtra(FIELD_VERIFY_TYPE) as VerifySecurityNumPwdType
            // back action
            val backAction = getSerializableExtra(FIELD_BACK_ACTION) as VerifySecurityBackAction?
            // calculate
            val action = VerifySecurityViewModel.evaluateBackAction(type.getVerifyType(), backAction)
            // init presenter
            this@VerifyOnlySecurityNumPwdActivity.presenter = VerifyOnlySecurityNumPwdPresenter(
                ctx, type, action, PrefsDataSource
            )
        }

        // The presenter has to be built before this point because setListeners reads
        // the presenter's back action.
        initAppBar()
        initUIComponents()
        setListeners()

        // start verify
        if (presenter.canGoToVerify()) {
            presenter.verify()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // VerifyOnlySecurityNumPwdPresenter.ViewI
    override fun toVerifySecurityNumPwd(verifyType: VerifySecurityNumPwdType, backAction: VerifySecurityBackAction) {
        // show fragment
        supportFragmentManager.beginTransaction().also {
            // replace drops any fragment already in the container, so a repeated call swaps in a
            // fresh one, tagged by its class name.
            val f = VerifySecurityNumPwdFragment.newInstance(verifyType, backAction).also {
                it.setListener(null, null)
            }
            it.replace(R.id.rl_fragment_container, f, f::class.java.simpleName)
            it.commit()
        }
    }

    override fun toForgetSecurityPassword() {
        ForgetSecurityDwpActivity.startActivityForResult(this, REQ_CODE_FORGET_PWD)
    }

    override fun onVerifyError(data: Intent?) {
        // no thing to do
    }

    // VerifySecurityNumPwdFragment.Listener
    override fun onVerifySecurityNumPwdOk(data: Intent?) {
        finishVerifySecurity()
    }

    // Both the fragment's OK callback and a successful password reset end here: the shared check
    // is marked passed and the count raised at launch is lowered before RESULT_OK is returned.
    private fun finishVerifySecurity() {
        CheckNeedSecurityVerification.apply {
            securityVerified = true
            securityVerifyingCount.decrementAndGet()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    private fun setListeners() {
        // Whether back may leave this screen is decided by the presenter's back action.
        this.setCustomOnBackPressed {
            // CannotBack yields false; Back and LeaveSdk yield true.
            presenter.backAction.isShowBack
        }
    }

    // AppBarI
    override fun getAppBarUpdater() = appBarUpdater!!
}
