/*
 * Runs the identity-verification form: it prefills fields from saved page state, native-auth
 * autofill data or camera OCR results, revalidates the fields as the user edits, and enables the
 * confirm button only when checkAllField finds every condition true. onDetermine works out the
 * user's age band and calls the check-identity API. On success, adults get a confirm dialog and
 * minors are sent to the legal-representative page; on failure, return codes are mapped to
 * dialogs, rescans, going back or name warnings. The camera path uploads front and back images and
 * feeds the parsed card back through the same setters. Shared state lives in mModel and clickLock,
 * and userAgeType is lateinit, assigned only in onDetermine, so the paths that read it depend on
 * onDetermine having run.
 */
package tw.com.belveren.core.register.presenter

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import com.belveren.trackingsdk.tag

import java.util.AbstractMap
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.MainScope

import tw.com.lanrifen.camera.CameraxConfig
import tw.com.lanrifen.camera.CameraxResult
import tw.com.lanrifen.camera.view.CameraxActivity
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.component.SpecialApiCall
import tw.com.belveren.core.api.component.SpecialApiCallback
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.field.ReqParamUploadImage
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqAuthIDNO
import tw.com.belveren.core.api.req.model.ReqCheckAuthIDNO
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.req.model.ReqUploadImage
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResAuthIDNO
import tw.com.belveren.core.api.res.model.ResCheckAuthIDNO
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.api.res.model.ResUploadImage
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.CameraxConfigFactory
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.IssueLoc
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.AuthIdentityField
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.register.AuthIdentityType
import tw.com.belveren.core.register.CheckAuthAutofillUtil
import tw.com.belveren.core.register.IdentityCardIssueType
import tw.com.belveren.core.register.OCRImageUtil
import tw.com.belveren.core.register.StateUtil
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.VerifyP55CNameFailData
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.data.NativeAuthAPIAutofillInfo
import tw.com.belveren.core.register.data.OCRImageAutofillInfo
import tw.com.belveren.core.register.fragment.AuthIdentityPageFragment
import tw.com.belveren.core.register.model.AuthIdentityPageModel
import tw.com.belveren.core.register.model.ConfirmAuthIdentityModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.DatePickerUtil
import tw.com.belveren.core.ui.activity.SpinnerActivity
import tw.com.belveren.core.util.ClickLock
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.SoftwareKeyboard
import tw.com.belveren.core.util.UserAgeType
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil

import v1.Beagle

/**
 * The base presenter gets the network process that exists at construction, while apiProcess below
 * asks mInterface again on each access.
 */
