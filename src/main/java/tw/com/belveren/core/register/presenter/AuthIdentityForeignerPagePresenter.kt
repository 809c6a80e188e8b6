/*
 * Runs the foreign-resident identity form: it fills the fields from saved state or from the
 * bundled autofill data, checks each field as it changes, and sends the check request to the
 * member repository. Every edit or picker result sets that field's warning and then calls
 * checkAllField, which re-checks the whole form and locks or unlocks the confirm button.
 * `setBundle` must run before `init`, because `init` restores the fields straight away. The single
 * `clickLock` keeps only one date picker or the nationality screen open at a time. A successful
 * check, or a confirmed special-word alert, saves the form state and goes to document upload or to
 * the legal-representative page, chosen by the age worked out from the birthday.
 */
package tw.com.belveren.core.register.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View

import com.belveren.trackingsdk.tag

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.MainScope

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqCheckAuthForeigner
import tw.com.belveren.core.api.res.model.Question
import tw.com.belveren.core.api.res.model.ResCheckAuthForeigner
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.register.AuthIdentityForeignerField
import tw.com.belveren.core.register.AuthIdentityForeignerInfo
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.register.AuthIdentityType
import tw.com.belveren.core.register.CheckAuthAutofillUtil
import tw.com.belveren.core.register.StateUtil
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.VerifyP55CNameFailData
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.data.ForeignerAuthAPIAutofillInfo
import tw.com.belveren.core.register.data.state.AuthIdentityForeignerState
import tw.com.belveren.core.register.fragment.AuthIdentityForeignerPageFragment
import tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.DatePickerUtil
import tw.com.belveren.core.util.ClickLock
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.SoftwareKeyboard
import tw.com.belveren.core.util.UserAgeType
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.nationality.NationalityActivity

import v1.Beagle

/**
 * The constructor fills the `lateinit` fields, so they are set before any other method can run.
 */
class AuthIdentityForeignerPagePresenter : AuthIdentityBasePresenter {
    lateinit var mActivity: BaseActivity
    lateinit var mModel: AuthIdentityForeignerPageModel
    lateinit var mFragment: AuthIdentityForeignerPageFragment
    lateinit var mInterface: UserCompetenceInterface

    /**
     * Resolved from the injected dependencies on first use. It is used only for the identity check
     * and for `logoutSdk` on the blacklist return code.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * The superclass gets the network API process taken from `mInterface` here. The presenter asks
     * `mInterface` for it again on each request and on each error alert, rather than keeping this
     * instance.
     */
    constructor(mActivity: BaseActivity, mModel: AuthIdentityForeignerPageModel, mFragment: AuthIdentityForeignerPageFragment, mInterface: UserCompetenceInterface) : super(mActivity, mModel, mInterface.aquireNetworkApiProcess()) {
        this.mActivity = mActivity
        this.mModel = mModel
        this.mFragment = mFragment
        this.mInterface = mInterface
    }

