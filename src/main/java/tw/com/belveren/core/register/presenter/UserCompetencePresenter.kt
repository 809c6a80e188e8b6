/*
 * Routes the registration competence screen to the page that matches the user's verify status. The
 * routing reads the status through UserInfoUtil, and the refresh path stores fresh status JSON in
 * PrefsDataSource. updateUserStatus first refreshes user info through the member repository, then
 * runs the check-verify-status API, whose callback saves the raw response JSON. setBundle fills
 * mModel.nextStepFlowType, which onNextStep reads in several branches, so it should run before
 * init. Both error paths handle ResRtnCodeException by showing a dialog whose positive button
 * finishes the activity.
 */
package tw.com.belveren.core.register.presenter

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.extension.isJobCancel
import tw.com.belveren.core.manager.EntranceType
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.NextStepFlow
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.RegisterCompleteType
import tw.com.belveren.core.register.fragment.ConfirmAuthIdentityDialogFragment
import tw.com.belveren.core.register.model.UserCompetenceModel
import tw.com.belveren.core.register.view.NextStepPageActivity
import tw.com.belveren.core.register.view.UserCompetenceActivity
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.upgrade.view.UserUpgradeActivity
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.LaunchUtil

class UserCompetencePresenter(
    var mActivity: UserCompetenceActivity,
    var mModel: UserCompetenceModel,
    private val view: ViewI
) {

    /**
     * Resolved from the injected dependencies on first use, which happens in updateUserStatus.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    interface ViewI {
        fun finishMe()
    }

    /**
     * onNextStep is not suspending, so the launch only defers it into a coroutine bound to the
     * activity's lifecycle.
     */
    fun init() {
        mActivity.lifecycleScope.launch {
            onNextStep()
        }
    }

    /**
     * A null bundle or a missing key leaves the current flow type unchanged, and the cast throws
     * if the key holds another Serializable type.
     */
    fun setBundle(bundle: Bundle?) {
        bundle?.let {
            val newData = it.getSerializable("field_nextStepFlowType")
            newData?.let {
                mModel.nextStepFlowType = newData as NextStepFlowType
            }
        }
    }

    suspend fun updateUserStatus(apiProcess: NetworkApiProcess) {
        apiProcess.init()
        val updateStatusRes = memberRepository.getAndUpdateUserInfo()

        // A cancelled job is not reported and the status check still runs.
        updateStatusRes.exceptionOrNull()?.takeUnless { it.isJobCancel() }?.let {
            // For errors other than ResRtnCodeException this stays null, so the dialog's positive
            // button does not close the activity.
            var onDialogPositiveClick: DialogInterface.OnClickListener? = null
            if (it is ResRtnCodeException) {
                // This flow exit activity after dialog dismiss.
                onDialogPositiveClick = DialogInterface.OnClickListener { dialog, which ->
                    mActivity.finish()
                }
            }
            apiProcess.apiErrorPresenter.handleError(it, onDialogPositiveClick)
            // Returning here skips the status check, so stored status data is not refreshed after
            // a failed user info update.
            return
        }
        CheckVerifyStatusApi(apiProcess, newApiCallback_CheckVerifyStatus(
            behavior = ApiCallBehavior.Last)).exec()
    }

    fun onNextStep() {
        // A missing status returns at once, which also skips the dialog dismissal at the end.
        val resCheckVerifyStatus = UserInfoUtil.getCheckVerifyStatus(mActivity) ?: return

        when (resCheckVerifyStatus.nextStep) {
            NextStepFlow.REGISTER_COMPLETE -> {
                mActivity.onPageRegisterComplete(
                    RegisterCompleteType.RegisterComplete,
                    mModel.nextStepFlowType
                )
            }
            NextStepFlow.AUTH_IDENTITY -> {
                // When authIDStatus is 2 the screen closes instead of opening the auth identity
                // page.
                if(resCheckVerifyStatus.authIDStatus == 2) {
                    view.finishMe()
                }else {
                    mActivity.onPageRegisterComplete(
                        RegisterCompleteType.AUTH_IDENTITY,
                        mModel.nextStepFlowType
                    )
                }
            }
            NextStepFlow.REGISTRATION_REVIEW -> {
                mActivity.onPageRegistrationReview()
            }
            // Both failure pages receive the AUTH_IDENTITY type together with the remark text from
            // the status response.
            NextStepFlow.REGISTER_VERIFICATION_FAILED -> {
                mActivity.onPageRegisterVerificationFailed(
                    RegisterCompleteType.AUTH_IDENTITY,
                    mModel.nextStepFlowType,
                    resCheckVerifyStatus.remark
                )
            }
            NextStepFlow.UNDERAGE_WAIT -> {
                mActivity.onPageUnderageWait()
            }
            NextStepFlow.UNDERAGE_FAIL -> {
                mActivity.onPageUnderageFail(
                    RegisterCompleteType.AUTH_IDENTITY,
                    mModel.nextStepFlowType,
                    resCheckVerifyStatus.remark
                )
            }
            NextStepFlow.SUCCESS -> {
                // Only a stored value of exactly 1 counts as finished; any other value is treated
                // as not finished.
                val hasFinishRegister = MemberPreferencesHelper.getFromLocal(PrefsDataSource).IsRegisterCompleteByNextStep100 == 1
                // For example, flow type Upgrade with a stored flag of 0 opens
                // UserUpgradeActivity, while a NextStep flow never opens it.
                if (mModel.nextStepFlowType != NextStepFlowType.NextStep && !hasFinishRegister) {
                    UserUpgradeActivity.onStartActivity(mActivity, NextStepFlowType.Upgrade)
                }

                view.finishMe()
                UIUtil.closeActivityAnim(mActivity)
            }
            else -> {
                // Outside the NextStep flow, any unlisted next step closes the SDK activities and
                // opens NextStepPageActivity with the default entrance; either way the screen
                // finishes.
                if (mModel.nextStepFlowType != NextStepFlowType.NextStep) {
                    ActivityUtil.closeSdkActivity()
                    NextStepPageActivity.startActivity(mActivity, LaunchUtil.creadtLaunchData(EntranceType.Default))
                }
                view.finishMe()
            }
        }

        // Runs after every branch. The as? cast gives null when no fragment has this tag or the
        // fragment is not a DialogFragment, and in that case nothing is dismissed.
        val dialogFragment =
            mActivity.supportFragmentManager.findFragmentByTag(ConfirmAuthIdentityDialogFragment.FRAGMENT_TAG_NAME) as? DialogFragment

        dialogFragment?.dismiss()
    }

    private fun newApiCallback_CheckVerifyStatus(behavior: ApiCallBehavior) = object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(behavior) {
        override suspend fun prepareReqData(): BaseRequest {
            return BaseRequest()
        }

        override fun getResDataClass() = ResCheckVerifyStatus::class.java

        // Returning true marks a ResRtnCodeException as handled by the finishing dialog; every
        // other error goes to the base class handling.
        override suspend fun onErrorConsume(throwable: Throwable): Boolean {
            if(throwable is ResRtnCodeException) {
                apiErrorPresenter.handleError(throwable, DialogInterface.OnClickListener { _, _ ->
                    mActivity.finish()
                })
                return true
            }

            return super.onErrorConsume(throwable)
        }

        // The raw JSON is the only result kept, because the typed overload below does nothing.
        override suspend fun onResponseDataSuccess(resJson: String) {
            PrefsDataSource.userCheckVerifyStatus = resJson
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) { }
    }
}
