/*
 * Runs a registration and identity-check flow inside one activity by swapping page fragments in
 * R.id.frame_layout. The onPage callbacks, which this class implements for UserCompetenceInterface
 * and UserCompetencePresenter.ViewI, each commit one page and store its tag in mModel.tagName. The
 * back press, the toolbar's right button and touch dispatch all use that shared tag to find the
 * current fragment and forward the event to it. The presenter must get the intent extras before
 * init(), and init() runs only after the view is built. The foreigner check runs in a separate
 * activity through a result contract, and the completion page is shown only after a security
 * check.
 */
package tw.com.belveren.core.register.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseDispatchTouchEventInterface
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.base.BaseFragmentRightEventInterface
import tw.com.belveren.core.databinding.BelverenSdkActivityUserCompetenceBinding
import tw.com.belveren.core.model.ForeignerInfoAuthAutoFillInfo
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.RegisterCompleteType
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.fragment.AuthIdentityNoIDCardPageFragment
import tw.com.belveren.core.register.fragment.AuthIdentityPageFragment
import tw.com.belveren.core.register.fragment.LegalRepPageFragment
import tw.com.belveren.core.register.fragment.RegisterCompletePageFragment
import tw.com.belveren.core.register.fragment.RegisterVerificationFailedPageFragment
import tw.com.belveren.core.register.fragment.RegistrationReviewPageFragment
import tw.com.belveren.core.register.fragment.UnderageFailPageFragment
import tw.com.belveren.core.register.fragment.UnderageWaitPageFragment
import tw.com.belveren.core.register.fragment.UploadLegalRepDocumentPageFragment
import tw.com.belveren.core.register.fragment.UploadUniformDocumentPageFragment
import tw.com.belveren.core.register.model.UserCompetenceModel
import tw.com.belveren.core.register.presenter.UserCompetencePresenter
import tw.com.belveren.core.residence.ResidenceExpiredActivity
import tw.com.belveren.core.residence.ResidenceExpiredActivity.AuthForeignerResult
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.SetSecurityPasswordType
import tw.com.belveren.core.verify.VerifySecurityType

class UserCompetenceActivity : BaseActivity(), UserCompetenceInterface, UserCompetencePresenter.ViewI {

    companion object {
        /**
         * Extra key for the NextStepFlowType; all three launchers put it, and onCreate passes the
         * whole extras bundle to the presenter.
         */
        const val FIELD_NEXT_STEP_FLOW_TYPE = "field_nextStepFlowType"

        /**
         * Plain start with no result channel, so the RESULT_OK or RESULT_CANCELED this activity
         * sets on finishing reaches no caller.
         */
        fun onStartActivity(context: Context, nextStepFlowType: NextStepFlowType) {
            val intent = Intent(context, UserCompetenceActivity::class.java)
            intent.putExtra(FIELD_NEXT_STEP_FLOW_TYPE, nextStepFlowType)
            context.startActivity(intent)
        }

        /**
         * Legacy result path: the caller gets RESULT_OK from finishMe, or RESULT_CANCELED when the
         * completion security check is cancelled, in its onActivityResult under reqCode.
         */
        fun startActivityForResult(activity: Activity, reqCode: Int, nextStepFlowType: NextStepFlowType) {
            val intent = Intent(activity, UserCompetenceActivity::class.java)
            intent.putExtra(FIELD_NEXT_STEP_FLOW_TYPE, nextStepFlowType)
            activity.startActivityForResult(intent, reqCode)
        }

        /**
         * Activity Result API variant of the same start; the result codes match
         * startActivityForResult.
         */
        fun launchActivityForResult(
            activity: Activity,
            nextStepFlowType: NextStepFlowType,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(activity, UserCompetenceActivity::class.java)
            intent.putExtra(FIELD_NEXT_STEP_FLOW_TYPE, nextStepFlowType)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Created in initView; calling getAppBarUpdater before onCreate reaches initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater

    private lateinit var binding: BelverenSdkActivityUserCompetenceBinding

    /**
     * Holds tagName, the tag of the page fragment meant to be current; every page method writes it
     * before committing.
     */
    private lateinit var mModel: UserCompetenceModel
    private lateinit var mPresenter: UserCompetencePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        applyYAxisEnterReturnTransition()
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_user_competence)

        mModel = UserCompetenceModel()
        mPresenter = UserCompetencePresenter(this, mModel, this)

        // initView runs before the presenter starts, so the app bar and appBarUpdater already
        // exist if init() leads straight into a page.
        initView()

        //取得參數後做初始設置
        mPresenter.setBundle(intent.extras)
        mPresenter.init()

        setCustomOnBackPressed { backEvents() }
    }

