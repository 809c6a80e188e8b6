/*
 * Drives a screen where a foreign resident re-submits an identity number and its issue date. Edits
 * to the ID field and picks from the date dialog write warning text into the model and lock or
 * unlock the fragment's confirm button. Confirming starts one coroutine that runs three steps in
 * order: the re-auth call, then a user-info refresh through the member repository, then the
 * verify-status check. A successful status check stores the raw JSON in prefs and tells the view
 * to finish. The model's uniformID and uniformIssueDateByAD are read with !!, so both must hold
 * values before onDetermine runs.
 */
package tw.com.belveren.core.register.presenter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.view.View
import com.belveren.trackingsdk.tag
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.MainScope
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqReAuthForeigner
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.api.res.model.ResReAuthForeigner
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.extension.isJobCancel
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.AuthIdentityForeignerField
import tw.com.belveren.core.register.CheckAuthAutofillUtil
import tw.com.belveren.core.register.fragment.ExpireAuthIdentityForeignerPageFragment
import tw.com.belveren.core.register.model.ExpireAuthIdentityForeignerPageModel
import tw.com.belveren.core.ui.DatePickerUtil
import tw.com.belveren.core.util.ClickLock
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

/**
 * The default checkFieldUtil is built from the same regExpGod instance that is passed in, so both
 * use one set of patterns.
 */
