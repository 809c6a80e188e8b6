/*
 * Drives the identity form for users without an ID card. It checks the ID number, name and
 * birthday as they change, locks or unlocks the confirm button to match, and submits the values
 * for an identity check before moving on to the legal representative step. init must run first
 * because it builds the field checker that restoring and autofill both use. The form then prefers
 * a saved state and falls back to the native-API autofill that setBundle put in the model. A
 * server name-verification failure is kept in the model, so the button stays locked until
 * checkCNameChange accepts the current name.
 */
package tw.com.belveren.core.register.presenter

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import com.belveren.trackingsdk.tag
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.MainScope
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqCheckAuthIDNO
import tw.com.belveren.core.api.res.model.Question
import tw.com.belveren.core.api.res.model.ResCheckAuthIDNO
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.IssueLoc
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.register.AuthIdentityField
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.register.CheckAuthAutofillUtil
import tw.com.belveren.core.register.StateUtil
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.VerifyP55CNameFailData
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.data.NativeAuthAPIAutofillInfo
import tw.com.belveren.core.register.data.OCRImageAutofillInfo
import tw.com.belveren.core.register.fragment.AuthIdentityNoIDCardPageFragment
import tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.DatePickerUtil
import tw.com.belveren.core.util.ClickLock
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.SoftwareKeyboard
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle.ActionTag
import v1.Beagle.EventTag

