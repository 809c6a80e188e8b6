/*
 * Runs a screen where the user re-enters ID card details: the ID number, issue date, issue
 * location and issue type. Edits and picker results write into the model's observable fields and
 * warnings, and after each one checkAllField locks or unlocks the fragment's button. onDetermine
 * opens a confirm dialog through ViewI. callReAuthIDNOApi then does three steps in one
 * progress-wrapped coroutine: it sends reAuthIDNO (a shorter request for minors), refreshes user
 * info, and runs a verify-status check whose success closes the screen. init must run before any
 * picker or validation method, because it fills the lateinit issue-location list.
 */
package tw.com.belveren.core.register.presenter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.view.View
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqReAuthIDNO
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.api.res.model.ResReAuthIDNO
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.IssueLoc
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.extension.isJobCancel
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.AuthIdentityField
import tw.com.belveren.core.register.CheckAuthAutofillUtil
import tw.com.belveren.core.register.fragment.ExpireAuthIdentityPageFragment
import tw.com.belveren.core.register.model.ConfirmAuthIdentityModel
import tw.com.belveren.core.register.model.ExpireAuthIdentityPageModel
import tw.com.belveren.core.ui.activity.SpinnerActivity
import tw.com.belveren.core.util.ClickLock
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

/**
 * The fragment and the ViewI callback both receive UI work: field colors, button locking and the
 * confirm dialog go to mFragment, while showing the confirm dialog and finishing go to view.
 */