    /**
     * The button is locked first, so it stays disabled until a full checkAllField passes.
     * `regExpGod`, `checkFieldUtil` and the nationality array must be assigned before
     * `initSetData`, because restoring and validating fields reads them; reading an unset
     * `lateinit` field would throw.
     */
    fun init() {
        mInterface.setTagName(mFragment.fragmentTagName)

        mInterface.getAppBarUpdater().apply {
            clearRightStatus()
            setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_identity_verification_information),
                    R.drawable.ic_arrow_left_grey900)
            setVisible(true)
        }

        mFragment.lockButton()

        regExpGod = RegExpGod(mActivity)
        checkFieldUtil = FieldCheckUtil(regExpGod)
        // Holds the parsed `Nationality` array from the static file. It is used both to check that
        // an ID is known and to look up its display name.
        nationalityJsonString = StaticFileUtil.listNationality(mActivity)
        initSetData()
        observe()
    }

    /**
     * The form is restored first, and the legal-representative state is cleared afterwards.
     */
    private fun initSetData() {
        backStateAutofillInfo()
        StateUtil.clearLegalRepState(mActivity)
    }

    private fun autofillInfo() {
        // Autofill runs only when the autofill type is `DEFAULT` and the runtime class is
        // `ForeignerAuthAPIAutofillInfo`. Otherwise every field stays empty and the button stays
        // locked as `init` left it.
        if (mModel.authAutofillInfo.authIdentityType == AuthIdentityType.DEFAULT && mModel.authAutofillInfo is ForeignerAuthAPIAutofillInfo) {
            val authAutofillInfo = mModel.authAutofillInfo as ForeignerAuthAPIAutofillInfo

            //Uniform type automatically select
            if (CheckAuthAutofillUtil.checkUniformType(authAutofillInfo.uniformType)) {
                // A value that passes `checkUniformType` but matches neither enum value leaves the
                // radio group as it is. `onUniformTypeChange` then acts on whatever button is
                // already selected.
                if (authAutofillInfo.uniformType == UniformType.GENERAL_RESIDENCY.type) {
                    mFragment.setUniformTypeRadiogroup(R.id.uniform_type_radioButton1)
                } else if (authAutofillInfo.uniformType == UniformType.PERMANENT_RESIDENCY.type) {
                    mFragment.setUniformTypeRadiogroup(R.id.uniform_type_radioButton2)
                }
                // Called after the radio is set, so the expire-date layout is shown or hidden
                // before the expire date is filled further down.
                onUniformTypeChange()
            }


            //nationalityLayout automatically select
            if (CheckAuthAutofillUtil.checkNationalityID(nationalityJsonString, authAutofillInfo.nationalityID)) {
                // `getNationality` may still return null, and in that case the nationality is
                // simply left unset.
                val nationality = CheckAuthAutofillUtil.getNationality(nationalityJsonString, authAutofillInfo.nationalityID)
                nationality?.let {
                    setNationalityID(it.nationalityName, it.nationalityID.toString())
                }
            }

            //UniformID Automatically fill
            if (checkFieldUtil.check(FieldType.ResidentIdentityNumber, authAutofillInfo.uniformID)) {
                mModel.uniformID.set(authAutofillInfo.uniformID)
            }

            //Name Automatically fill
            if (checkFieldUtil.check(FieldType.UserName, authAutofillInfo.cname)) {
                mModel.cname.set(authAutofillInfo.cname)
            }

            //BirthDay Automatically select
            if (CheckAuthAutofillUtil.checkBirthDayGeneral(authAutofillInfo.birthDay,
                            Date().time, mActivity)) {
                setBirthDay(authAutofillInfo.birthDayYY, authAutofillInfo.birthDayMM, authAutofillInfo.birthDayDD)
            }

            //UniformExpireDate Automatically select
            if (CheckAuthAutofillUtil.checkUniformExpireDate(authAutofillInfo.uniformExpireDate, Date().time)) {
                setUniformExpireDate(authAutofillInfo.uniformExpireDateYY, authAutofillInfo.uniformExpireDateMM, authAutofillInfo.uniformExpireDateDD)
            }

            //UniformIssueDate Automatically select
            if (CheckAuthAutofillUtil.checkUniformIssueDate(authAutofillInfo.uniformIssueDate, Date().time)) {
                setUniformIssueDate(authAutofillInfo.uniformIssueDateYY, authAutofillInfo.uniformIssueDateMM, authAutofillInfo.uniformIssueDateDD)
            }

            //UniformNumber Automatically fill
            if (checkFieldUtil.check(FieldType.ResidentIdentityReverseNumber, authAutofillInfo.uniformNumber)) {
                mModel.uniformNumber.set(authAutofillInfo.uniformNumber)
            }

            //Email Automatically fill
            if (checkFieldUtil.check(FieldType.Email, authAutofillInfo.email)) {
                mModel.email.set(authAutofillInfo.email)
            }

            // After all the fields are set, one full check runs with `NOT_FIELD`, so every status
            // is read from the model and the button reflects the filled data.
            checkAllField(AuthIdentityForeignerField.NOT_FIELD, null)
        }
    }

    private fun backStateAutofillInfo() {
        // State saved by `onAuthIdentityForeignerNextStep` wins. The fill-info state is the
        // fallback. The bundled autofill data is used only when both are null.
        val authIdentityForeignerState: AuthIdentityForeignerState? = StateUtil.getAuthIdentityForeignerState()
                ?: StateUtil.getForeignerAuthFillInfoState()
        if (authIdentityForeignerState != null) {

            //UniformID Automatically fill
            if (checkFieldUtil.check(FieldType.ResidentIdentityNumber, authIdentityForeignerState.uniformID)) {
                mModel.uniformID.set(authIdentityForeignerState.uniformID)
            }

            //UniformIssueDate Automatically select
            if (CheckAuthAutofillUtil.checkUniformIssueDate(authIdentityForeignerState.uniformIssueDate, Date().time)) {
                setUniformIssueDate(authIdentityForeignerState.uniformIssueDateYY, authIdentityForeignerState.uniformIssueDateMM, authIdentityForeignerState.uniformIssueDateDD)
            }

            //UniformExpireDate Automatically select
            if (CheckAuthAutofillUtil.checkUniformExpireDate(authIdentityForeignerState.uniformExpireDate, Date().time)) {
                setUniformExpireDate(authIdentityForeignerState.uniformExpireDateYY, authIdentityForeignerState.uniformExpireDateMM, authIdentityForeignerState.uniformExpireDateDD)
            }

            //nationalityLayout automatically select
            if (CheckAuthAutofillUtil.checkNationalityID(nationalityJsonString, authIdentityForeignerState.nationalityValue)) {
                val nationality = CheckAuthAutofillUtil.getNationality(nationalityJsonString, authIdentityForeignerState.nationalityValue)
                nationality?.let {
                    setNationalityID(it.nationalityName, it.nationalityID.toString())
                }
            }

            //Name Automatically fill
            if (checkFieldUtil.check(FieldType.UserName, authIdentityForeignerState.cname)) {
                mModel.cname.set(authIdentityForeignerState.cname)
            }

            //BirthDay Automatically select
            if (CheckAuthAutofillUtil.checkBirthDayGeneral(authIdentityForeignerState.birthDay,
                            Date().time, mActivity)) {
                setBirthDay(authIdentityForeignerState.birthDayYY, authIdentityForeignerState.birthDayMM, authIdentityForeignerState.birthDayDD)
            }

            //UniformNumber Automatically fill
            if (checkFieldUtil.check(FieldType.ResidentIdentityReverseNumber, authIdentityForeignerState.uniformNumber)) {
                mModel.uniformNumber.set(authIdentityForeignerState.uniformNumber)
            }

            //Email Automatically fill
            if (checkFieldUtil.check(FieldType.Email, authIdentityForeignerState.email)) {
                mModel.email.set(authIdentityForeignerState.email)
            }

            // Same full check as in autofill. The fields restored above set their own warnings
            // only where a setter such as `setBirthDay` runs.
            checkAllField(AuthIdentityForeignerField.NOT_FIELD, null)
        } else {
            autofillInfo()
        }
    }

    /**
     * Must be called before `init`. A null bundle, or a missing or null entry, leaves
     * `authAutofillInfo` unchanged. A value of another type makes the `as` cast throw.
     */
    fun setBundle(bundle: Bundle?) {
        bundle?.also {
            (it.getSerializable("field_auth_autofill_info") as AuthAutofillInfo?)?.also {
                mModel.run {
                    authAutofillInfo = it
                }
            }
        }
    }

    fun onDetermine() {
        // The request is sent, and A148 is tagged, only when the base check passes. The tag is
        // recorded right after the request starts, not after it answers.
        if (checkAllFieldsBeforeDetermine()) {
            //Call Api
            callCheckAuthForeignerApi()
            tag(Beagle.ActionTag.A148)
        }
    }

    fun onBack() {
        // The cancel button does nothing. Confirming removes only the fill-info state and then
        // pops the fragment.
        AlertUtil.show(mActivity, BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(R.string.pp_sdk_identity_form_discard),
                { _, _ -> }, BelveRenCoreInjects.getString(R.string.pp_sdk_cancel), null,
                { _, _ ->
                    StateUtil.removeForeignerAuthFillInfoState()
                    onClickBack()
                }, BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_back), null)
    }

    private fun onClickBack() {
        mFragment.popBackStack()
    }

    /**
     * Shared by the three date pickers and the nationality picker. Each path locks before it opens
     * a picker and unlocks on select, cancel or return, so a second tap while one is open is
     * ignored.
     */
    private val clickLock = ClickLock()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ActivityRequesCode.NATIONALITY_ID) {
            // The lock is released before the result code is checked, so backing out of the
            // nationality screen still lets the pickers open again. Other request codes are
            // ignored.
            clickLock.unlock()
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The result is a `Map.Entry` whose key is the nationality ID and whose value is
                // the display name. The `as String` casts throw if either is not a string.
                val entry = data.getSerializableExtra("ResultData") as Map.Entry<*, *>?
                entry?.also {
                    LogUtil.log("entry.getValue(): ${it.value} , entry.getKey(): ${it.key}")

                    setNationalityID(it.value as String, it.key as String)
                    // `NATIONALITY_ID` matches none of the `editable` branches in checkAllField,
                    // so all values, the new nationality included, are read from the model.
                    checkAllField(AuthIdentityForeignerField.NATIONALITY_ID, null)
                }
            }
        }
    }

    /**
     * A142
     */
    fun onUniformTypeChange() {
        // Button 1 shows the expire-date layout and button 2 hides it. checkAllField counts a
        // hidden expire date as valid, so switching to button 2 can unlock the button without one.
        // Any other ID, such as no selection, changes nothing and sends no tag.
        when (mFragment.uniformTypeRadiogroup()) {
            R.id.uniform_type_radioButton1 -> { //GENERAL_RESIDENCY
                mFragment.updateResidencyFronImg(true)
                mModel.isShowUniformExpireDateLayout.set(true)
                checkAllField(AuthIdentityForeignerField.NOT_FIELD, null)
                tag(Beagle.ActionTag.A142)
            }
            R.id.uniform_type_radioButton2 -> { //PERMANENT_RESIDENCY
                mFragment.updateResidencyFronImg(false)
                mModel.isShowUniformExpireDateLayout.set(false)
                checkAllField(AuthIdentityForeignerField.NOT_FIELD, null)
                tag(Beagle.ActionTag.A142)
            }
        }
    }

    /**
     * Returns `UNKNOWN` when neither button is checked. In `createRequestInfo` that takes the
     * `else` branch, just like `PERMANENT_RESIDENCY`.
     */
    private fun getUniformType(): UniformType {
        when (mFragment.uniformTypeRadiogroup()) {
            R.id.uniform_type_radioButton1 -> { //GENERAL_RESIDENCY
                return UniformType.GENERAL_RESIDENCY
            }
            R.id.uniform_type_radioButton2 -> { //PERMANENT_RESIDENCY
                return UniformType.PERMANENT_RESIDENCY
            }
        }

        return UniformType.UNKNOWN
    }

    /**
     * uniformID
     */
    private lateinit var regExpGod: RegExpGod

    /**
     * The field warning is set first. The full check then validates this `editable` text instead
     * of the model value.
     */
    fun afterUniformIDChanged(editable: Editable) {
        checkFieldUniformID(editable)
        checkAllField(AuthIdentityForeignerField.UNIFORM_ID, editable)
    }

    private fun checkFieldUniformID(editable: Editable): Boolean {
        // Only `isOk` is used. Any failure shows the one fixed uniform-ID message, and an empty
        // warning clears it.
        val rtnErrPair = (checkFieldUtil.checkWithRtnErr(FieldType.ResidentIdentityNumber, editable.toString()))

        return if (rtnErrPair.isOk) {
            mModel.uniformIDWarning.set("")
            true
        } else {
            mModel.uniformIDWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_correct_uniform_id))
            false
        }
    }

    /**
     * uniformIssueDate
     */
    fun uniformIssueDateLayoutOnClick() {
        // When the lock is already held the tap is ignored and A144 is not tagged. The picker
        // range runs from `getRocFirstYear()` to `getTaipeiDate()`.
        if (clickLock.isNoLock) {
            clickLock.lock()
            DatePickerUtil.showADDatePickerDialog(mActivity,
                    { date, _ ->
                        clickLock.unlock()
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val adYear = calendar[Calendar.YEAR]
                        // `Calendar.MONTH` counts from 0, so a date picked in March gives 2 + 1 =
                        // 3, which matches the 1 to 12 months stored in the model.
                        val month = calendar[Calendar.MONTH] + 1
                        val day = calendar[Calendar.DAY_OF_MONTH]

                        LogUtil.log("adYear:$adYear month:$month day:$day")

                        setUniformIssueDate(adYear, month, day)

                        // The date was just written to the model, so passing `null` as `editable`
                        // is enough. `UNIFORM_ISSUE_DATE` takes no `editable` branch.
                        checkAllField(AuthIdentityForeignerField.UNIFORM_ISSUE_DATE, null)
                    },
                    View.OnClickListener {
                        clickLock.unlock()
                    },
                    DateTimeUtil.getRocFirstYear(), DateTimeUtil.getTaipeiDate())

            tag(Beagle.ActionTag.A144)
        }
    }

    /**
     * Stores three forms of the date: the ROC-calendar string for display, the slash-separated AD
     * string that validation and the request read, and the year, month and day as ints. It then
     * sets the warning from the AD string.
     */
    private fun setUniformIssueDate(adYear: Int, month: Int, day: Int) {
        val rocDate = DateTimeUtil.getRocDate(mActivity, adYear, month, day)
        mModel.uniformIssueDate.set(rocDate)

        val genSlashDateString = DateTimeUtil.genSlashDateString(adYear, month, day)
        mModel.uniformIssueDateByAD.set(genSlashDateString)

        mModel.uniformIssueDateYY.set(adYear)
        mModel.uniformIssueDateMM.set(month)
        mModel.uniformIssueDateDD.set(day)

        mFragment.uniformIssueDateEditTextColor()
        checkFieldUniformIssueDate(mModel.uniformIssueDateByAD.get() as String)
    }

    private fun checkFieldUniformIssueDate(uniformIssueDate: String): Boolean {
        // Validated against the current time. An empty warning means valid, and the same rule
        // decides `uniformIssueDateStatus` in checkAllField.
        val isOk = CheckAuthAutofillUtil.checkUniformIssueDate(uniformIssueDate, Date().time)

        if (isOk) {
            mModel.uniformIssueDateWarning.set("")

            return isOk
        }

        mModel.uniformIssueDateWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_pick_valid_uniform_issue_date))
        return isOk
    }

    /**
     * uniformExpireDate
     */
    fun uniformExpireDateLayoutOnClick() {
        if (clickLock.isNoLock) {
            clickLock.lock()
            // `getMinUniformExpireDate()` is passed both as the lower bound and as the third
            // argument. The upper bound is `getMaxUniformExpireDate()`.
            DatePickerUtil.showADDatePickerDialog(mActivity,
                    { date, _ ->
                        clickLock.unlock()
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val adYear = calendar[Calendar.YEAR]
                        val month = calendar[Calendar.MONTH] + 1
                        val day = calendar[Calendar.DAY_OF_MONTH]

                        LogUtil.log("adYear:$adYear month:$month day:$day")

                        setUniformExpireDate(adYear, month, day)

                        checkAllField(AuthIdentityForeignerField.UNIFORM_EXPIRE_DATE, null)
                    },
                    View.OnClickListener {
                        clickLock.unlock()
                    },
                    DateTimeUtil.getMinUniformExpireDate(), DateTimeUtil.getMaxUniformExpireDate(), DateTimeUtil.getMinUniformExpireDate())

            tag(Beagle.ActionTag.A145)
        }
    }

    /**
     * Works the same way as `setUniformIssueDate`, with the expire-date model fields. The `as
     * String` read-back throws if the slash string were null.
     */
    private fun setUniformExpireDate(adYear: Int, month: Int, day: Int) {
        val rocDate = DateTimeUtil.getRocDate(mActivity, adYear, month, day)
        mModel.uniformExpireDate.set(rocDate)

        val genSlashDateString = DateTimeUtil.genSlashDateString(adYear, month, day)
        mModel.uniformExpireDateByAD.set(genSlashDateString)

        mModel.uniformExpireDateYY.set(adYear)
        mModel.uniformExpireDateMM.set(month)
        mModel.uniformExpireDateDD.set(day)

        mFragment.uniformExpireDateEditTextColor()
        checkFieldUniformExpireDate(mModel.uniformExpireDateByAD.get() as String)
    }

    private fun checkFieldUniformExpireDate(uniformExpireDate: String): Boolean {
        // The expire-date rule gets the same current-time reference. checkAllField applies it only
        // while the expire-date layout is shown.
        val isOk = CheckAuthAutofillUtil.checkUniformExpireDate(uniformExpireDate, Date().time)

        if (isOk) {
            mModel.uniformExpireDateWarning.set("")

            return isOk
        }

        mModel.uniformExpireDateWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_pick_valid_uniform_expire_date))
        return isOk
    }

    /**
     * nationalityJsonString
     */
    private lateinit var nationalityJsonString: Array<Nationality>

    //A146
    fun nationalityIDLayoutOnClick() {
        // Opens the nationality list for a result through the fragment. The lock is released in
        // `onActivityResult`, not here.
        if (clickLock.isNoLock) {
            clickLock.lock()
            NationalityActivity.startActivityForResult(mFragment, ActivityRequesCode.NATIONALITY_ID)

            tag(Beagle.ActionTag.A146)
        }
    }

    /**
     * The name goes to the display field and the value to the ID field. The ID is then checked
     * against the nationality array, so an ID missing from the list still shows the nationality
     * warning.
     */
    private fun setNationalityID(name: String, value: String) {
        mModel.nationality.set(name)
        mModel.nationalityValue.set(value)
        mFragment.nationalityIdEditTextColor()

        mModel.nationalityValue.get()?.let { checkFieldNationalityID(it) }
    }

    private fun checkFieldNationalityID(nationalityID: String): Boolean {

        val isOk = CheckAuthAutofillUtil.checkNationalityID(nationalityJsonString, nationalityID)

        if (isOk) {
            mModel.nationalityIDWarning.set("")

            return isOk
        }

        mModel.nationalityIDWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_pick_valid_nationality))
        return isOk
    }

    /**
     * cname
     */
    fun afterCNameChanged(editable: Editable) {
        // The format rule sets the name warning first. If the format passes and an earlier server
        // name failure is recorded, the server message can replace that warning. The full check
        // then follows.
        checkFieldCNameByVerifyP55Fail(checkFieldCNameAndSetWarning(editable), editable)
        checkAllField(AuthIdentityForeignerField.USER_NAME, editable)
    }

    fun onClickCName() {
        tag(Beagle.EventTag.E75)
    }

    private fun checkFieldCNameAndSetWarning(editable: Editable): Boolean {
        // `checkUserName` returns the status and the warning text together. The warning is set in
        // both cases, so a valid name gets whatever clearing text it returns.
        val pair = checkUserName(editable.toString())

        val rtnStatus = pair.first
        mModel.cnameWarning.set(pair.second)

        return rtnStatus
    }

    fun onFocusCNameChange(view: View, hasFocus: Boolean) {
        // The name is trimmed only when focus leaves the field and a name exists. A null name is
        // left alone.
        if (!hasFocus && mModel.cname.get() != null) {
            mModel.cname.set(mModel.cname.get()!!.trim())
        }
    }

    private fun checkFieldCNameByVerifyP55Fail(check: Boolean, editable: Editable) {
        // Applies only when the format check passed and `handleCheckAuthForeignerFailure` has
        // recorded a name failure. When `checkCNameChange` returns false, the server's message
        // replaces the format warning.
        if (check && mModel.verifyP55CNameFailData != null) {
            val verifyP55CNameFailData = mModel.verifyP55CNameFailData as VerifyP55CNameFailData

            if (verifyP55CNameFailData.checkCNameChange(editable.toString()) == false) {
                mModel.cnameWarning.set(verifyP55CNameFailData.rtnMsg)
            }
        }
    }

    /**
     * BirthDay
     */
    fun birthDayLayoutOnClick() {
        // Same lock pattern as the other pickers. The range runs from `getRocFirstYear()` to
        // `getAge7()`, and A147 is tagged only when the picker opens.
        if (clickLock.isNoLock) {
            clickLock.lock()
            DatePickerUtil.showADDatePickerDialog(mActivity,
                    { date, _ ->
                        clickLock.unlock()
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val adYear = calendar[Calendar.YEAR]
                        val month = calendar[Calendar.MONTH] + 1
                        val day = calendar[Calendar.DAY_OF_MONTH]

                        LogUtil.log("adYear:$adYear month:$month day:$day")

                        setBirthDay(adYear, month, day)

                        checkAllField(AuthIdentityForeignerField.BIRTH_DAY, null)
                    },
                    View.OnClickListener {
                        clickLock.unlock()
                    },
                    DateTimeUtil.getRocFirstYear(), DateTimeUtil.getAge7())
            tag(Beagle.ActionTag.A147)
        }
    }

    /**
     * Same three-form storage as the issue date. Later, `createAuthIdentityInfo` reads the year,
     * month and day ints stored here to decide the age branch.
     */
    private fun setBirthDay(adYear: Int, month: Int, day: Int) {
        val rocDate = DateTimeUtil.getRocDate(mActivity, adYear, month, day)
        mModel.birthDay.set(rocDate)

        val genSlashDateString = DateTimeUtil.genSlashDateString(adYear, month, day)
        mModel.birthDayByAD.set(genSlashDateString)

        mModel.birthDayYY.set(adYear)
        mModel.birthDayMM.set(month)
        mModel.birthDayDD.set(day)

        mFragment.birthDayEditTextColor()
        checkFieldBirthDay(mModel.birthDayByAD.get() as String)
    }

    private fun checkFieldBirthDay(birthDa: String): Boolean {
        // `checkFieldBirthday` returns the status and the warning text as a pair. The warning is
        // set from it even when the date is valid.
        val pair = checkFieldBirthday(birthDa, mActivity)

        val rtnStatus = pair.first
        mModel.birthDayWarning.set(pair.second)

        return rtnStatus
    }

    /**
     * UniformNumber
     */
    fun afterUniformNumberChanged(editable: Editable) {
        checkFieldUniformNumber(editable)
        checkAllField(AuthIdentityForeignerField.UNIFORM_NUMBER, editable)
    }

    fun onClickUniformNumber() {
        tag(Beagle.EventTag.E74)
    }

    /**
     * Same pattern as the uniform-ID check, with the reverse-number rule and its own fixed
     * message.
     */
    fun checkFieldUniformNumber(editable: Editable): Boolean {
        val rtnErrPair = (checkFieldUtil.checkWithRtnErr(FieldType.ResidentIdentityReverseNumber, editable.toString()))

        return if (rtnErrPair.isOk) {
            mModel.uniformNumberWarning.set("")
            true
        } else {
            mModel.uniformNumberWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_correct_back_serial_number))
            false
        }
    }

    /**
     * For `UNIFORM_ID`, `USER_NAME` and `UNIFORM_NUMBER`, the passed `editable` text is validated
     * instead of the model value. Every other field is read from the model. Email is not part of
     * this gate. E76 or E77 is tagged on every call, autofill and radio changes included.
     */
    override fun checkAllField(authIdentityForeignerField: Any?, editable: Editable?) {

        var uniformIDStatus: Boolean =
                if (authIdentityForeignerField == AuthIdentityForeignerField.UNIFORM_ID) {
                    checkFieldUtil.check(FieldType.ResidentIdentityNumber, editable.toString())
                } else {
                    checkFieldUtil.check(FieldType.ResidentIdentityNumber, mModel.uniformID.get())
                }
        var uniformIssueDateStatus = CheckAuthAutofillUtil.checkUniformIssueDate(
                mModel.uniformIssueDateByAD.get(), Date().time)
        var uniformExpireDateStatus =
                mModel.isShowUniformExpireDateLayout.get()!!.let {
                    if (it) {
                        CheckAuthAutofillUtil.checkUniformExpireDate(mModel.uniformExpireDateByAD.get(), Date().time)
                    } else {
                        true
                    }
                }
        var nationalityIDStatus = (CheckAuthAutofillUtil.checkNationalityID(nationalityJsonString,
                mModel.nationalityValue.get()))
        var nameStatus: Boolean =
                if (authIdentityForeignerField == AuthIdentityForeignerField.USER_NAME) {
                    checkFieldUtil.check(FieldType.UserName, editable.toString())
                } else {
                    checkFieldUtil.check(FieldType.UserName, mModel.cname.get())
                }
        var birthDayStatus = (CheckAuthAutofillUtil.checkBirthDayGeneral(mModel.birthDayByAD.get(),
                Date().time, mActivity))
        var uniformNumberStatus: Boolean =
                if (authIdentityForeignerField == AuthIdentityForeignerField.UNIFORM_NUMBER) {
                    checkFieldUtil.check(FieldType.ResidentIdentityReverseNumber, editable.toString())
                } else {
                    checkFieldUtil.check(FieldType.ResidentIdentityReverseNumber, mModel.uniformNumber.get())
                }
        // True unless a server name failure is recorded. In that case the result of
        // `checkCNameChange` on the current name decides, so the button stays locked while that
        // returns false.
        var confirmVerifyP55NameFailStatus = true.let {
            if (mModel.verifyP55CNameFailData != null) {
                mModel.verifyP55CNameFailData!!.checkCNameChange(
                        if (authIdentityForeignerField == AuthIdentityForeignerField.USER_NAME) {
                            editable.toString()
                        } else {
                            mModel.cname.get()
                        }
                )
            } else {
                it
            }
        }

        if (uniformIDStatus && uniformIssueDateStatus && uniformExpireDateStatus && nationalityIDStatus
                && nameStatus && birthDayStatus && uniformNumberStatus
                && confirmVerifyP55NameFailStatus) {
            // All eight statuses must be true. A single false status locks the button again, even
            // if it was unlocked before.
            mFragment.unlockButton()
            tag(Beagle.EventTag.E76)
        } else {
            mFragment.lockButton()
            tag(Beagle.EventTag.E77)
        }
    }

    private fun callCheckAuthForeignerApi() {
        val apiProcess = mInterface.aquireNetworkApiProcess()

        // Every value is read with `!!`. An unset email, question, answer or question list throws
        // inside the coroutine, even though this page does not check them.
        MainScope().launchProgress(apiProcess.uiComponent) {
            val uniformType = getUniformType()
            val nationalityID: String = mModel.nationalityValue.get()!!
            val uniformID: String = mModel.uniformID.get()!!
            val cname: String = mModel.cname.get()!!
            val birthDay: String = mModel.birthDayByAD.get()!!
            val uniformIssueDate: String = mModel.uniformIssueDateByAD.get()!!
            val uniformNumber: String = mModel.uniformNumber.get()!!
            val email: String = mModel.email.get()!!
            val questionID: Long = mModel.question.get()!!.id
            val answer: String = mModel.answer.get()!!
            val questionList = mModel.questionList.get()!!
            val requestInfo = createRequestInfo(
                uniformType,
                nationalityID,
                uniformID,
                cname,
                birthDay,
                uniformIssueDate,
                uniformNumber,
                email,
                questionID,
                answer,
                questionList
            )

            // On success the deferred builder runs and its info drives the next step. On failure
            // the same builder is handed on, so the special-word path can go ahead without a
            // second request.
            memberRepository.checkForeignerIdentity(requestInfo.first)
                .onSuccess {
                    onAuthIdentityForeignerNextStep(requestInfo.second())
                }
                .onFailure {
                    handleCheckAuthForeignerFailure(it, cname, requestInfo.second)
                }
        }
    }

    /**
     * Returns the request paired with a builder that runs later. Only `GENERAL_RESIDENCY` reads
     * the expire date, with `!!`, and sends it. Every other type omits it from the request and
     * passes an empty string to the info.
     */
    private fun createRequestInfo(
        uniformType: UniformType,
        nationalityID: String,
        uniformID: String,
        cname: String,
        birthDay: String,
        uniformIssueDate: String,
        uniformNumber: String,
        email: String,
        questionID: Long,
        answer: String,
        questionList: ArrayList<Question>
    ): Pair<ReqCheckAuthForeigner, (() -> AuthIdentityInfo)> {
        return when (uniformType) {
            UniformType.GENERAL_RESIDENCY -> {
                val uniformExpireDate: String = mModel.uniformExpireDateByAD.get()!!
                Pair(
                    ReqCheckAuthForeigner(
                        uniformType.type,
                        nationalityID,
                        uniformID,
                        cname,
                        birthDay,
                        uniformExpireDate,
                        uniformIssueDate,
                        uniformNumber
                    )
                ) {
                    createAuthIdentityInfo(
                        uniformType,
                        nationalityID,
                        uniformID,
                        cname,
                        birthDay,
                        uniformExpireDate,
                        uniformIssueDate,
                        uniformNumber,
                        email,
                        questionID,
                        answer,
                        questionList
                    )
                }
            }
            else -> {
                Pair(
                    ReqCheckAuthForeigner(
                        uniformType.type,
                        nationalityID,
                        uniformID,
                        cname,
                        birthDay,
                        uniformIssueDate,
                        uniformNumber
                    )
                ) {
                    createAuthIdentityInfo(
                        uniformType,
                        nationalityID,
                        uniformID,
                        cname,
                        birthDay,
                        "",
                        uniformIssueDate,
                        uniformNumber,
                        email,
                        questionID,
                        answer,
                        questionList
                    )
                }
            }
        }
    }

    private fun handleCheckAuthForeignerFailure(
        throwable: Throwable,
        cname: String,
        onSpecialWordSuccess: (() -> AuthIdentityInfo)
    ) {
        // A throwable that is not a `ResRtnCodeException` leaves `rtnCode` null and falls through
        // to the generic handler.
        val exception = throwable as? ResRtnCodeException
        val responseData = exception?.responseData
        val rtnCode = responseData?.rtnCode
        // A repeated uniform ID shows the formatted server message, and pressing OK finishes the
        // activity.
        if (rtnCode == ResCheckAuthForeigner.RtnCodeUniformIDRepeat) {
            val resRtnData = responseData!!
            mInterface.aquireNetworkApiProcess().uiComponent.alert(R.string.pp_sdk_identity_verify_fail,
                ApiErrorPresenter.formatResRtnCodeExceptionMsg(resRtnData.rtnMsg, resRtnData.rtnCode),
                { _, _ ->
                    mActivity.finish()
                }, R.string.pp_sdk_ok)
        } else if (rtnCode == ResCheckAuthForeigner.RtnCodeUniformIDBlackList) {
            // A blacklisted uniform ID shows the same kind of alert, but pressing OK logs out of
            // the SDK instead.
            val resRtnData = responseData!!
            mInterface.aquireNetworkApiProcess().uiComponent.alert(R.string.pp_sdk_identity_verify_fail,
                ApiErrorPresenter.formatResRtnCodeExceptionMsg(resRtnData.rtnMsg, resRtnData.rtnCode),
                { _, _ ->
                    memberRepository.logoutSdk()
                }, R.string.pp_sdk_ok)
        } else if (rtnCode == ResCheckAuthForeigner.RtnCodeVerifyP55Fail) {
            val resRtnData = responseData!!
            // Records the server message together with the submitted name. The
            // `confirmVerifyP55NameFailStatus` check in checkAllField then keeps the button locked
            // until `checkCNameChange` accepts the name.
            mModel.verifyP55CNameFailData = VerifyP55CNameFailData(resRtnData.rtnMsg, cname)
            mModel.cnameWarning.set(resRtnData.rtnMsg)
            mFragment.scrollCName()
            mFragment.lockButton()
        } else if (rtnCode == ApiRtnCode.VerifyP55FailSpecialWord) {
            // If the user confirms the special-word alert, the deferred builder runs and the flow
            // moves on without resending the request.
            AlertUtil.showVerifyP55FailSpecialWordError(mActivity, cname,
                { onAuthIdentityForeignerNextStep(onSpecialWordSuccess()) })
        } else {
            mInterface.aquireNetworkApiProcess().apiErrorPresenter.handleError(throwable) { _, _ -> }
        }
    }

    /**
     * The age branch is decided from the model's birthday ints, not from the `birthDay` string.
     * Adult or OldMan gives `FOREIGNER`, and Underage7_14 or Underage14_20 gives
     * `FOREIGNER_UNDERAGE`. Any other result leaves the default type of
     * `AuthIdentityForeignerInfo`.
     */
    private fun createAuthIdentityInfo(
        uniformType: UniformType,
        nationalityID: String,
        uniformID: String,
        cname: String,
        birthDay: String,
        uniformExpireDate: String,
        uniformIssueDate: String,
        uniformNumber: String,
        email: String = "",
        questionID: Long = 0,
        answer: String = "",
        questionList: ArrayList<Question> = ArrayList()
    ): AuthIdentityInfo {
        val authIdentityInfo = AuthIdentityForeignerInfo()

        // The `as Number` casts throw if no birthday was ever set, because nothing else fills
        // these fields.
        val bYY = (mModel.birthDayYY.get() as Number).toInt()
        val bMM = (mModel.birthDayMM.get() as Number).toInt()
        val bDD = (mModel.birthDayDD.get() as Number).toInt()

        val result = UserAgeType.check(bYY, bMM, bDD, Date().time)

        if (result == UserAgeType.Adult || result == UserAgeType.OldMan) {
            authIdentityInfo.authIdentityType = AuthIdentityType.FOREIGNER
        } else if (result == UserAgeType.Underage7_14 || result == UserAgeType.Underage14_20) {
            authIdentityInfo.authIdentityType = AuthIdentityType.FOREIGNER_UNDERAGE
        }

        authIdentityInfo.uniformType = uniformType
        authIdentityInfo.nationalityID = nationalityID
        authIdentityInfo.uniformID = uniformID
        authIdentityInfo.cname = cname
        authIdentityInfo.birthDay = birthDay
        authIdentityInfo.uniformExpireDate = uniformExpireDate
        authIdentityInfo.uniformIssueDate = uniformIssueDate
        authIdentityInfo.uniformNumber = uniformNumber
        authIdentityInfo.email = email
        authIdentityInfo.questionID = questionID
        authIdentityInfo.answer = answer
        authIdentityInfo.questionList = questionList

        return authIdentityInfo
    }

    private fun onAuthIdentityForeignerNextStep(authIdentityInfo: AuthIdentityInfo) {
        // The model is saved as state before navigating, so `backStateAutofillInfo` can restore
        // the form on return. A type other than these two saves nothing and does not navigate.
        if (authIdentityInfo.authIdentityType == AuthIdentityType.FOREIGNER) {
            StateUtil.setAuthIdentityForeignerState(StateUtil.mappingAuthIdentityForeignerState(mModel))
            mInterface.onPageUploadUniformDocument(authIdentityInfo)
        } else if (authIdentityInfo.authIdentityType == AuthIdentityType.FOREIGNER_UNDERAGE) {
            StateUtil.setAuthIdentityForeignerState(StateUtil.mappingAuthIdentityForeignerState(mModel))
            mInterface.onPageLegalRep(authIdentityInfo)
        }
    }

    fun dispatchTouchEvent(ev: MotionEvent?, view: View?, activity: Activity) {
        // A null event returns at once. Otherwise the keyboard helper gets a callback that clears
        // focus from the given view.
        SoftwareKeyboard.dispatchTouchEvent(ev ?: return, view, activity,
            Runnable {
                view?.clearFocus()
            }
        )
    }
}