class AuthIdentityNoIDCardPagePresenter(
    var mActivity: BaseActivity,
    var mModel: AuthIdentityNoIDCardPageModel,
    var mFragment: AuthIdentityNoIDCardPageFragment,
    var mInterface: UserCompetenceInterface
) : AuthIdentityBasePresenter(mActivity, mModel, mInterface.aquireNetworkApiProcess()) {
    /**
     * Resolved on first use from the shared dependency container; only the identity check and the
     * blacklist logout use it.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    private lateinit var regExpGod: RegExpGod
    /**
     * Guards the date picker so a second tap cannot open another dialog while one is showing; both
     * the date-set callback and the cancel listener release it.
     */
    private val clickLock = ClickLock()

    /**
     * Starts at the picker's default date and is replaced by each picked date, so reopening the
     * picker shows the last choice.
     */
    private var mSelectBirthday = DateTimeUtil.getBirthdayPickerDefaultDate()

    fun init() {
        mInterface.setTagName(mFragment.fragmentTagName)
        mInterface.getAppBarUpdater().apply {
            clearRightStatus()
            setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_identity_verification_information), R.drawable.ic_arrow_left_grey900)
            setVisible(true)
        }

        // The button starts locked; only checkAllField unlocks it once every gated field passes.
        mFragment.lockButton()
        regExpGod = RegExpGod(mActivity)
        // checkFieldUtil must exist before initSetData, since restoring and autofill both validate
        // through it.
        checkFieldUtil = FieldCheckUtil(regExpGod)
        this.issueLocJsonString = StaticFileUtil.listIssueLoc(mActivity)
        initSetData()
        observe()
    }

    fun initSetData() {
        // Any older legal-representative state is cleared after this form's own state is restored.
        backStateAutofillInfo()
        StateUtil.clearLegalRepState(mActivity)
    }

    private lateinit var issueLocJsonString: Array<IssueLoc>

    /**
     * Only NativeAuthAPIAutofillInfo fills fields here; an OCR autofill info leaves the form
     * empty. Each value is copied only if it passes its own check, so one bad value does not block
     * the others.
     */
    private fun autofillInfo() {

        if (mModel.authAutofillInfo is NativeAuthAPIAutofillInfo) {

            (mModel.authAutofillInfo as? NativeAuthAPIAutofillInfo)?.let {

                if (checkFieldUtil.check(FieldType.IdentityNumber, it.idno)) {
                    mModel.idno.set(it.idno)
                }

                if (checkFieldUtil.check(FieldType.UserName, it.cname)) {
                    mModel.cname.set(it.cname)
                }

                // The birthday is judged against the current time, so a stored date can pass on
                // one day and fail on a later one.
                if (CheckAuthAutofillUtil.checkBirthDayNoIDCard(it.birthDay, Date().time, mActivity)) {
                    setBirthDay(it.birthDayYY, it.birthDayMM, it.birthDayDD)
                }

                if (checkFieldUtil.check(FieldType.Email, it.email)) {
                    mModel.email.set(it.email)
                }
            }
        }

        // Runs even when nothing was filled, so the button state matches whatever the model now
        // holds.
        checkAllField(AuthIdentityField.NOT_FIELD, null)
    }

    /**
     * A saved form state wins over autofill. The let block ends in a Unit call, which is never
     * null, so autofillInfo runs only when no saved state exists.
     */
    private fun backStateAutofillInfo() {

        StateUtil.getAuthIdentityNoIDCardState(mActivity)?.let {

            if (checkFieldUtil.check(FieldType.IdentityNumber, it.idno)) {
                mModel.idno.set(it.idno)
            }

            if (checkFieldUtil.check(FieldType.UserName, it.cname)) {
                mModel.cname.set(it.cname)
            }

            if (CheckAuthAutofillUtil.checkBirthDayNoIDCard(it.birthDay, Date().time, mActivity)) {
                setBirthDay(it.birthDayYY, it.birthDayMM, it.birthDayDD)
            }

            if (checkFieldUtil.check(FieldType.Email, it.email)) {
                mModel.email.set(it.email)
            }

            checkAllField(AuthIdentityField.NOT_FIELD, null)

        } ?: autofillInfo()
    }

    /**
     * Reads the serialized autofill info and also stores it in a typed field for the OCR or
     * native-API case. A value of any other type fails the cast. createAuthIdentityInfo later
     * dereferences authAutofillInfo with !!, so a successful submission needs this to have stored
     * one.
     */
    fun setBundle(bundle: Bundle?) {

        bundle?.let {

            val authAutofillInfo = it.getSerializable("field_auth_autofill_info")
            if (authAutofillInfo != null) {
                mModel.authAutofillInfo = authAutofillInfo as AuthAutofillInfo

                if (mModel.authAutofillInfo is OCRImageAutofillInfo) {
                    mModel.ocrImageAutofillInfo = authAutofillInfo as OCRImageAutofillInfo
                } else if (mModel.authAutofillInfo is NativeAuthAPIAutofillInfo) {
                    mModel.ntiveAuthAPIAutofillInfo = authAutofillInfo as NativeAuthAPIAutofillInfo
                }
            }
        }
    }

    /**
     * checkAllFieldsBeforeDetermine is the final gate; the API call and the action tag happen only
     * when it returns true.
     */
    fun onDetermine() {
        if (checkAllFieldsBeforeDetermine()) {
            callCheckAuthIdentityApiByNoIDCard()
            tag(ActionTag.A155)
        }
    }

    fun onBack() {

        // Confirmation before leaving: the cancel button's listener does nothing, and only the
        // confirm-back button pops the fragment.
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            BelveRenCoreInjects.getString(R.string.pp_sdk_identity_form_discard),
            { _, _ -> },
            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel), null,
            { _, _ -> onClickBack() },
            BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_back),
            null
        )
    }

    private fun onClickBack() {
        mFragment.popBackStack()
    }

    fun birthDayLayoutOnClick() {

        if (clickLock.isNoLock) {
            clickLock.lock()

            // The two date arguments after the cancel listener are the picker's bounds, and
            // mSelectBirthday is the initial selection.
            DatePickerUtil.showROCDatePickerDialog(mActivity, { date, _ ->
                clickLock.unlock()

                val cal = Calendar.getInstance()
                cal.time = date
                val adYear = cal.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so a January pick reads 0 and becomes month 1
                // here.
                val month = cal.get(Calendar.MONTH) + 1
                val day = cal.get(Calendar.DAY_OF_MONTH)
                LogUtil.log("adYear:$adYear month:$month day:$day")

                // The birthday warning is set inside setBirthDay, and checkAllField then refreshes
                // the button for the new date.
                setBirthDay(adYear, month, day)
                checkAllField(AuthIdentityField.BIRTH_DAY, null)
                mSelectBirthday = cal

            }, View.OnClickListener { clickLock.unlock() }, DateTimeUtil.getNotfullAge14(), DateTimeUtil.getAge7(), mSelectBirthday)
            tag(ActionTag.A154)
        }
    }

    /**
     * The field warning is written first, then the button state is recomputed from the live
     * editable text.
     */
    fun afterIDNOChanged(editable: Editable) {
        checkFieldIDNOAndSetWarning(editable)
        checkAllField(AuthIdentityField.IDENTITY_NUMBER, editable)
        tag(EventTag.E79)
    }

    /**
     * Returns the first element of the check result; the E83 tag fires only when that element is
     * false.
     */
    private fun checkFieldIDNOAndSetWarning(editable: Editable): Boolean {
        val result = checkFieldIdNumber(editable.toString())
        val hasWarning = result.first
        val warning = result.second

        mModel.idnoWarning.set(warning)
        if (!hasWarning) {
            tag(EventTag.E83)
        }
        return hasWarning
    }

    fun afterCNameChanged(editable: Editable) {
        // The name warning is set first, so a stored verification failure can then replace it.
        // Running these in the other order would let the plain warning overwrite the server
        // message.
        checkFieldCNameByVerifyP55Fail(checkFieldCNameAndSetWarning(editable), editable)
        checkAllField(AuthIdentityField.USER_NAME, editable)
        tag(EventTag.E78)
    }

    private fun checkFieldCNameAndSetWarning(editable: Editable): Boolean {
        val result = checkUserName(editable.toString())
        val hasWarning = result.first
        val warning = result.second

        mModel.cnameWarning.set(warning)
        if (!hasWarning) {
            tag(EventTag.E81)
        }
        return hasWarning
    }

    fun onFocusCNameChange(view: View, hasFocus: Boolean) {
        // The name is trimmed only when the field loses focus, so spaces typed while editing stay
        // until then.
        if (!hasFocus) {
            if (mModel.cname.get() != null) {
                mModel.cname.set(mModel.cname.get()!!.trim())
            }
        }
    }

    /**
     * Applies only after a name-verification failure and only when check is true. If
     * checkCNameChange rejects the new text, the server's rtnMsg replaces the current name
     * warning.
     */
    fun checkFieldCNameByVerifyP55Fail(check: Boolean, editable: Editable) {
        val verifyP55CNameFailData = mModel.verifyP55CNameFailData
        if (check && verifyP55CNameFailData != null) {
            if (!verifyP55CNameFailData.checkCNameChange(editable.toString())) {
                mModel.cnameWarning.set(verifyP55CNameFailData.rtnMsg)
            }
        }
    }

    /**
     * Stores the birthday three ways: an ROC-format string for display, an AD slash-format string
     * for validation and the request, and separate year, month and day ints. The AD string is then
     * validated, which sets the birthday warning.
     */
    private fun setBirthDay(adYear: Int, month: Int, day: Int) {
        val year = DateTimeUtil.ADYear2ROCYear(adYear)
        val birthDate = DateTimeUtil.getRocDate(mActivity, year, month, day)
        mModel.birthDay.set(birthDate)

        val adBirthDate = DateTimeUtil.genSlashDateString(adYear, month, day)
        mModel.birthDayByAD.set(adBirthDate)

        mModel.birthDayYY.set(adYear)
        mModel.birthDayMM.set(month)
        mModel.birthDayDD.set(day)

        mFragment.birthDayEditTextColor()
        checkFieldBirthDay(mModel.birthDayByAD.get())
    }

    private fun checkFieldBirthDay(birthDa: String?): Boolean {
        val result = checkFieldBirthday(birthDa, mActivity)
        val hasWarning = result.first
        val warning = result.second

        mModel.birthDayWarning.set(warning)
        if (!hasWarning) {
            tag(EventTag.E82)
        }
        return hasWarning
    }

    /**
     * Gates the button on four conditions: name, birthday, ID number and, after a
     * name-verification failure, a changed name. Email is not part of this gate. For the field
     * being edited, the editable text is checked instead of the model value. With no stored
     * failure, the fourth condition is true.
     */
    override fun checkAllField(authIdentityField: Any?, editable: Editable?) {
        val checkCNameXXX = if (authIdentityField == AuthIdentityField.USER_NAME) {
            checkFieldUtil.check(FieldType.UserName, editable.toString())
        } else {
            checkFieldUtil.check(FieldType.UserName, mModel.cname.get())
        }

        val checkBirthDayXXX = CheckAuthAutofillUtil.checkBirthDayNoIDCard(mModel.birthDayByAD.get(), Date().time, mActivity)

        val checkIDNOXXX = if (authIdentityField == AuthIdentityField.IDENTITY_NUMBER) {
            checkFieldUtil.check(FieldType.IdentityNumber, editable.toString())
        } else {
            checkFieldUtil.check(FieldType.IdentityNumber, mModel.idno.get())
        }

        val verifyP55CNameFailData = mModel.verifyP55CNameFailData
        val checkCNameChange = if (verifyP55CNameFailData != null) {
            val newCNameVal = if (authIdentityField == AuthIdentityField.USER_NAME) {
                editable.toString()
            } else {
                mModel.cname.get()
            }
            verifyP55CNameFailData.checkCNameChange(newCNameVal)

        } else {
            true
        }

        if (checkCNameXXX && checkBirthDayXXX && checkIDNOXXX && checkCNameChange) {
            mFragment.unlockButton()
        } else {
            mFragment.lockButton()
        }
    }

    /**
     * Fixed nationality code sent in every identity request and forwarded to the next step.
     */
    private val NATIONALITY_ID = "1206"

    private fun callCheckAuthIdentityApiByNoIDCard() {

        val process = mInterface.aquireNetworkApiProcess()
        MainScope().launchProgress(process.uiComponent) {

            // Every value, including email, question and answer, must be non-null here, or the
            // coroutine throws before any request is sent.
            val idno = mModel.idno.get()!!
            val cname = mModel.cname.get()!!
            val birthday = mModel.birthDayByAD.get()!!
            val email = mModel.email.get()!!
            val questionId = mModel.question.get()!!.id
            val answer = mModel.answer.get()!!
            val questionList = mModel.questionList.get()!!

            // Only nationality, ID number, name and AD birthday go to the server; the other values
            // are carried forward on success.
            val reqIdno = ReqCheckAuthIDNO(NATIONALITY_ID, idno, cname, birthday)
            val result = memberRepository.checkIdentity(reqIdno)

            if (result.isSuccess) {
                onPageLegalRep(NATIONALITY_ID, idno, cname, birthday, email, questionId, answer, questionList)
            }
            // A Result is either a success or a failure, so this branch runs only when the check
            // failed. A failure that is not a ResRtnCodeException has no response data and falls
            // through to the generic error handler.
            result.exceptionOrNull()?.let {
                val ex = it as? ResRtnCodeException
                val responseData = ex?.responseData
                when (responseData?.rtnCode) {
                    ResCheckAuthIDNO.RtnCodeIDNORepeat -> {
                        process.uiComponent.alert(
                            R.string.pp_sdk_identity_verify_fail,
                            ApiErrorPresenter.formatResRtnCodeExceptionMsg(responseData!!.rtnMsg, responseData!!.rtnCode),
                            { _, _ -> mActivity.finish() },
                            R.string.pp_sdk_ok
                        )
                    }
                    ResCheckAuthIDNO.RtnCodeIDNOBlackList -> {
                        process.uiComponent.alert(
                            R.string.pp_sdk_identity_verify_fail,
                            ApiErrorPresenter.formatResRtnCodeExceptionMsg(responseData!!.rtnMsg, responseData!!.rtnCode),
                            { _, _ -> memberRepository.logoutSdk() },
                            R.string.pp_sdk_ok
                        )
                    }
                    // Records the rejected name and message, shows the message under the name
                    // field and locks the button. checkAllField keeps the button locked until
                    // checkCNameChange accepts the edited name.
                    ResCheckAuthIDNO.RtnCodeVerifyP55Fail -> {
                        mModel.verifyP55CNameFailData = VerifyP55CNameFailData(responseData!!.rtnMsg, cname)
                        mModel.cnameWarning.set(responseData!!.rtnMsg)
                        mFragment.scrollCName()
                        mFragment.lockButton()
                    }
                    ResCheckAuthIDNO.RtnCodeVerifyP55FailSpecialWord -> {
                        // The special-word dialog's callback continues to the legal representative
                        // step with the same values.
                        AlertUtil.showVerifyP55FailSpecialWordError(mActivity, cname, {
                            onPageLegalRep(NATIONALITY_ID, idno, cname, birthday, email, questionId, answer, questionList)
                        })
                    }
                    else -> {
                        process.apiErrorPresenter.handleError(it) { _, _ -> }
                    }
                }
            }
        }
    }

    private fun onPageLegalRep(
        nationalityID: String, idno: String, cname: String,
        birthDay: String, email: String,
        questionID: Long, answer: String,
        questionList: ArrayList<Question>
    ) {
        // The form is saved before navigating, so coming back restores it through
        // backStateAutofillInfo.
        StateUtil.setAuthIdentityNoIDCardState(mActivity, StateUtil.mappingAuthIdentityNoIDCardState(mModel))
        mInterface.onPageLegalRep(createAuthIdentityInfo(nationalityID, idno, cname, birthDay, email, questionID, answer, questionList))
    }

    private fun createAuthIdentityInfo(
        nationalityID: String, idno: String, cname: String,
        birthDay: String, email: String,
        questionID: Long, answer: String,
        questionList: ArrayList<Question>
    ): AuthIdentityInfo {

        val authIdentityInfo = AuthIdentityInfo()
        // authIdentityType comes from the autofill info stored by setBundle.
        authIdentityInfo.authIdentityType = mModel.authAutofillInfo!!.authIdentityType
        authIdentityInfo.nationalityID = nationalityID
        authIdentityInfo.idno = idno
        authIdentityInfo.cname = cname
        authIdentityInfo.birthDay = birthDay
        authIdentityInfo.email = email
        authIdentityInfo.questionID = questionID
        authIdentityInfo.answer = answer
        authIdentityInfo.questionList = questionList

        return authIdentityInfo
    }

    fun dispatchTouchEvent(ev: MotionEvent?, view: View?, activity: Activity) {
        val callback = Runnable {
            view?.clearFocus()
        }
        // A null event returns before anything is dispatched. The callback clears the view's focus
        // whenever SoftwareKeyboard chooses to run it.
        SoftwareKeyboard.dispatchTouchEvent(ev ?: return, view, activity, callback)
    }
}