    private fun initView() {
        initAppBar()

        toolbarLayout.setBtnRightOnClick { onRightEvent() }

        appBarUpdater = BaseAppBarUpdater(toolbarLayout)

        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * The complete page returns false and nothing else happens. A fragment implementing
     * BaseFragmentBackInterface has backEvent() called, then false is returned. Any other
     * fragment, or none found under the tag, returns true.
     */
    private fun backEvents() = when (val f = supportFragmentManager.findFragmentByTag(mModel.tagName)) {
        is RegisterCompletePageFragment -> false
        is BaseFragmentBackInterface -> false.also { f.backEvent() }
        else -> true
    }

    /**
     * The right toolbar button does nothing unless the current fragment implements
     * BaseFragmentRightEventInterface.
     */
    private fun onRightEvent() {
        when (val f = supportFragmentManager.findFragmentByTag(mModel.tagName)) {
            is BaseFragmentRightEventInterface -> {
                f.rightEvent()
            }
        }
    }

    /**
     * The current fragment sees each touch with the focused view and this activity first. Whatever
     * it does, the event still goes through normal dispatch and that result is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val f = supportFragmentManager.findFragmentByTag(mModel.tagName)
        (f as? BaseDispatchTouchEventInterface)?.dispatchTouchEvent(ev, currentFocus, this)

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hands the base class's networkApiProcess to callers of the interface.
     */
    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    //activity onActivityResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * This page is not added to the back stack, so a later page cannot be popped back to it.
     * Because commit() is asynchronous, findFragmentByTag may return null for the new tag until
     * the transaction executes, and during that gap backEvents returns true.
     */
    override fun onPageRegistrationReview() {
        mModel.tagName = RegistrationReviewPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                RegistrationReviewPageFragment.newInstance(),
                RegistrationReviewPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    /**
     * Added to the back stack under its own tag name, as are the no-ID-card, legal representative
     * and document upload pages.
     */
    override fun onPageAuthIdentity(authAutofillInfo: AuthAutofillInfo) {
        mModel.tagName = AuthIdentityPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                AuthIdentityPageFragment.newInstance(authAutofillInfo),
                AuthIdentityPageFragment.FRAGMENT_TAG_NAME
            )
            .addToBackStack(AuthIdentityPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    override fun onPageAuthIdentityNoIDCard(authAutofillInfo: AuthAutofillInfo) {
        mModel.tagName = AuthIdentityNoIDCardPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                AuthIdentityNoIDCardPageFragment.newInstance(authAutofillInfo),
                AuthIdentityNoIDCardPageFragment.FRAGMENT_TAG_NAME
            )
            .addToBackStack(AuthIdentityNoIDCardPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    override fun onPageLegalRep(authIdentityInfo: AuthIdentityInfo) {
        mModel.tagName = LegalRepPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                LegalRepPageFragment.newInstance(authIdentityInfo),
                LegalRepPageFragment.FRAGMENT_TAG_NAME
            )
            .addToBackStack(LegalRepPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    override fun onPageUploadLegalRepDocument(authIdentityInfo: AuthIdentityInfo) {
        mModel.tagName = UploadLegalRepDocumentPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                UploadLegalRepDocumentPageFragment.newInstance(authIdentityInfo),
                UploadLegalRepDocumentPageFragment.FRAGMENT_TAG_NAME
            )
            .addToBackStack(UploadLegalRepDocumentPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    override fun onPageUnderageWait() {
        mModel.tagName = UnderageWaitPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                UnderageWaitPageFragment.newInstance(),
                UnderageWaitPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * before STARTED. Cancel leaves the current page unchanged. ForeignerUnderage opens the legal
     * representative page with the returned identity info. Success re-runs the next-step query.
     */
    private val onPageAuthIdentityForeigner =
        registerForActivityResult(ResidenceExpiredActivity.AuthForeignerResultContact()) {
            when (it) {
                is AuthForeignerResult.Cancel -> {

                }

                is AuthForeignerResult.ForeignerUnderage -> {
                    onPageLegalRep(it.authIdentityInfo)
                }

                is AuthForeignerResult.Success -> {
                    onPageNextStep()
                }
            }
        }

    /**
     * The autofill info may be null and is passed to the contract as it is.
     */
    override fun onPageAuthIdentityForeigner(autofillInfo: ForeignerInfoAuthAutoFillInfo?) {
        onPageAuthIdentityForeigner.launch(autofillInfo)
    }

    override fun onPageUploadUniformDocument(authIdentityInfo: AuthIdentityInfo) {
        mModel.tagName = UploadUniformDocumentPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                UploadUniformDocumentPageFragment.newInstance(authIdentityInfo),
                UploadUniformDocumentPageFragment.FRAGMENT_TAG_NAME
            )
            .addToBackStack(UploadUniformDocumentPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    override fun onPageExpireAuthIdentity() {}

    override fun onPageExpireAuthIdentityForeigner() {}

    /**
     * Only changes which tag the back, right-button and touch routing look up; no fragment
     * transaction is made.
     */
    override fun setTagName(tagName: String) {
        mModel.tagName = tagName

    }

    override fun onPageReAgreeServiceTerms(termsType: TermsType) {}

    /*
    * 到下一個註冊流程是否成功
    * @param registerCompleteType:註冊成功類型
    * @param nextStepFlowType:註冊流程判斷類型
    * */
    override fun onPageRegisterComplete(
        registerCompleteType: RegisterCompleteType,
        nextStepFlowType: NextStepFlowType
    ) {
        // Example: a flow type of NextStep requests ChangeSessionId; every other NextStepFlowType
        // requests Common.
        val runCheckVerifySecurityCheckType = if (nextStepFlowType == NextStepFlowType.NextStep) {
            VerifySecurityType.ChangeSessionId
        } else {
            VerifySecurityType.Common
        }

        // 此處若安全確認取消，直接把 Activity 關閉
        val verifyCancelAction: () -> Unit = {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // The tag is set before verification finishes, so while the check is pending the routing
        // finds no fragment under this tag, and backEvents returns true.
        mModel.tagName = RegisterCompletePageFragment.FRAGMENT_TAG_NAME
        val verifySuccessAction: () -> Unit = {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.frame_layout,
                    RegisterCompletePageFragment.newInstance(registerCompleteType, nextStepFlowType),
                    RegisterCompletePageFragment.FRAGMENT_TAG_NAME
                )
                .commit()
        }

        // The chosen type and both actions are handed to startVerifySecurityCheckAndToGo; the
        // complete page is committed only from verifySuccessAction, again without a back stack
        // entry.
        startVerifySecurityCheckAndToGo(
            this,
            runCheckVerifySecurityCheckType,
            verifyCancelAction,
            verifySuccessAction
        )
    }

    override fun onPageSetSecurityPassword(setSecurityPasswordType: SetSecurityPasswordType) {}

    /**
     * The status update and onNextStep run in this order inside one coroutine on lifecycleScope,
     * which is cancelled if the activity is destroyed. launchProgress is given
     * networkApiProcess.uiComponent.
     */
    override fun onPageNextStep() {
        lifecycleScope.launchProgress(networkApiProcess.uiComponent) {
            mPresenter.updateUserStatus(networkApiProcess)
            mPresenter.onNextStep()
        }
    }

    override fun onPageCheckNextStepFail(nextStep: Int) {}

    /**
     * RESULT_OK goes to callers that used either startActivityForResult or
     * launchActivityForResult.
     */
    override fun finishMe() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onPageRegisterVerificationFailed(
        registerCompleteType: RegisterCompleteType,
        nextStepFlowType: NextStepFlowType,
        remark: String?
    ) {
        // The remark may be null and is passed through to the failure page unchanged; the page is
        // kept off the back stack.
        mModel.tagName = RegisterVerificationFailedPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                RegisterVerificationFailedPageFragment.newInstance(
                    registerCompleteType,
                    nextStepFlowType,
                    remark
                ),
                RegisterVerificationFailedPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    /**
     * Same pattern as the verification-failed page: the flow types and nullable remark are
     * forwarded, the tag is recorded, and no back stack entry is made.
     */
    override fun onPageUnderageFail(registerCompleteType: RegisterCompleteType, nextStepFlowType: NextStepFlowType, remark: String?) {
        mModel.tagName = UnderageFailPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                UnderageFailPageFragment.newInstance(registerCompleteType, nextStepFlowType, remark),
                UnderageFailPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }
}