class ExpireAuthIdentityPagePresenter constructor(
    var ctx: Context,
    var mModel: ExpireAuthIdentityPageModel,
    val view: ViewI,
    val apiProcess: NetworkApiProcess,
    var mFragment: ExpireAuthIdentityPageFragment,
    private val regExpGod: RegExpGod,
    private val checkFieldUtil: FieldCheckUtil = FieldCheckUtil(regExpGod)
) {

    /**
     * Keeps a second date picker from opening while one is showing; either the pick callback or
     * the cancel listener releases it.
     */
    private val clickLock: ClickLock = ClickLock()
    /**
     * Date the picker opens on; after each pick it is replaced by that Calendar, so reopening the
     * picker starts at the last choice.
     */
    private var mSelectIssueDate: Calendar = DateTimeUtil.getIssuePickerDefaultDate()
    /**
     * Filled by init and read by getIssueLocList, checkFieldIssueLoc and checkAllField; reading it
     * before init throws UninitializedPropertyAccessException.
     */
    private lateinit var issueLocJsonString: Array<IssueLoc>

    /**
     * Resolved from the global dependencies on first access, so building the presenter does not
     * touch them.
     */
    internal val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * The button starts locked because every field is empty; each label joins the ID-card string
     * with its own suffix.
     */
    fun init() {
        mFragment.lockButton()
        issueLocJsonString = StaticFileUtil.listIssueLoc(ctx)
        mModel.issueDateText.set(BelveRenCoreInjects.getString(R.string.pp_sdk_id_card) + BelveRenCoreInjects.getString(R.string.pp_sdk_issue_date))
        mModel.issueLocText.set(BelveRenCoreInjects.getString(R.string.pp_sdk_id_card) + BelveRenCoreInjects.getString(R.string.pp_sdk_issue_location))
        mModel.issueTypeText.set(BelveRenCoreInjects.getString(R.string.pp_sdk_id_card) + BelveRenCoreInjects.getString(R.string.pp_sdk_issue_type))
        initView()
    }

    /**
     * When checkBirthDayNoIDCard returns true for the stored birthday at the current time, isMinor
     * is set. From then on checkAllField skips the date and location checks and callReAuthIDNOApi
     * sends the ID-only request.
     */
    fun initView() {
        val userState = memberRepository.userStateFlow.value
        if (CheckAuthAutofillUtil.checkBirthDayNoIDCard(
                userState.birthday,
                Date().time,
                ctx
            )
        ) {
            mModel.isMinor.set(true)
            mFragment.hideCertificateInfoLayout()
        }
    }

    /**
     * The first and third slots are left null. The date, location and type passed here are the
     * display forms: ROC date text, location name and localized type name. The !! requires idno,
     * issueDate and issueLoc to be set, otherwise NullPointerException is thrown.
     */
    fun onDetermine() {
        val confirmModel = ConfirmAuthIdentityModel(
            null,
            mModel.idno.get()!!,
            null,
            mModel.issueDate.get()!!,
            mModel.issueLoc.get()!!,
            getIssueTypeName()
        )
        view.showConfirmDialogFragment(confirmModel)
    }

    /**
     * The order is fixed: reAuthIDNO, then user-info refresh, then verify status. A refresh
     * failure returns before the status check. Any exception thrown inside the try is caught and
     * dropped, so the later steps do not run.
     */
    fun callReAuthIDNOApi() {
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                val item = apiProcess.init()
                // The adult path sends the AD slash date, the location code (not its display text)
                // and the issue type code.
                if (!mModel.isMinor.get()!!) {
                    val apiCall = newApiCall_ReAuthIDNO()
                    val callback = newApiCallback_ReAuthIDNO(
                        mModel.idno.get()!!,
                        mModel.issueDateByAD.get()!!,
                        mModel.issueLocValue.get()!!,
                        getIssueType(),
                        ApiCallBehavior.First
                    )
                    apiProcess.callApi(
                        item,
                        apiCall,
                        callback
                    )
                } else {
                    // The minor path sends only the ID number, since the date and location fields
                    // may never have been filled.
                    val apiCall = newApiCall_ReAuthIDNO()
                    val callback =
                        newApiCallback_ReAuthIDNO(
                            mModel.idno.get()!!,
                            ApiCallBehavior.First
                        )
                    apiProcess.callApi(
                        item,
                        apiCall,
                        callback
                    )
                }
                // 用getAndUpdateUserInfo()更新使用者資訊
                memberRepository.getAndUpdateUserInfo().onFailure {
                    // A cancelled coroutine leaves without showing any error dialog.
                    if (it.isJobCancel()) return@onFailure

                    // Only return-code errors get a listener that closes the confirm dialog when
                    // the error dialog is clicked; other errors pass null.
                    var cb: DialogInterface.OnClickListener? = null
                    if (it is ResRtnCodeException) {
                        cb = DialogInterface.OnClickListener { dialog, which -> mFragment.dismissConfirmDialogFragment() }
                    }
                    apiProcess.apiErrorPresenter.handleError(it, cb)
                    // Exits the whole launchProgress block, not just the lambda, so the
                    // verify-status call is skipped.
                    return@launchProgress
                }
                // call checkVerifyStatus
                val item2 = CheckVerifyStatusApi(
                    apiProcess,
                    newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last))
                item2.exec()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Both request variants share this call. It sends the base class's reqParams.data and
     * reqHeaders to the member service's reAuthIDNO for ctx.
     */
    private fun newApiCall_ReAuthIDNO(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).reAuthIDNO(
                    reqParams.data,
                    reqHeaders
                )
            }
        }
    }

    /**
     * ID-only variant. The response is parsed as BaseResponse and success does nothing here; the
     * follow-up work happens in callReAuthIDNOApi.
     */
    private fun newApiCallback_ReAuthIDNO(
        idno: String,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqReAuthIDNO, BaseResponse> {
        return object : CommonApiCallback<ReqReAuthIDNO, BaseResponse>(apiCallBehavior) {
            override suspend fun prepareReqData(): ReqReAuthIDNO {
                return ReqReAuthIDNO(idno)
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }

            override suspend fun onResponseDataSuccess(jsonObj: String) {
            }

            /**
             * Return-code errors are shown with a listener that closes the confirm dialog and are
             * reported as consumed. Every other throwable goes to the base handling, whose result
             * is returned.
             */
            override suspend fun onErrorConsume(throwable: Throwable): Boolean {
                var consume = true
                val dismissErrorDialog =
                    DialogInterface.OnClickListener { dialog, which ->
                        mFragment.dismissConfirmDialogFragment()
                    }
                when (throwable) {
                    is ResRtnCodeException -> {
                        apiErrorPresenter.handleError(
                            throwable,
                            dismissErrorDialog
                        )
                    }
                    else -> {
                        consume = super.onErrorConsume(throwable)
                    }
                }
                return consume
            }
        }
    }

    /**
     * Full variant for adults. The response is parsed as ResReAuthIDNO, and its error handling
     * adds a suspension case.
     */
    private fun newApiCallback_ReAuthIDNO(
        idno: String,
        issueDate: String,
        issueLoc: String,
        issueType: String,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqReAuthIDNO, ResReAuthIDNO> {
        return object : CommonApiCallback<ReqReAuthIDNO, ResReAuthIDNO>(apiCallBehavior) {
            override suspend fun prepareReqData(): ReqReAuthIDNO {
                return ReqReAuthIDNO(idno, issueDate, issueLoc, issueType)
            }

            override fun getResDataClass(): Class<ResReAuthIDNO> {
                return ResReAuthIDNO::class.java
            }

            override suspend fun onResponseDataSuccess(jsonObj: String) {
            }

            override suspend fun onErrorConsume(throwable: Throwable): Boolean {
                var consume = true
                val dismissErrorDialog =
                    DialogInterface.OnClickListener { dialog, which ->
                        mFragment.dismissConfirmDialogFragment()
                    }
                when (throwable) {
                    is ResRtnCodeException -> {
                        val responseData = throwable.responseData
                        // for this return code, log out of the SDK once the alert is confirmed
                        if (responseData.rtnCode == ResReAuthIDNO.RtnCodeSuspension) {
                            // The !! requires the process to have a UI component at this point,
                            // otherwise NullPointerException is thrown.
                            val activity = apiProcess.uiComponent!!
                            activity.alert(
                                R.string.pp_sdk_identity_verify_fail,
                                ApiErrorPresenter.formatResRtnCodeExceptionMsg(
                                    responseData.rtnMsg,
                                    responseData.rtnCode
                                ),
                                DialogInterface.OnClickListener { _, _ ->
                                    mFragment.dismissConfirmDialogFragment()
                                    memberRepository.logoutSdk()
                                },
                                R.string.pp_sdk_ok
                            )
                        } else {
                            // handle error base
                            apiErrorPresenter.handleError(
                                throwable,
                                dismissErrorDialog
                            )
                        }
                    }
                    else -> {
                        consume = super.onErrorConsume(throwable)
                    }
                }
                return consume
            }
        }
    }

    /**
     * Final step. It stores the raw status JSON in prefs, and the typed success closes the confirm
     * dialog and finishes the screen.
     */
    private fun newApiCallback_CheckVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> {
        return object :
            CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override fun getResDataClass(): Class<ResCheckVerifyStatus> {
                return ResCheckVerifyStatus::class.java
            }

            override suspend fun onResponseDataSuccess(jsonObj: String) {
                // The raw JSON string is kept as-is so other code can read the latest verify
                // status from prefs.
                PrefsDataSource.userCheckVerifyStatus = jsonObj
            }

            override suspend fun onResponseDataSuccess(resObj: ResCheckVerifyStatus) {
                mFragment.dismissConfirmDialogFragment()
                view.finishExpireAuthIdentity()
            }

            override suspend fun onErrorConsume(throwable: Throwable): Boolean {
                var consume = true
                val dismissErrorDialog =
                    DialogInterface.OnClickListener { dialog, which ->
                        mFragment.dismissConfirmDialogFragment()
                    }
                when (throwable) {
                    is ResRtnCodeException -> {
                        apiErrorPresenter.handleError(
                            throwable,
                            dismissErrorDialog
                        )
                    }
                    else -> {
                        consume = super.onErrorConsume(throwable)
                    }
                }
                return consume
            }
        }
    }

    /**
     * Maps the checked radio button to its issue-type code for the API; with none checked it
     * returns "0".
     */
    private fun getIssueType(): String {
        when (mFragment.issueTypeRadioGroupId) {
            R.id.issue_type_radiobutton1 -> {
                return tw.com.belveren.core.register.IdentityCardIssueType.InitialIssuance.type
            }
            R.id.issue_type_radiobutton2 -> {
                return tw.com.belveren.core.register.IdentityCardIssueType.Replacement.type
            }
            R.id.issue_type_radiobutton3 -> {
                return tw.com.belveren.core.register.IdentityCardIssueType.ReIssuance.type
            }
            else -> {
                return "0"
            }
        }
    }

    /**
     * Display counterpart of getIssueType for the confirm dialog; with none checked it returns an
     * empty string.
     */
    private fun getIssueTypeName(): String {
        when (mFragment.issueTypeRadioGroupId) {
            R.id.issue_type_radiobutton1 -> {
                return BelveRenCoreInjects.getString(R.string.pp_sdk_first_issue)
            }
            R.id.issue_type_radiobutton2 -> {
                return BelveRenCoreInjects.getString(R.string.pp_sdk_replacement)
            }
            R.id.issue_type_radiobutton3 -> {
                return BelveRenCoreInjects.getString(R.string.pp_sdk_reissue)
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * Only handles the issue-location request when it returns RESULT_OK. The entry's key is the
     * location code and its value is the display text, matching how getIssueLocList builds it. So
     * an entry (code K, text T) calls setIssueLoc(T, K).
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ActivityRequesCode.ISSUE_LOCATION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                @Suppress("UNCHECKED_CAST")
                val entry: Map.Entry<String, String>? =
                    data.getSerializableExtra("ResultData") as Map.Entry<String, String>?
                if (entry != null) {
                    LogUtil.log("entry.getValue(): ${entry.value} , entry.getKey(): ${entry.key}")
                    setIssueLoc(entry.value, entry.key)
                    checkAllField(AuthIdentityField.ISSUE_LOC, null)
                }
            }
        }
    }

    /**
     * Order: refresh the ID warning, re-evaluate the button using the new text, then adjust the
     * keyboard type for what has been typed.
     */
    fun afterIDNOChanged(editable: Editable) {
        checkFieldIDNO(editable)
        checkAllField(AuthIdentityField.IDENTITY_NUMBER, editable)
        mFragment.identityNumberKeyboardInputType(editable)
    }

    /**
     * Returns whether the text passes the IdentityNumber rule. A pass clears the warning and a
     * failure sets the input-error message.
     */
    fun checkFieldIDNO(editable: Editable): Boolean {
        val idNo = editable.toString()
        val resWithRtnErr = checkFieldUtil.checkWithRtnErr(FieldType.IdentityNumber, idNo)
        if (resWithRtnErr.isOk) {
            mModel.idnoWarning.set("")
        } else {
            mModel.idnoWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_id_number_input_error))
        }
        return resWithRtnErr.isOk
    }

    /**
     * The picker range runs from DateTimeUtil's start issue date to the current Taipei date,
     * opening at mSelectIssueDate. Nothing happens while clickLock is held.
     */
    fun issueDateLayoutOnClick() {
        if (clickLock.isNoLock) {
            clickLock.lock()
            tw.com.belveren.core.ui.DatePickerUtil.showROCDatePickerDialog(ctx, { date, v ->
                clickLock.unlock()
                val c = Calendar.getInstance()
                c.setTime(date)
                val adYear = c[Calendar.YEAR]
                // Calendar.MONTH is zero-based, so a raw value of 0 becomes month 1.
                val month = c[Calendar.MONTH] + 1
                val day = c[Calendar.DAY_OF_MONTH]
                LogUtil.log("adYear:" + adYear + " month:" + month + " day:" + day)
                setIssueDate(adYear, month, day)
                checkAllField(AuthIdentityField.ISSUE_DATE, null)
                // Remembered only after the field is checked, so the next picker opens on this
                // date.
                mSelectIssueDate = c
            }, object : View.OnClickListener {
                override fun onClick(v: View) {
                    clickLock.unlock()
                }
            }, DateTimeUtil.getStartIssueDate(), DateTimeUtil.getTaipeiDate(), mSelectIssueDate)
        }
    }

    /**
     * Writes two forms of the date. issueDate holds the ROC-year text with a title for display.
     * issueDateByAD holds the AD slash string that the request and validation use.
     */
    private fun setIssueDate(adYear: Int, month: Int, day: Int) {
        // 設定發證日期顯示
        val dateString = DateTimeUtil.getRocDateWithTitle(
            ctx,
            DateTimeUtil.ADYear2ROCYear(adYear),
            month,
            day
        )
        mModel.issueDate.set(dateString)
        // 設定發證日期顯示 for API使用
        val adString = DateTimeUtil.genSlashDateString(adYear, month, day)
        mModel.issueDateByAD.set(adString)

        mFragment.issueDateEditTextColor()
        checkFieldIssueDate(mModel.issueDateByAD.get())
    }

    /**
     * Checks the date against the current time. It clears the warning when valid and sets the
     * pick-a-valid-date message when not, then returns the result.
     */
    fun checkFieldIssueDate(issueDate: String?): Boolean {
        val dateVal =
            CheckAuthAutofillUtil.checkIssueDate(issueDate, Date().time)
        if (dateVal) {
            mModel.issueDateWarning.set("")
        } else {
            mModel.issueDateWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_pick_valid_issue_date))
        }
        return dateVal
    }

    /**
     * Opens the spinner from the fragment, so the pick comes back through the fragment to
     * onActivityResult.
     */
    fun issueLocLayoutOnClick() {
        SpinnerActivity.startActivityForResult(
            mFragment,
            ActivityRequesCode.ISSUE_LOCATION,
            getIssueLocList()
        )
    }

    /**
     * Each entry is (location code, display text), in the order the static file lists them.
     */
    private fun getIssueLocList(): ArrayList<Map.Entry<String, String>> {
        val list = ArrayList<Map.Entry<String, String>>()
        var i = 0
        while (i < issueLocJsonString.size) {
            val issueLoc = issueLocJsonString[i]
            val entry: Map.Entry<String, String> =
                java.util.AbstractMap.SimpleEntry(issueLoc.value, issueLoc.text)
            list.add(entry)
            i++
        }
        return list
    }

    /**
     * text is what the field shows and value is the code that is sent and validated; they come
     * from the entry's value and key.
     */
    private fun setIssueLoc(text: String?, value: String?) {
        mModel.issueLoc.set(text)
        mModel.issueLocValue.set(value)

        mFragment.issueLocEditTextColor()
        checkFieldIssueLoc(mModel.issueLocValue.get())
    }

    /**
     * Valid only when CheckAuthAutofillUtil accepts the code against the loaded location list;
     * this sets or clears the location warning.
     */
    fun checkFieldIssueLoc(issueLoc: String?): Boolean {
        val locValue =
            CheckAuthAutofillUtil.checkIssueLoc(issueLocJsonString, issueLoc)
        if (locValue) {
            mModel.issueLocWarning.set("")
        } else {
            mModel.issueLocWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_pick_valid_issue_location))
        }
        return locValue
    }

    /**
     * Recomputes every field, not just the one that changed, so the button reflects the whole
     * form. For an ID edit the just-typed editable text is checked; for other triggers mModel.idno
     * is checked.
     */
    private fun checkAllField(authIdentityField: AuthIdentityField, editable: Editable?) {
        val idnoVal: Boolean
        // For minors these stay true. A minor with a valid ID number therefore unlocks the button
        // even with no date or location.
        var dateVal = true
        var locVal = true

        idnoVal = if (authIdentityField == AuthIdentityField.IDENTITY_NUMBER) {
            checkFieldUtil.check(FieldType.IdentityNumber, editable.toString())
        } else {
            checkFieldUtil.check(FieldType.IdentityNumber, mModel.idno.get())
        }
        if (!mModel.isMinor.get()!!) {
            dateVal = CheckAuthAutofillUtil.checkIssueDate(
                mModel.issueDateByAD.get(),
                Date().time
            )
            locVal = CheckAuthAutofillUtil.checkIssueLoc(
                issueLocJsonString,
                mModel.issueLocValue.get()
            )
        }
        // The button unlocks only when all three checks pass; any single failure locks it again.
        if (idnoVal && dateVal && locVal) {
            mFragment.unlockButton()
        } else {
            mFragment.lockButton()
        }
    }

    /**
     * Callbacks the screen must provide: showing the confirm dialog from onDetermine, closing it
     * after errors, and finishing after a successful verify-status check.
     */
    interface ViewI {
        fun dismissConfirmDialogFragment()
        fun finishExpireAuthIdentity()
        fun showConfirmDialogFragment(confirmModel: ConfirmAuthIdentityModel)
    }
}