class AuthIdentityPagePresenter(mActivity: BaseActivity,
                                mModel: AuthIdentityPageModel,
                                mFragment: AuthIdentityPageFragment,
                                mInterface: UserCompetenceInterface)
    : AuthIdentityBasePresenter(mActivity,mModel,mInterface.aquireNetworkApiProcess()) {

    var mActivity = mActivity
    var mModel = mModel
    var mFragment = mFragment
    var mInterface = mInterface

    /**
     * Stops a second date picker, spinner or camera from opening while one is already up; each
     * opener locks it, and the matching result, cancel or deny callback unlocks it.
     */
    private val clickLock = ClickLock()

    /**
     * Re-read from mInterface on every access instead of being cached, so uiComponent and alerts
     * use whatever process the interface currently provides.
     */
    override val apiProcess: NetworkApiProcess get() = mInterface.aquireNetworkApiProcess()

    /**
     * Starting selections for the two date pickers; each pick updates them so the dialog reopens
     * on the last chosen date, while the autofill setters leave them unchanged.
     */
    private var mSelectBirthday = DateTimeUtil.getBirthdayPickerDefaultDate()
    private var mSelectIssueDay = DateTimeUtil.getIssuePickerDefaultDate()

    /**
     * Issue-location table loaded in init; it is both the list shown in the spinner and the set
     * that issue-location values must belong to, so init has to run before any autofill or check
     * touches it.
     */
    private lateinit var issueLocJsonString : Array<IssueLoc>

    /**
     * Fixed nationality code sent in both request bodies and passed into the saved identity state.
     */
    private val NATIONALITY_ID = "1206"

    internal val memberRepository: MemberRepository by lazy { MemberRepository() }

    private lateinit var regExpGod: RegExpGod

    /**
     * Assigned in onDetermine just before the check-identity call, then read by the success branch
     * and both special-word paths.
     */
    private lateinit var userAgeType: UserAgeType


    fun init(){
        // Order matters here: the button is locked first so it starts disabled, and regExpGod,
        // checkFieldUtil and the issue-location table must exist before initSetData, because every
        // autofill path validates through them.
        mInterface.setTagName(mFragment.fragmentTagName)

        //titleBar
        val appBarI = mInterface.getAppBarUpdater()
        appBarI.clearRightStatus()
        appBarI.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_identity_verification_information), R.drawable.ic_arrow_left_grey900)
        appBarI.setVisible(true)

        mFragment.lockButton()

        regExpGod = RegExpGod(mActivity)
        checkFieldUtil = FieldCheckUtil(regExpGod)

        issueLocJsonString = StaticFileUtil.listIssueLoc(mActivity)

        initSetData()

        observe()

    }

    fun initSetData(){
        // Restoring form data is the only setup step so far.
        backStateAutofillInfo()
    }

    /**
     * Copies the native-auth autofill data into the form, field by field, and skips any value that
     * fails its own validator, so a bad field stays blank instead of showing a wrong value.
     */
    private fun autofillAuthInfo(){
        if (checkFieldUtil.check(FieldType.IdentityNumber,mModel.ntiveAuthAPIAutofillInfo.idno)){
            mModel.idno.set(mModel.ntiveAuthAPIAutofillInfo.idno)
        }

        if (checkFieldUtil.check(FieldType.UserName,mModel.ntiveAuthAPIAutofillInfo.cname)){
            mModel.cname.set(mModel.ntiveAuthAPIAutofillInfo.cname)
        }

        if (CheckAuthAutofillUtil.checkBirthDayGeneral(mModel.ntiveAuthAPIAutofillInfo.birthDay, Date().time, mActivity)){
            setBirthDay(
                    mModel.ntiveAuthAPIAutofillInfo.birthDayYY,
                    mModel.ntiveAuthAPIAutofillInfo.birthDayMM,
                    mModel.ntiveAuthAPIAutofillInfo.birthDayDD
            )
        }

        if (CheckAuthAutofillUtil.checkIssueDate(mModel.ntiveAuthAPIAutofillInfo.issueDay,Date().time)){
            setIssueDate(
                    mModel.ntiveAuthAPIAutofillInfo.issueDayYY,
                    mModel.ntiveAuthAPIAutofillInfo.issueDayMM,
                    mModel.ntiveAuthAPIAutofillInfo.issueDayDD
            )
        }

        // The location is matched by value against the table, and the display text comes from the
        // table entry, not from the autofill data; an unknown value sets nothing.
        if (mModel.ntiveAuthAPIAutofillInfo.issueLoc != null){
            val info = issueLocJsonString.find{ it.value == mModel.ntiveAuthAPIAutofillInfo.issueLoc }
            info?.apply {
                setIssueLoc(text,value)
            }
        }

        // An empty issue-type string becomes null here, so stIssueType runs only for non-empty
        // values.
        mModel.ntiveAuthAPIAutofillInfo.issueType?.let{ if(it.isNotEmpty()) it else null }?.apply {
            stIssueType(this)
        }

        // NOT_FIELD makes checkAllField read every field from mModel, so the button state reflects
        // the prefilled values.
        checkAllField(AuthIdentityField.NOT_FIELD,null)
    }

    private fun autofillInfo(){
        // Without a parsed card there is nothing to fill, so the form is left as it is.
        val taiwanIDCard = mModel.ocrImageAutofillInfo.taiwanIDCard ?: return

        if (checkFieldUtil.check(FieldType.IdentityNumber,taiwanIDCard.id)){
            mModel.idno.set(taiwanIDCard.id)
        }

        if (checkFieldUtil.check(FieldType.UserName,taiwanIDCard.name)){
            mModel.cname.set(taiwanIDCard.name)
        }

        if (CheckAuthAutofillUtil.checkBirthDayGeneral(taiwanIDCard.birthDay,Date().time, mActivity)){
            setBirthDay(
                taiwanIDCard.birthDayYear,
                taiwanIDCard.birthDayMonth,
                taiwanIDCard.birthDayDay
            )
        }

        if (CheckAuthAutofillUtil.checkIssueDate(taiwanIDCard.issueDate,Date().time)){
            setIssueDate(
                taiwanIDCard.issueYear,
                taiwanIDCard.issueMonth,
                taiwanIDCard.issueDay
            )
        }

        // Unlike the native-auth path, the OCR location keeps its own display text and is accepted
        // only when its value appears in the table.
        if ( taiwanIDCard.issueLoc != null &&
                CheckAuthAutofillUtil.checkIssueLoc(
                    issueLocJsonString,
                    taiwanIDCard.issueLoc!!.value
                )
        ){
            setIssueLoc(taiwanIDCard.issueLoc!!.text,taiwanIDCard.issueLoc!!.value)
        }

        taiwanIDCard.issueType?.let{ if(it.isNotEmpty()) it else null }?.apply {
            stIssueType(this)
        }

        checkAllField(AuthIdentityField.NOT_FIELD,null)

    }

    private fun backStateAutofillInfo(){

        // Saved identity state, which is written before going to the legal-representative page,
        // wins over fill-info state, which is saved when the camera prompt is backed out of; with
        // neither, native-auth autofill is used.
        var state = StateUtil.getAuthIdentityState() ?: StateUtil.getAuthFillInfoState()
        state?.apply {

            if(checkFieldUtil.check(FieldType.IdentityNumber,this.idno)){
                mModel.idno.set(this.idno)
            }

            if (checkFieldUtil.check(FieldType.UserName,cname)){
                mModel.cname.set(cname)
            }

            if (CheckAuthAutofillUtil.checkBirthDayGeneral(birthDay,Date().time,mActivity)){
                setBirthDay(birthDayYY,birthDayMM,birthDayDD)
            }

            if (CheckAuthAutofillUtil.checkIssueDate(issueDate,Date().time)){
                setIssueDate(issueDateYY,issueDateMM,issueDateDD)
            }

            if (this.issueLocValue != null && CheckAuthAutofillUtil.checkIssueLoc(
                    issueLocJsonString,
                    this.issueLocValue!!
                )){
                // A missing display text is shown as an empty string, while the value still comes
                // from the saved state.
                setIssueLoc(this.issueLocText ?: "",this.issueLocValue!!)
            }

            if (!TextUtils.isEmpty(this.issueType)){
                stIssueType(this.issueType!!)
            }

            checkAllField(AuthIdentityField.NOT_FIELD,null)

        } ?: kotlin.run{
            //如果沒有資料就帶填補
            autofillAuthInfo()
        }
    }

    fun setBundle(bundle: Bundle?){
        bundle?.apply {
            // For this data to reach autofillAuthInfo, setBundle has to run before init. Only a
            // NativeAuthAPIAutofillInfo replaces ntiveAuthAPIAutofillInfo; any other subtype
            // leaves that field as it was.
            val info = this.getSerializableObject("field_auth_autofill_info", AuthAutofillInfo::class.java)
            info?.let {
                mModel.authAutofillInfo = it
                if(mModel.authAutofillInfo is NativeAuthAPIAutofillInfo) mModel.ntiveAuthAPIAutofillInfo = it as NativeAuthAPIAutofillInfo
            }
        }

    }

    fun onDetermine(){
        // Nothing happens unless the base-class field check passes and all three birthday parts
        // are set; the age band is computed against the current time.
        if (checkAllFieldsBeforeDetermine() && mModel.birthDayYY.get() != null
                && mModel.birthDayDD.get() != null
                && mModel.birthDayMM.get() != null){
            userAgeType = UserAgeType.check(mModel.birthDayYY.get()!!,mModel.birthDayMM.get()!!,mModel.birthDayDD.get()!!,Date().time)

            // Any saved fill-info state is dropped once the user submits, so a later visit does
            // not restore it.
            StateUtil.removeAuthFillInfoState()
            callCheckAuthIdentityApi()
        }
    }

    fun onBack(){
        // Asks before discarding the form; only the confirm button clears the saved fill-info
        // state and pops the page.
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            BelveRenCoreInjects.getString(R.string.pp_sdk_identity_form_discard),
            OnBackClickListener(),
            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
            null,
            { dialog, which ->
                StateUtil.removeAuthFillInfoState()
                onClickBack()
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_back),
            null
        )
    }

    private fun onClickBack(){
        // Leaves the page by popping the fragment back stack.
        mFragment.popBackStack()
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        when(requestCode){
            ActivityRequesCode.ISSUE_LOCATION -> {
                // Unlocked before the result is checked, because the lock was taken when the
                // spinner opened and a cancelled spinner must release it too.
                clickLock.unlock()
                if (resultCode == Activity.RESULT_OK && data != null) {
                    @Suppress("UNCHECKED_CAST")
                    val entry = data.getSerializableExtra("ResultData") as Map.Entry<String, String>?

                    entry?.let {
                        LogUtil.log("entry.getValue(): ${it.value} , entry.getKey(): ${it.key}")
                        // getIssueLocList built each entry as (value, text), so the entry's value
                        // is the display text and its key is the code; picking a row with key K
                        // and value T calls setIssueLoc(T, K).
                        setIssueLoc(it.value,it.key)
                        checkAllField(AuthIdentityField.ISSUE_LOC,null)
                    }
                }
            }

            ActivityRequesCode.SCAN_IDCARD -> {
                clickLock.unlock()
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Both images are read back using the password carried in the result; if
                    // either image is missing, the upload is skipped.
                    val result = data.getSerializableExtra("firld_result") as CameraxResult

                    val frontImg = FileUtil.getCameraxImage(mActivity, result.pbePw, CameraxConfig().frontFileName)
                    val reverseImg = FileUtil.getCameraxImage(mActivity, result.pbePw, CameraxConfig().reverseFileName)

                    if (frontImg != null && reverseImg != null){
                        callUploadImageApi(frontImg,reverseImg)
                    }else{
                        // With the special-name flag set, the retry reopens the camera in non-OCR
                        // mode, which keeps the flag; otherwise it retries as a normal OCR scan.
                        showFailOCRAlert(!mModel.isP55SpecialNameFail)
                    }
                }
                // This tag is sent for every scan result, including a cancelled one.
                Beagle.ScreenTag.S53E.tag()
            }
        }
    }

    fun birthDayLayoutOnClick(){
        // Picker range runs from getRocFirstYear to getAge7, and it opens on the previous
        // selection.
        if (clickLock.isNoLock) {
            clickLock.lock()
            DatePickerUtil.showROCDatePickerDialog(
                mActivity,
                { date, _ ->
                    clickLock.unlock()
                    val c = Calendar.getInstance()
                    c.time = date
                    val year = c.get(Calendar.YEAR)
                    // Calendar months are zero-based, so picking 3 January gives MONTH 0 and month
                    // 1 here.
                    val month = c.get(Calendar.MONTH) + 1
                    val day = c.get(Calendar.DAY_OF_MONTH)

                    LogUtil.log("adYear:$year month:$month day:$day")

                    // The year passed on is the Gregorian year; setBirthDay does the ROC
                    // conversion itself for display.
                    setBirthDay(year, month, day)
                    checkAllField(AuthIdentityField.BIRTH_DAY, null)
                    mSelectBirthday = c
                },
                View.OnClickListener {
                    clickLock.unlock()
                },
                DateTimeUtil.getRocFirstYear(),
                DateTimeUtil.getAge7(),
                mSelectBirthday
            )
        }
    }

    fun issueDateLayoutOnClick(){
        if (clickLock.isNoLock) {
            clickLock.lock()
            // Issue dates can be picked from getStartIssueDate up to the current Taipei date.
            DatePickerUtil.showROCDatePickerDialog(
                mActivity,
                { date, _ ->
                    clickLock.unlock()
                    val c = Calendar.getInstance()
                    c.time = date
                    val year = c.get(Calendar.YEAR)
                    val month = c.get(Calendar.MONTH) + 1
                    val day = c.get(Calendar.DAY_OF_MONTH)

                    LogUtil.log("adYear:$year month:$month day:$day")

                    setIssueDate(year, month, day)
                    checkAllField(AuthIdentityField.ISSUE_DATE, null)
                    mSelectIssueDay = c
                },
                View.OnClickListener {
                    clickLock.unlock()
                },
                DateTimeUtil.getStartIssueDate(),
                DateTimeUtil.getTaipeiDate(),
                mSelectIssueDay
            )
        }
    }

    fun issueLocLayoutOnClick(){
        if (clickLock.isNoLock) {
            clickLock.lock()
            // The lock stays taken until onActivityResult receives ISSUE_LOCATION.
            SpinnerActivity.startActivityForResult(mFragment, ActivityRequesCode.ISSUE_LOCATION, getIssueLocList())
        }

    }

    private fun getIssueLocList():ArrayList<Map.Entry<String, String>>{

        val list = ArrayList<Map.Entry<String, String>>()
        issueLocJsonString.forEach {
            // Key is the location code and value its display text; onActivityResult depends on
            // this order when it reads the chosen entry back.
            list.add(AbstractMap.SimpleEntry(it.value, it.text))
        }

        return list
    }

    fun afterIDNOChanged(editable: Editable){
        // The warning comes from the typed text, and checkAllField also gets the editable, so the
        // ID number is judged on the live text rather than on mModel.idno.
        checkFieldIdNumberAndSetWarning(editable.toString())
        checkAllField(AuthIdentityField.IDENTITY_NUMBER,editable)
        mFragment.identityNumberKeyboardInputType(editable)
    }
    private fun checkFieldIdNumberAndSetWarning(inputId: String): Boolean {
        val check = checkFieldIdNumber(inputId)
        // checkFieldIdNumber returns a pair of validity and warning text; the text is shown and
        // the flag is returned.
        mModel.idnoWarning.set(check.second)

        return check.first
    }

    fun afterCNameChanged(editable: Editable){
        val check = checkFieldCNameAndSetWarning(editable.toString())

        // Runs after the normal name check, so its server message can replace a blank warning on a
        // name that is otherwise valid.
        checkFieldCNameByVerifyP55Fail(check,editable)

        checkAllField(AuthIdentityField.USER_NAME,editable)
    }
    private fun checkFieldCNameAndSetWarning(inputName: String): Boolean {
        val check = checkUserName(inputName)
        mModel.cnameWarning.set(check.second)

        return check.first
    }

    fun onFocusCNameChange(view: View, hasFocus: Boolean){
        // Leading and trailing spaces are trimmed only when the field loses focus, so typing is
        // not disturbed.
        if (!hasFocus && mModel.cname.get() != null){
            mModel.cname.set(mModel.cname.get()!!.trim())
        }
    }

    fun checkFieldCNameByVerifyP55Fail(check: Boolean, editable: Editable){
        // Runs only when the name passed its basic check and an earlier name failure is recorded;
        // when checkCNameChange rejects the current text, the server's message is shown again.
        if (check && mModel.verifyP55CNameFailData != null){
            if (!(mModel.verifyP55CNameFailData!!.checkCNameChange(editable.toString()))){
                mModel.cnameWarning.set(mModel.verifyP55CNameFailData!!.rtnMsg)
            }
        }
    }

    private fun setBirthDay(year: Int, month: Int, day: Int){
        // The ROC-titled string is for display only, while birthDayByAD and the three numeric
        // parts are what the checks, requests and age band use.
        mModel.birthDay.set(DateTimeUtil.getRocDateWithTitle(mActivity, DateTimeUtil.ADYear2ROCYear(year), month, day))
        mModel.birthDayByAD.set(DateTimeUtil.genSlashDateString(year,month,day))
        mModel.birthDayYY.set(year)
        mModel.birthDayMM.set(month)
        mModel.birthDayDD.set(day)

        //set editView 顏色
        mFragment.birthDayEditTextColor()
        // The birthday warning is refreshed from the Gregorian string right after it is stored.
        checkFieldBirthDay(mModel.birthDayByAD.get())
    }
    private fun checkFieldBirthDay(birthDa: String?): Boolean {
        // checkFieldBirthday from the base class returns validity plus warning text.
        val check = checkFieldBirthday(birthDa,mActivity)
        mModel.birthDayWarning.set(check.second)

        return check.first

    }

    private fun setIssueDate(year: Int, month: Int, day: Int){
        // Same split as setBirthDay: a display string, then the Gregorian string and parts that
        // validation and requests read.
        mModel.issueDate.set(DateTimeUtil.getRocDateWithTitle(mActivity, DateTimeUtil.ADYear2ROCYear(year), month, day))
        mModel.issueDateByAD.set(DateTimeUtil.genSlashDateString(year,month,day))
        mModel.issueDateYY.set(year)
        mModel.issueDateMM.set(month)
        mModel.issueDateDD.set(day)

        //set editView 顏色
        mFragment.issueDateEditTextColor()
        checkFieldIssueDate(mModel.issueDateByAD.get())
    }
    private fun checkFieldIssueDate(issueDate: String?):Boolean{

        // The date is checked against the current time, and an empty warning means the date is
        // valid.
        val check = CheckAuthAutofillUtil.checkIssueDate(issueDate,Date().time)

        if (check){
            mModel.issueDateWarning.set("")
        }else{
            mModel.issueDateWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_pick_valid_issue_date))
        }

        return check
    }

    private fun setIssueLoc(name: String, value: String){
        // Name is what the form shows, while the value is what gets validated and sent.
        mModel.issueLoc.set(name)
        mModel.issueLocValue.set(value)
        //set editView 顏色
        mFragment.issueLocEditTextColor()
        checkFieldIssueLoc(mModel.issueLocValue.get())
    }
    private fun checkFieldIssueLoc(issueLoc: String?):Boolean{

        // The value must be one of the table's values; a null or unknown value sets the location
        // warning.
        val check = CheckAuthAutofillUtil.checkIssueLoc(issueLocJsonString,issueLoc)

        if (check){
            mModel.issueLocWarning.set("")
        }else{
            mModel.issueLocWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_pick_valid_issue_location))
        }

        return check
    }

    override fun checkAllField(authIdentityField: Any?, editable: Editable?) {
        // Only the field the editable belongs to is read from it, and every other field comes from
        // mModel. All six conditions are recomputed on each call, so one bad field keeps the
        // button locked.
        val checkIDNO = if (authIdentityField == AuthIdentityField.IDENTITY_NUMBER) checkFieldUtil.check(FieldType.IdentityNumber,editable.toString())
        else checkFieldUtil.check(FieldType.IdentityNumber,mModel.idno.get())

        val checkCName = if (authIdentityField == AuthIdentityField.USER_NAME) checkFieldUtil.check(FieldType.UserName,editable.toString())
        else checkFieldUtil.check(FieldType.UserName,mModel.cname.get())

        val checkBirthDay = CheckAuthAutofillUtil.checkBirthDayGeneral(mModel.birthDayByAD.get(),Date().time, mActivity)

        val checkIssueDate = CheckAuthAutofillUtil.checkIssueDate(mModel.issueDateByAD.get(),Date().time)

        val checkIssueLoc = CheckAuthAutofillUtil.checkIssueLoc(issueLocJsonString,mModel.issueLocValue.get())

        // With no recorded name failure this condition is true; once one is recorded, the name
        // must satisfy checkCNameChange before the button unlocks.
        val checkCNameVerifyP55 = if (mModel.verifyP55CNameFailData != null){
                val cname = if (authIdentityField == AuthIdentityField.USER_NAME) editable.toString()
                else mModel.cname.get()
                mModel.verifyP55CNameFailData!!.checkCNameChange(cname)
        }else{
            true
        }

        if (checkIDNO && checkCName && checkBirthDay && checkIssueDate && checkIssueLoc && checkCNameVerifyP55){
            mFragment.unlockButton()
        }else{
            mFragment.lockButton()
        }
    }

    //region api
    private fun getIssueType(): String{
        // Maps the checked radio button to the issue-type code for requests and state; with no
        // match the code is "0".
        return when(mFragment.issueTypeRadioGroupId){
            R.id.issue_type_radiobutton1 -> {
                IdentityCardIssueType.InitialIssuance.type
            }
            R.id.issue_type_radiobutton2 -> {
                IdentityCardIssueType.Replacement.type
            }
            R.id.issue_type_radiobutton3 -> {
                IdentityCardIssueType.ReIssuance.type
            }
            else -> "0"
        }
    }

    private fun getIssueTypeName(): String {
        // Same mapping as getIssueType but returns the label for the confirm dialog, or an empty
        // string.
        return when(mFragment.issueTypeRadioGroupId){
            R.id.issue_type_radiobutton1 -> {
                BelveRenCoreInjects.getString(R.string.pp_sdk_first_issue)
            }
            R.id.issue_type_radiobutton2 -> {
                BelveRenCoreInjects.getString(R.string.pp_sdk_replacement)
            }
            R.id.issue_type_radiobutton3 -> {
                BelveRenCoreInjects.getString(R.string.pp_sdk_reissue)
            }
            else -> ""
        }
    }

    private fun stIssueType(type: String){
        // Reverse of getIssueType: button 2 is Replacement and button 3 is ReIssuance. An unknown
        // code leaves the current selection unchanged.
        when(type){
            IdentityCardIssueType.InitialIssuance.type -> {
                mFragment.issueTypeRadioGroupId = R.id.issue_type_radiobutton1
            }
            IdentityCardIssueType.ReIssuance.type -> {
                mFragment.issueTypeRadioGroupId = R.id.issue_type_radiobutton3
            }
            IdentityCardIssueType.Replacement.type -> {
                mFragment.issueTypeRadioGroupId = R.id.issue_type_radiobutton2
            }
        }
    }

    fun callAuthIdentityApi(){

        // Every required form value, including email, question, answer and question list, is read
        // with !!, so each must already be set before this runs.
        with(mInterface.aquireNetworkApiProcess()) {
            MainScope().launchProgress(uiComponent) {

                val cname = mModel.cname.get()!!
                val reqBody = ReqAuthIDNO(
                        NATIONALITY_ID,
                        mModel.idno.get()!!,
                        cname,
                        mModel.birthDayByAD.get()!!,
                        mModel.issueDateByAD.get()!!,
                        mModel.issueLocValue.get()!!,
                        getIssueType(),
                        mModel.ocrImageAutofillInfo.frontImgID,
                        mModel.ocrImageAutofillInfo.reverseImgID,
                        mModel.email.get()!!,
                        mModel.question.get()!!.id,
                        mModel.answer.get()!!,
                        mModel.questionList.get()!!
                )

                // Success moves the flow to the next page through mInterface.
                memberRepository.authIdentity(reqBody).onSuccess {

                    mInterface.onPageNextStep()

                }.onFailure { e ->

                    when ((e as? ResRtnCodeException)?.responseData?.rtnCode) {
                        // Errors that are not ResRtnCodeException give a null code here and fall
                        // to the else branch.
                        ResAuthIDNO.RtnCodeIDNORepeat -> {
                            showAuthenticationFailDialog((e as ResRtnCodeException).responseData) {
                                mFragment.dismissConfirmDialogFragment()
                            }
                        }
                        ResAuthIDNO.RtnCodeIDNOBlackList, ResAuthIDNO.RtnCodeVerifyP33Fail -> {
                            showAuthenticationFailDialog((e as ResRtnCodeException).responseData) {
                                mFragment.dismissConfirmDialogFragment()
                            }
                        }

                        // For these counter failures the dialog also closes the page after
                        // dismissing the confirm dialog.
                        ResAuthIDNO.RtnCodeVerifyP11CountOneFail, ResAuthIDNO.RtnCodeVerifyP11CountTwoFail, ResAuthIDNO.RtnCodeVerifyP11CountThreeFail, ResAuthIDNO.RtnCodeVerifyP11CountTenFail -> {
                            showAuthenticationFailDialog((e as ResRtnCodeException).responseData) {
                                mFragment.dismissConfirmDialogFragment()
                                onClickBack()
                            }
                        }
                        // After the message is acknowledged, member preferences are updated
                        // instead of moving to the next step.
                        ResAuthIDNO.RtnCodeVerifyAMLHit -> {
                            AlertUtil.show(
                                mActivity,
                                (e as ResRtnCodeException).responseData.rtnMsg,
                                DialogInterface.OnClickListener { _, _ ->

                                    mFragment.dismissConfirmDialogFragment()

                                    callUpdateMemberPreferencesApi()
                                }
                            )
                        }
                        ResAuthIDNO.RtnCodeVerifyP55FailNameNotMatch -> {
                            //需要人工審核 Dialog
                            AlertUtil.show(
                                mActivity,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                                BelveRenCoreInjects.getString(R.string.pp_sdk_manual_review_notice),
                                NextStepClickListener(this@AuthIdentityPagePresenter),
                                BelveRenCoreInjects.getString(R.string.pp_sdk_know)
                            )
                        }
                        // The server message and the submitted name are recorded, so checkAllField
                        // keeps the button locked until checkCNameChange accepts a new name; the
                        // view scrolls to the name field.
                        ResAuthIDNO.RtnCodeVerifyP55Fail -> {

                            mFragment.dismissConfirmDialogFragment()

                            mModel.verifyP55CNameFailData = VerifyP55CNameFailData((e as ResRtnCodeException).responseData.rtnMsg,cname)
                            mModel.cnameWarning.set(e.responseData.rtnMsg)

                            mFragment.scrollCName()
                            mFragment.lockButton()

                        }
                        else -> {
                            //一般錯誤
                            apiErrorPresenter.handleError(e, DialogInterface.OnClickListener { dialog, which ->

                                mFragment.dismissConfirmDialogFragment()

                            })
                        }
                    }

                }
            }
        }
    }

    private fun callCheckAuthIdentityApi(){
        // Values are captured once before the request, so the state saved for minors matches
        // exactly what was checked. The image IDs are not part of this request but are carried
        // into that state.
        with(mInterface.aquireNetworkApiProcess()){
            MainScope().launchProgress(uiComponent){

                val nationalityId = NATIONALITY_ID
                val idno = mModel.idno.get()!!
                val cname = mModel.cname.get()!!
                val birthDay = mModel.birthDayByAD.get()!!
                val issueDate = mModel.issueDateByAD.get()!!
                val issueLoc = mModel.issueLocValue.get()!!
                val issueType = getIssueType()
                val frontImgID = mModel.ocrImageAutofillInfo.frontImgID
                val reverseImgID = mModel.ocrImageAutofillInfo.reverseImgID

                val reqBody = ReqCheckAuthIDNO(
                        nationalityId,
                        idno,
                        cname,
                        birthDay,
                        issueDate,
                        issueLoc,
                        issueType
                )

                memberRepository.checkIdentity(reqBody).onSuccess {

                    // Only the four listed age bands move on; any other value of userAgeType does
                    // nothing after a successful check.
                    when(userAgeType){
                        UserAgeType.Underage7_14,UserAgeType.Underage14_20 -> {

                            setAuthIdentityState(
                                nationalityID = nationalityId,
                                idno = idno,
                                cname = cname,
                                birthDay = birthDay,
                                issueDate = issueDate,
                                issueLoc = issueLoc,
                                issueType = issueType,
                                frontImgID = frontImgID,
                                reverseImgID = reverseImgID
                            )

                        }
                        UserAgeType.Adult, UserAgeType.OldMan -> {

                            //Prepare confirmView
                            prepareAndShowConfirmDialog()

                        }

                        else -> {
                        }
                    }

                }.onFailure { e ->

                    when((e as? ResRtnCodeException)?.responseData?.rtnCode){
                        ResCheckAuthIDNO.RtnCodeIDNORepeat -> {
                            // After OK, the camera reopens in OCR mode so the card can be
                            // rescanned.
                            showAuthenticationFailDialog((e as ResRtnCodeException).responseData, RescanIDCardAction())
                        }
                        ResCheckAuthIDNO.RtnCodeIDNOBlackList -> {
                            showAuthenticationFailDialog((e as ResRtnCodeException).responseData, ReturnBackAction())
                        }
                        // The alert shows the current name, and its action hands off to
                        // handlerVerifyP55FailSpecialWord.
                        ResCheckAuthIDNO.RtnCodeVerifyP55FailSpecialWord -> {

                            AlertUtil.showVerifyP55FailSpecialWordError(
                                mActivity,
                                mModel.cname.get(),
                                VerifyP55SpecialWordAction()
                            )

                        }
                        // Same handling as the matching code in callAuthIdentityApi, except no
                        // confirm dialog is open yet to dismiss.
                        ResCheckAuthIDNO.RtnCodeVerifyP55Fail -> {

                            mModel.verifyP55CNameFailData = VerifyP55CNameFailData((e as ResRtnCodeException).responseData.rtnMsg,cname)
                            mModel.cnameWarning.set(e.responseData.rtnMsg)

                            mFragment.scrollCName()
                            mFragment.lockButton()
                        }
                        else -> {
                            // Generic handling with a listener that does nothing when pressed.
                            apiErrorPresenter.handleError(e, DialogInterface.OnClickListener { dialog, which ->

                            })
                        }
                    }

                }

            }
        }
    }

    /**
     * Function object for the special-word alert; calling it runs handlerVerifyP55FailSpecialWord.
     */
    inner class VerifyP55SpecialWordAction: ()->Unit{
        override fun invoke() {

            handlerVerifyP55FailSpecialWord()

        }
    }

    internal fun handlerVerifyP55FailSpecialWord(){
        // Once set, the flag makes checkAllFieldOCR go straight to
        // showNextPageByP55FailSpecialWord when OCR fails, instead of showing the retry alert.
        mModel.isP55SpecialNameFail = true

        if (mModel.ocrImageAutofillInfo.isNoIDCardImg){
            // With no card images yet, the camera opens in non-OCR mode with different prompt
            // text, and that mode leaves the flag in place.
            onScanIDCard(false)
        }else{

            // With images already present, this takes the same age-band route as a successful
            // check.
            when(userAgeType){
                UserAgeType.Adult, UserAgeType.OldMan -> {

                    prepareAndShowConfirmDialog()
                }

                UserAgeType.Underage7_14, UserAgeType.Underage14_20 -> {

                    setAuthIdentityState(
                        nationalityID = NATIONALITY_ID,
                        idno = mModel.idno.get()!!,
                        cname = mModel.cname.get()!!,
                        birthDay = mModel.birthDayByAD.get()!!,
                        issueDate = mModel.issueDateByAD.get()!!,
                        issueLoc = mModel.issueLocValue.get()!!,
                        issueType = getIssueType(),
                        frontImgID = mModel.ocrImageAutofillInfo.frontImgID,
                        reverseImgID = mModel.ocrImageAutofillInfo.reverseImgID
                    )

                }
                else -> {}
            }

        }
    }

    inner class RescanIDCardAction: ()->Unit{
        override fun invoke() {
            // Opens the camera in the default OCR mode.
            onScanIDCard()
        }
    }
    inner class ReturnBackAction: ()->Unit{
        override fun invoke() {
            onClickBack()
        }
    }

    private fun callUpdateMemberPreferencesApi(){
        with (mInterface.aquireNetworkApiProcess()){
            // Runs updateMemberPreferencesFlow under a progress indicator, passing it the current
            // network process and this presenter.
            MainScope().launchProgress(uiComponent,false) { updateMemberPreferencesFlow(this@with,this@AuthIdentityPagePresenter) }
        }
    }

    internal fun newApiCallback_UpdateMemberPreferences(apiCallBehavior: ApiCallBehavior): CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse> {
        // Builds the update-member-preferences callback with PrefsDataSource.
        return UpdateMemberPreferencesCallback(apiCallBehavior, PrefsDataSource)
    }

    internal fun newApiCallback_CheckVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> {
        // Builds the verify-status callback, passing this presenter to it.
        return CheckVerifyStatusCallback(apiCallBehavior, this@AuthIdentityPagePresenter)
    }

    //endregion

    //region dialog
    private fun setAuthIdentityState(
        nationalityID: String,
        idno: String,
        cname: String,
        birthDay: String,
        issueDate: String,
        issueLoc: String,
        issueType: String,
        frontImgID: String?,
        reverseImgID: String?
    ){

        // The saved state is mapped from mModel and the issue type, not from the parameters, and
        // backStateAutofillInfo restores the form from it; the parameters only go into the
        // AuthIdentityInfo handed to the legal-representative page.
        StateUtil.setAuthIdentityState(
            StateUtil.mappingAuthIdentityState(mModel,issueType)
        )
        mInterface.onPageLegalRep(createAuthIdentityInfo(nationalityID,idno,cname,birthDay,issueDate,issueLoc,issueType,frontImgID,reverseImgID))
    }

    private fun createAuthIdentityInfo(
        nationalityID: String,
        idno: String,
        cname: String,
        birthDay: String,
        issueDate: String,
        issueLoc: String,
        issueType: String,
        frontImgID: String?,
        reverseImgID: String?): AuthIdentityInfo{
        // Null image IDs become empty strings, while email, answer, question list and question are
        // read with !! and must already be set.
        return AuthIdentityInfo().apply {
            this.authIdentityType = mModel.authAutofillInfo.authIdentityType
            this.nationalityID = nationalityID
            this.idno = idno
            this.cname = cname
            this.birthDay = birthDay
            this.issueDate = issueDate
            this.issueLoc = issueLoc
            this.issueType = issueType
            this.frontImgID = frontImgID ?: ""
            this.reverseImgID = reverseImgID ?: ""
            this.email = mModel.email.get()!!
            this.answer = mModel.answer.get()!!
            this.questionList = mModel.questionList.get()!!
            this.questionID = mModel.question.get()!!.id
        }
    }

    private fun prepareAndShowConfirmDialog(){

        // The dialog shows display forms, meaning ROC-titled dates, location text and issue-type
        // label, rather than the codes sent in requests; only the name may be null.
        val model = ConfirmAuthIdentityModel(
            name = mModel.cname.get(),
            id = mModel.idno.get()!!,
            birthday = mModel.birthDay.get()!!,
            issueDate = mModel.issueDate.get()!!,
            issueLoc = mModel.issueLoc.get()!!,
            issueType = getIssueTypeName()
        )

        //Show dialog
        mFragment.showConfirmDialogFragment(model)
    }
    //endregion

    //region camera OCR
    fun onScanIDCard(isOCR: Boolean = true){
        // The lock is released by the deny or back runnables, or by onActivityResult once the
        // camera returns.
        if (clickLock.isNoLock){
            clickLock.lock()

            val onCamContent = Runnable {
                CameraxActivity.onStartActivityForResult(
                    mFragment,
                    ActivityRequesCode.SCAN_IDCARD,
                    CameraxConfigFactory.createIDCard(mActivity)
                )
                Beagle.ScreenTag.S53S.tag()
            }
            Beagle.ScreenTag.S51S.tag()

            val onCamDeny = Runnable {
                clickLock.unlock()
            }

            val onBackContent = Runnable {
                clickLock.unlock()

                // Backing out of the permission prompt saves the current form as fill-info state,
                // which backStateAutofillInfo can restore later.
                StateUtil.setAuthFillInfoState(mModel,getIssueType())
            }

            // A normal OCR scan clears the special-name flag, and a non-OCR scan keeps it so the
            // upload result skips the failure alert.
            if (isOCR) mModel.isP55SpecialNameFail = false

            // The prompt texts differ by mode.
            val keytip = BelveRenCoreInjects.getString(if(isOCR) R.string.pp_sdk_open_camera_settings else R.string.pp_sdk_open_camera)
            val content = BelveRenCoreInjects.getString(if(isOCR) R.string.pp_sdk_need_request_camera_permission else R.string.pp_sdk_take_aphoto_for_identification)

            //確認相機開啟
            if (AndroidPermissionUtil.checkPermissions(mFragment,
                            arrayOf(Manifest.permission.CAMERA),
                            onCamContent,
                            content,
                            onCamDeny,
                            onBackContent,
                            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                            keytip)
            ) {
                // When checkPermissions returns true, the camera starts right away; the runnables
                // passed to it cover the other outcomes.
                onCamContent.run()
                Beagle.ScreenTag.S51E.tag()
            }
            Beagle.ActionTag.A89.tag()

        }

    }

    private fun callUploadImageApi(frontImg: ByteArray, reverseImg: ByteArray){
        with (mInterface.aquireNetworkApiProcess()){
            // Runs uploadImageFlow under a progress indicator with the current network process,
            // this presenter and both image byte arrays.
            MainScope().launchProgress(uiComponent,false) { uploadImageFlow(this@with,this@AuthIdentityPagePresenter, frontImg, reverseImg) }
        }
    }

    internal fun newApiCall_UploadImage(): SpecialApiCall<ReqParamUploadImage> {
        // Supplies the upload call object.
        return UploadImageApiCall()
    }

    internal fun newApiCallback_UploadImage(
        imgType: Int,
        frontImg: ByteArray,
        reverseImg: ByteArray
    ): SpecialApiCallback<ReqParamUploadImage, ReqUploadImage, ResUploadImage> {
        // Note the argument order: the callback takes the images first and imgType third.
        return UploadImageApiCallback(frontImg, reverseImg, imgType, this@AuthIdentityPagePresenter)
    }

    internal fun checkAllFieldOCR(resDecObj: ResUploadImage, frontImg: ByteArray, reverseImg: ByteArray){
        // imgInfo is read by index: entry 0 is the front image and entry 1 the back, so at least
        // two entries are expected whether parsing succeeds or fails.
        val info = OCRImageUtil.identityCard(mActivity,resDecObj.imgInfo)

        val autofillInfo = OCRImageAutofillInfo(AuthIdentityType.GENERAL)

        if (info.check){
            autofillInfo.apply {
                taiwanIDCard = info.taiwanIDCard!!
                frontImgID = resDecObj.imgInfo[0].imgID
                frontImgData = frontImg
                reverseImgID = resDecObj.imgInfo[1].imgID
                reverseImgData = reverseImg
            }

            //把資訊塞到model mModel
            mModel.ocrImageAutofillInfo = autofillInfo
            //OCR部分吐解析資料
            autofillInfo()
        }else{
            //圖片ID  還是要先存著~~
            autofillInfo.apply {
                // The image IDs are kept even when parsing fails, so later requests and saved
                // state can still carry them.
                frontImgID = resDecObj.imgInfo[0].imgID
                reverseImgID = resDecObj.imgInfo[1].imgID
            }

            mModel.ocrImageAutofillInfo = autofillInfo

            // In special-name mode a failed parse still moves on to the next page; otherwise the
            // user chooses between retrying and typing the values in.
            if (mModel.isP55SpecialNameFail){
                showNextPageByP55FailSpecialWord()
            }else{
                showFailOCRAlert()
            }

        }

    }

    private fun showNextPageByP55FailSpecialWord(){
        // Same age-band routing as a successful check; other age types do nothing.
        when(userAgeType){
            UserAgeType.Underage7_14, UserAgeType.Underage14_20 -> {
                setAuthIdentityState(
                    nationalityID = NATIONALITY_ID,
                    idno = mModel.idno.get()!!,
                    cname = mModel.cname.get()!!,
                    birthDay = mModel.birthDayByAD.get()!!,
                    issueDate = mModel.issueDateByAD.get()!!,
                    issueLoc = mModel.issueLocValue.get()!!,
                    issueType = getIssueType(),
                    frontImgID = mModel.ocrImageAutofillInfo.frontImgID,
                    reverseImgID = mModel.ocrImageAutofillInfo.reverseImgID
                )
                return
            }
            UserAgeType.Adult, UserAgeType.OldMan -> {
                //Prepare confirmView
                prepareAndShowConfirmDialog()
                return
            }
            else -> {}
        }
    }

    fun showFailOCRAlert(isOCR: Boolean = true){

        // Keep trying reopens the camera in the mode passed in, while manual input goes to
        // ShowFailOcrAlertClickListener.
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_recognition_failed_msg),
            { dialog, which ->

                onScanIDCard(isOCR)

            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_keep_trying),
            ShowFailOcrAlertClickListener(),
            BelveRenCoreInjects.getString(R.string.pp_sdk_manual_input)
        )
    }

    //endregion

    fun dispatchTouchEvent(ev: MotionEvent?, view: View?, activity: Activity){
        // A null event returns before anything is delegated; the runnable clears focus from the
        // given view.
        SoftwareKeyboard.dispatchTouchEvent(ev ?: return, view, activity, Runnable {
            view?.clearFocus()
        })
    }

    private fun showAuthenticationFailDialog(resDecObj: BaseResponse, action: ()->Unit){
        // The title and OK label are fixed, and the body is the server message formatted together
        // with its return code.
        with(apiProcess.uiComponent) {
            alert(
                R.string.pp_sdk_identity_verify_fail,
                ApiErrorPresenter.formatResRtnCodeExceptionMsg(resDecObj.rtnMsg,resDecObj.rtnCode),
                AuthenticationFailDialogListener(action),
                R.string.pp_sdk_ok
            )
        }
    }

    inner class AuthenticationFailDialogListener(private val clickBlock: ()-> Unit): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // The dialog is dismissed before the action runs, so an action that opens the camera
            // or pops the page starts after it has closed.
            dialog?.dismiss()
            clickBlock.invoke()
        }
    }
}