class ExpireAuthIdentityForeignerPagePresenter(private val ctx: Context,
                                               private var mModel: ExpireAuthIdentityForeignerPageModel,
                                               internal val view: ViewI,
                                               internal val apiProcess: NetworkApiProcess,
                                               var mFragment: ExpireAuthIdentityForeignerPageFragment,
                                               private val regExpGod: RegExpGod,
                                               private val checkFieldUtil: FieldCheckUtil = FieldCheckUtil(regExpGod)) {

    /**
     * Implemented by the host screen and called only from the verify-status success callback.
     */
    interface ViewI {
        fun finishExpireAuthIdentityForeigner()
    }

    /**
     * Lets only one date dialog open at a time; both the date-set and the cancel callbacks release
     * it.
     */
    private val clickLock = ClickLock()

    /**
     * Resolved from the injected dependencies on first use, so building the presenter does not
     * need the repository.
     */
    internal val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * Starts with the button locked; only checkAllField unlocks it once both fields pass.
     */
    fun init(){
        mFragment.lockButton()
    }

    /**
     * launchProgress returns without waiting, so the tracking tag is sent before any API result
     * arrives.
     */
    fun onDetermine() {
        callReAuthForeignerApi()
        tag(Beagle.ActionTag.A74)
    }

    private fun callReAuthForeignerApi(){
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                val api = apiProcess.init()
                val commonApiCall = newApiCall_ReAuthForeigner()
                // The first request is built with First and the final status check with Last,
                // marking the two ends of the chain in this coroutine.
                val commonApiCallback = newApiCallback_ReAuthForeigner(mModel.uniformID.get()!!, mModel.uniformIssueDateByAD.get()!!, ApiCallBehavior.First)
                apiProcess.callApi(api, commonApiCall, commonApiCallback)

                // A failure that is not a job cancellation is handed to the error presenter and
                // stops the chain before the status check. A cancellation falls through to the
                // status check.
                val result = memberRepository.getAndUpdateUserInfo()
                val err = result.exceptionOrNull()
                if (err != null && !err.isJobCancel()) {
                    apiProcess.apiErrorPresenter.handleError(err, null)
                    return@launchProgress
                }
                val checkVerifyStatusApi = CheckVerifyStatusApi(apiProcess, newApiCallback_CheckVerifyStatus(
                    ApiCallBehavior.Last))
                checkVerifyStatusApi.exec()
            } catch (e: Exception) {
                // Errors here are dropped silently
            }
        }
    }

    /**
     * The request body and headers come from reqParams and reqHeaders, which the base call class
     * holds.
     */
    private fun newApiCall_ReAuthForeigner() = object: CommonApiCall() {
        override suspend fun exec() = apiServiceGetter.getMember(ctx).reAuthForeigner(
            reqParams.data, reqHeaders)
    }

    /**
     * The ID and date are captured when the callback is built, so later edits do not change the
     * request that is sent.
     */
    private fun newApiCallback_ReAuthForeigner(uniformID: String, uniformIssueDate: String, apiCallBehavior: ApiCallBehavior) = object : CommonApiCallback<ReqReAuthForeigner, ResReAuthForeigner>(apiCallBehavior) {
        override fun getResDataClass() = ResReAuthForeigner::class.java

        override suspend fun prepareReqData() = ReqReAuthForeigner(uniformID, uniformIssueDate)

        // A successful re-auth has no handling of its own; the coroutine simply continues to the
        // user-info refresh.
        override suspend fun onResponseDataSuccess(resJson: String) {
        }

        // Returning true marks the error as consumed here. A suspension return code shows an alert
        // whose OK button logs out the SDK. Any other return code goes to the callback's
        // apiErrorPresenter. Exceptions that are not ResRtnCodeException are left to the base
        // class.
        override suspend fun onErrorConsume(e: Throwable): Boolean {
            when(e) {
                is ResRtnCodeException -> {
                    val resBaseModel = e.responseData
                    when(resBaseModel.rtnCode) {
                        ResReAuthForeigner.RtnCodeSuspension -> {
                            apiProcess.uiComponent!!.alert( R.string.pp_sdk_identity_verify_fail, ApiErrorPresenter.formatResRtnCodeExceptionMsg(resBaseModel.rtnMsg,
                                resBaseModel.rtnCode), DialogInterface.OnClickListener { _, _ ->
                                memberRepository.logoutSdk()
                            }, R.string.pp_sdk_ok)
                        }
                        else -> {
                            apiErrorPresenter.handleError(e) { _, _ -> }
                        }
                    }
                }
                else -> return super.onErrorConsume(e)
            }
           return true
        }
    }

    /**
     * The two success overloads split the work: the typed one finishes the view, and the string
     * one saves the raw JSON to prefs.
     */
    private fun newApiCallback_CheckVerifyStatus(apiCallBehavior: ApiCallBehavior) = object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {
        override fun getResDataClass() = ResCheckVerifyStatus::class.java

        override suspend fun prepareReqData() = BaseRequest()

        override suspend fun onResponseDataSuccess(resData: ResCheckVerifyStatus) {
            view.finishExpireAuthIdentityForeigner()
        }

        override suspend fun onResponseDataSuccess(resJson: String) {
            PrefsDataSource.userCheckVerifyStatus = resJson
        }
    }

    //region AuthIdentityForeignerPage key by, action
    fun afterUniformIDChanged(editable: Editable) {
        // The editable is passed on so that the button check uses the typed text instead of
        // mModel.uniformID.
        checkFieldUniformID(editable)
        checkAllField(AuthIdentityForeignerField.UNIFORM_ID, editable)
    }

    /**
     * Sets the warning to empty text on success and to the localized message on failure, then
     * returns the same result.
     */
    fun checkFieldUniformID(editable: Editable): Boolean {
        val rtn = checkFieldUtil.checkWithRtnErr(
            FieldType.ResidentIdentityNumber,
            editable.toString()
        )
        if(rtn.isOk) {
            mModel.uniformIDWarning.set("")
        } else {
            mModel.uniformIDWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_correct_uniform_id))
        }
        return rtn.isOk
    }

    fun uniformIssueDateLayoutOnClick(){
        if(clickLock.isNoLock) {
            clickLock.lock()
            // The selectable range runs from DateTimeUtil.getRocFirstYear() to
            // DateTimeUtil.getTaipeiDate().
            DatePickerUtil.showADDatePickerDialog(ctx, { date, _ ->
                clickLock.unlock()
                val cal = Calendar.getInstance()
                cal.time = date
                val adYear = cal.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based. For example, March reads as 2 and becomes 3 here.
                val month = cal.get(Calendar.MONTH) + 1
                val day = cal.get(Calendar.DAY_OF_MONTH)
                LogUtil.log("adYear:" + adYear + " month:" + month + " day:" + day)

                setUniformIssueDate(adYear, month, day)
                // A null editable is passed because the field is not UNIFORM_ID, so checkAllField
                // reads the ID from the model instead.
                checkAllField(AuthIdentityForeignerField.UNIFORM_ISSUE_DATE, null)
            }, View.OnClickListener { clickLock.unlock() }, DateTimeUtil.getRocFirstYear(), DateTimeUtil.getTaipeiDate())
        }
    }

    /**
     * Stores two forms of the date: the ROC string for display and the slash-joined AD string used
     * by the request and by validation.
     */
    private fun setUniformIssueDate(adYear: Int, month: Int, day: Int) {
        val rocDate = DateTimeUtil.getRocDate(ctx, adYear, month, day)
        mModel.uniformIssueDate.set(rocDate)
        mModel.uniformIssueDateByAD.set(DateTimeUtil.genSlashDateString(adYear, month, day))

        mFragment.uniformIssueDateEditTextColor()

        // Validates the AD string that was just stored, so the warning always matches the current
        // pick.
        checkFieldUniformIssueDate(mModel.uniformIssueDateByAD.get())
    }

    fun checkFieldUniformIssueDate(uniformIssueDate: String?): Boolean {
        // The date is judged against the current time in milliseconds, so the same date can pass
        // or fail depending on when the check runs.
        val rtn = CheckAuthAutofillUtil.checkUniformIssueDate(uniformIssueDate, Date().time)
        if (rtn) {
            mModel.uniformIssueDateWarning.set("")
        } else {
            mModel.uniformIssueDateWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_pick_valid_uniform_issue_date))
        }
        return rtn
    }

    /**
     * Unlocks the button only when both checks pass. For example, a valid ID typed while the
     * stored date fails checkUniformIssueDate keeps the button locked, and the check runs again on
     * the next keystroke or date pick.
     */
    private fun checkAllField(authIdentityForeignerField: AuthIdentityForeignerField?, editable: Editable?){
        var uniformIDOk = false
        if(authIdentityForeignerField == AuthIdentityForeignerField.UNIFORM_ID)
            // For an ID edit the text comes from the editable. For any other field it comes from
            // the model.
            uniformIDOk = checkFieldUtil.check(FieldType.ResidentIdentityNumber, editable.toString())
        else
            uniformIDOk = checkFieldUtil.check(FieldType.ResidentIdentityNumber, mModel.uniformID.get())
        val uniformIssueDateOk = CheckAuthAutofillUtil.checkUniformIssueDate(mModel.uniformIssueDateByAD.get(), Date().time)

        if(uniformIDOk && uniformIssueDateOk)
            mFragment.unlockButton()
        else
            mFragment.lockButton()
    }

    //endregion

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
