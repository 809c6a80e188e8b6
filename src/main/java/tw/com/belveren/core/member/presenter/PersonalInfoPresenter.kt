/*
 * Drives a member personal-info screen. It loads the member's login and verification data into
 * observable fields on PersonalInfoModel. It checks and saves nickname and email edits, switches
 * the pattern lock, uploads a profile picture, and hands navigation to View while tagging user
 * actions. Each network operation starts in MainScope().launchProgress and chains calls through
 * apiProcess, passing each returned handle to the next call and marking the calls First, Middle or
 * Last. Most of these chains end with GetLoginInfo, which resets the oriNickname and oriEmail
 * baseline that the change checks compare against.
 */
package tw.com.belveren.core.member.presenter

import android.content.Context
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.component.SpecialApiCall
import tw.com.belveren.core.api.component.SpecialApiCallback
import tw.com.belveren.core.api.req.field.ReqParamEditMemberProPic
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqEditMemberEmail
import tw.com.belveren.core.api.req.model.ReqEditNickName
import tw.com.belveren.core.api.req.model.ReqUpdateGraphicLockStatus
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResEditMemberProPic
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.api.res.model.ResUpdateGraphicLockStatus
import tw.com.belveren.core.collection.CollectionStatus
import tw.com.belveren.core.internal.SdkError
import tw.com.belveren.core.member.MemberClass
import tw.com.belveren.core.member.model.PersonalInfoModel
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.router.Distributor
import tw.com.belveren.core.router.ModuleType
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.CompetenceType
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.http.HttpRequestUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.Logger
import v1.Beagle

/**
 * The default checkFieldUtil is built from the same regExpFactory, so callers only need to pass it
 * to substitute their own checker.
 */
class PersonalInfoPresenter constructor(
    private val model: PersonalInfoModel,
    private val view: View,
    private val apiProcess: NetworkApiProcess,
    private val ctx: Context,
    private val prefs: PrefsDataSource,
    val membership: UserPermissions,
    private val regExpFactory: RegExpFactory,
    private val checkFieldUtil: FieldCheckUtil = FieldCheckUtil(regExpFactory)
) {
    /**
     * Used to log email comparisons in isEmailChanged and the early return in saveFieldsIfNeeded.
     */
    private val logger = Logger(this@PersonalInfoPresenter)
    /**
     * Only the GetVerifyStatus callback assigns this. toBusinessCollectionSettings reads it in its
     * last branch, and opens the settings when that call has not assigned it yet.
     */
    lateinit var resGetVerifyStatus: ResGetVerifyStatus
    /**
     * Holds the nickname from the last GetLoginInfo success. It stays empty until that call
     * succeeds, so before then any non-empty nickname counts as changed.
     */
    var oriNickname = ""
    /**
     * Holds the raw address, not the masked display text. Only the GetLoginInfo and
     * EditMemberEmail success handlers assign it.
     */
    var oriEmail = ""

    /**
     * Callbacks the presenter uses to open screens, plus clearEmailFocus, which the
     * EditMemberEmail success handler calls.
     */
    interface View {
        fun toResetSecurityPattern(isFirstSet: Boolean)
        fun resetSecurityNumPwd()
        fun toApproveMinor()
        fun onClickMemberLevel()
        fun onCloseAccountPage()
        fun toBusinessCollectionSettings()
        fun toMembershipUpgradeFirst()
        fun toMembershipUpgradeSecond(competenceType: CompetenceType)
        fun toChangeCellphone()
        fun toPersonalImage()
        fun clearEmailFocus()
    }

    /**
     * Refreshes membership first, then runs GetLoginInfo followed by GetVerifyStatus on the handle
     * it returns. If GetLoginInfo throws, the catch ends the chain and GetVerifyStatus never runs.
     */
    fun init() {
        membership.init()
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                var api = apiProcess.init()
                api = apiProcess.callApi(api, newApiCall_GetLoginInfo(), newApiCallback_GetLoginInfo(ApiCallBehavior.First))
                apiProcess.callApi(api, newApiCall_GetVerifyStatus(), newApiCallback_GetVerifyStatus(ApiCallBehavior.Last))
            } catch (e: Exception) {
                // a failed call ends the sequence without further handling
            }
        }
    }

    /**
     * Reads model.oriEmail rather than model.email, because model.email holds the masked output of
     * formatEmail once login info loads.
     */
    fun isFieldsTextChanged(): Boolean {
        val nickname = model.nickname.get() ?: ""
        val email = model.oriEmail.get() ?: ""
        return isNicknameChanged(nickname) || isEmailChanged(email)
    }

    /**
     * A cleared field never counts as a change. For example, with oriNickname "Amy", an input of
     * "" gives false and an input of "Ann" gives true.
     */
    fun isNicknameChanged(nickname: String): Boolean {
        return nickname.isNotEmpty() && oriNickname != nickname
    }

    /**
     * Uses the same rule as isNicknameChanged, comparing against the unmasked oriEmail.
     */
    fun isEmailChanged(email: String): Boolean {
        logger.log("email= $email, oriEmail= $oriEmail")
        return email.isNotEmpty() && oriEmail != email
    }

    /**
     * Trims the email, stops if nothing changed, checks each changed field's format and shows
     * hints, then sends only the edits that passed and reloads login info.
     */
    fun saveFieldsIfNeeded() {
        tag(Beagle.ActionTag.A22)
        var isModified = true
        model.email.set(model.oriEmail.get()?.trim())
        model.oriEmail.set(model.oriEmail.get()?.trim())
        //判断是否有变更值
        if (!isFieldsTextChanged()) {
            logger.log("!isFieldsTextChanged()")
            return
        }

        val nickname = model.nickname.get() ?: ""
        // After the trim above, this equals the trimmed oriEmail value, not the masked display
        // text.
        val email = model.email.get() ?: ""

        //檢查字段值

        if (isNicknameChanged(nickname)) {
            // Both fields are checked even when the first fails, so the nickname and email hints
            // can both show at once. A passing check clears any earlier hint.
            val verifyResult = checkFieldUtil.check(FieldType.Nickname, nickname)
            if (!verifyResult) {
                model.nicknameHint.set(ctx.getString(R.string.belveren_sdk_personal_info_nickname_error_invalid_format))
                // Since verifyResult is false here, this always sets isModified to false.
                isModified = isModified && verifyResult
            } else {
                model.nicknameHint.set("")
            }
        }


        if (isEmailChanged(email)) {
            val verifyResult = checkFieldUtil.check(FieldType.Email, email)
            if (!verifyResult) {
                model.emailHint.set(ctx.getString(R.string.belveren_sdk_personal_info_email_error_invalid_format))
                isModified = isModified && verifyResult
            } else {
                model.emailHint.set("")
            }
        }

        // Any invalid changed field stops the save before any request is sent.
        if (!isModified) {
            return
        }

        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                // Counts the edit calls queued so far, so the first queued edit is marked First.
                var index = 0

                var api = apiProcess.init()
                // Re-checks against oriNickname when the coroutine runs, using the nickname and
                // email captured above.
                if (isNicknameChanged(nickname)) {
                    index++
                    api = apiProcess.callApi(api, newApiCall_EditNickName(), newApiCallback_EditNickName(nickname, ApiCallBehavior.First))
                }

                if (isEmailChanged(email)) {
                    // With only the email changed, index is 1 and the call is First. With both
                    // changed, index is 2 and the call is Middle.
                    index++
                    api = apiProcess.callApi(
                        api,
                        newApiCall_EditMemberEmail(), newApiCallback_EditMemberEmail(
                            email, if (index == 1) {
                                ApiCallBehavior.First
                            } else {
                                ApiCallBehavior.Middle
                            }
                        )
                    )
                }

                // Runs GetLoginInfo as Last to reload the model and the baseline. The success
                // alert only shows if every call returned without throwing.
                apiProcess.callApi(api, newApiCall_GetLoginInfo(), newApiCallback_GetLoginInfo(ApiCallBehavior.Last))
                AlertUtil.show(
                    ctx,
                    R.string.belveren_sdk_default_alert_title_update_successfully,
                    R.string.belveren_sdk_change_phone_or_email_successfully,
                    { _, _ -> },
                    R.string.belveren_sdk_default_alert_btn_determine
                )
            } catch (e: Exception) {
                // a failed call ends the sequence without further handling
            }
        }
    }

    /**
     * Defaults to false when no user info is stored in prefs or its graphicLockStatus is null.
     */
    fun refreshPatternLockSwitch() {
        val userInfo = UserInfoUtil.getUserInfo(prefs)
        val graphicLockStatus = userInfo?.graphicLockStatus ?: false
        model.patternLockSwitch.set(graphicLockStatus)
    }

    /**
     * Tags the action, then checks in order: the collection module is present, electronic payment
     * identity, transfer, and whether a merchant application already exists.
     */
    fun toBusinessCollectionSettings() {
        tag(Beagle.ActionTag.A23)

        // When the collection module's activity is missing, an error alert shows and no membership
        // checks run.
        if (!Distributor.checkAcitivity(ModuleType.Collection)) {
            AlertUtil.show(ctx, SdkError.CollectionModuleNotFound.formatMsg(ctx), null)
            return
        }

        val isElectronicPayment = membership.isElectronicPaymentIdentity()
        val isTransfer = membership.isTransfer()

        // Only the first failing check applies. A member lacking both permissions is sent to the
        // first upgrade step, not the second.
        when {
            !isElectronicPayment -> {
                view.toMembershipUpgradeFirst()
            }
            !isTransfer -> {
                view.toMembershipUpgradeSecond(CompetenceType.Collection)
            }
            else -> {
                // When resGetVerifyStatus is not set yet, the settings screen opens.
                if (::resGetVerifyStatus.isInitialized && resGetVerifyStatus.isMerchantApply) {
                    membership.showCollectionUpgradeThirdReviewAlert()
                } else {
                    view.toBusinessCollectionSettings()
                }
            }
        }
    }

    /**
     * Calls the view to navigate, then tags the action.
     */
    fun toChangeCellphone() {
        view.toChangeCellphone()
        tag(Beagle.ActionTag.A24)
    }

    fun resetSecurityPassword() {
        view.resetSecurityNumPwd()
        tag(Beagle.ActionTag.A25)
    }

    /**
     * Only tags the action. The switch state changes in onSwitchFingerprint.
     */
    fun onClickFingerprintSwitch() {
        tag(Beagle.ActionTag.A26)
    }

    fun onClickPatternLockSwitch() {
        tag(Beagle.ActionTag.A27)
    }

    /**
     * Tags E7 when the switch turns on and E8 when it turns off. No request is sent.
     */
    fun onSwitchFingerprint(isOn: Boolean) {
        switchTag(isOn,Beagle.EventTag.E7,Beagle.EventTag.E8)
    }

    /**
     * Turning the lock on when none has been set opens the pattern screen with isFirstSet true and
     * sends no request. Every other case sends the new state to the server and tags E10 for on or
     * E9 for off.
     */
    fun onSetPatternLock(isChecked: Boolean) {
        val userInfo = UserInfoUtil.getUserInfo(prefs)
        val isExistsSetGraphicLock = userInfo?.isExistsSetGraphicLock ?: false

        when {
            isChecked && !isExistsSetGraphicLock -> {
                view.toResetSecurityPattern(true)
            }
            else -> {
                enableSecurityPatternVerification(isChecked)
                switchTag(isChecked,Beagle.EventTag.E10,Beagle.EventTag.E9)
            }
        }
    }

    /**
     * Picks tagOn when isOn is true, otherwise tagOff.
     */
    private fun switchTag(isOn:Boolean,tagOn:Beagle.EventTag,tagOff:Beagle.EventTag){
        tag(if (isOn) tagOn else tagOff)
    }

    /**
     * Sends the new lock state as First, then reloads login info as Last, so the switch and stored
     * user info reflect the server afterwards.
     */
    fun enableSecurityPatternVerification(isEnable: Boolean) {
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                var api = apiProcess.init()
                api = apiProcess.callApi(api, newApiCall_UpdateGraphicLockStatus(), newApiCallback_UpdateGraphicLockStatus(isEnable, ApiCallBehavior.First))
                apiProcess.callApi(api, newApiCall_GetLoginInfo(), newApiCallback_GetLoginInfo(ApiCallBehavior.Last))
            } catch (e: Exception) {
                // a failed call ends the sequence without further handling
            }
        }
    }

    /**
     * Opens the pattern screen with isFirstSet false, for changing an existing pattern.
     */
    fun resetPatternLock() {
        view.toResetSecurityPattern(false)
        tag(Beagle.ActionTag.A29)
    }

    fun goToApproveMinor() {
        view.toApproveMinor()
        tag(Beagle.ActionTag.A28)
    }

    fun goToPersonalImage() {
        view.toPersonalImage()
        tag(Beagle.ActionTag.A21)
    }

    fun onClickNickname(){
        tag(Beagle.EventTag.E5)
    }

    fun onClickEmail(){
        tag(Beagle.EventTag.E6)
    }

    fun onClickMemberLevel() {
        view.onClickMemberLevel()
    }

    fun goToCloseAccountPage() {
        view.onCloseAccountPage()
    }

    /**
     * Each call factory returns a new object, so every chain gets its own call instance.
     */
    private fun newApiCall_GetLoginInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getLoginInfo(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * Offers two success hooks. The decoded object fills the model and baseline, and the raw JSON
     * is saved through prefs.setUserInfo. The pattern-lock methods read user info from that same
     * prefs through UserInfoUtil.
     */
    private fun newApiCallback_GetLoginInfo(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetLoginInfo> {
        return object : CommonApiCallback<BaseRequest, ResGetLoginInfo>(apiCallBehavior) {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetLoginInfo) {
                // Refreshes membership before the isTransfer check below uses it.
                membership.init()
                // The baseline is set from server values so later change checks compare against
                // what is saved.
                oriNickname = resDecObj.nickName
                oriEmail = resDecObj.eMail
                model.profilePicture.set(resDecObj.proPic)
                model.personName.set(resDecObj.cName)
                model.nickname.set(resDecObj.nickName)
                model.memberLevelString.set(MemberClass.toString(resDecObj.memberClass, ctx))
                model.ppMid.set(resDecObj.belveRenAccount)
                model.cellphone.set(resDecObj.cellPhone)
                // Shows the masked address, while oriEmail keeps the raw one for editing and
                // comparison.
                model.email.set(ConfidentialDataFormatter.formatEmail(resDecObj.eMail))
                model.oriEmail.set(resDecObj.eMail)
                // The fingerprint switch is on whenever fingerPrintPwd is non-null and non-empty.
                model.fingerprintSwitch.set(!resDecObj.fingerPrintPwd.isNullOrEmpty())
                model.patternLockSwitch.set(resDecObj.graphicLockStatus)
                model.agreeUnderageKidBadge.set("")
                // Only ever sets the notes flag to true, so it stays shown after a later load in
                // which isTransfer is true.
                if (!membership.isTransfer()) {
                    model.isShowLlevelNotes.set(true)
                }
            }

            override suspend fun onResponseDataSuccess(resJson: String) {
                prefs.setUserInfo(resJson)
            }

            override fun getResDataClass(): Class<ResGetLoginInfo> {
                return ResGetLoginInfo::class.java
            }
        }
    }

    private fun newApiCall_GetVerifyStatus(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getVerifyStatus(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * Stores the response for toBusinessCollectionSettings and sets the receive-function status
     * text and its visibility.
     */
    private fun newApiCallback_GetVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetVerifyStatus> {
        return object : CommonApiCallback<BaseRequest, ResGetVerifyStatus>(apiCallBehavior) {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetVerifyStatus) {
                resGetVerifyStatus = resDecObj

                // Receiving shows as unavailable for members who are not top members when the
                // audit status fails its check or no goods type is set. For example, a passing
                // audit with isGoodsTypeSetted false still shows unavailable. Top members always
                // see it as enabled.
                if (!membership.isTopMember() &&
                    (!CollectionStatus.getByStatus(resDecObj.receiveAuditStatus).check || !resDecObj.isGoodsTypeSetted)
                ) {
                    model.receiveFunctionStatus.set(ctx.getString(R.string.belveren_sdk_personal_info_function_unable))
                    model.isShowReceiveFunction.set(true)
                } else {
                    model.receiveFunctionStatus.set(ctx.getString(R.string.belveren_sdk_personal_info_function_enable))
                    model.isShowReceiveFunction.set(false)
                }
            }

            override fun getResDataClass(): Class<ResGetVerifyStatus> {
                return ResGetVerifyStatus::class.java
            }
        }
    }

    private fun newApiCall_EditNickName(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).editNickName(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * The success handler is empty, because the GetLoginInfo call at the end of the save resets
     * oriNickname and the model.
     */
    private fun newApiCallback_EditNickName(
        nickname: String,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqEditNickName, BaseResponse> {
        return object : CommonApiCallback<ReqEditNickName, BaseResponse>(apiCallBehavior) {
            override suspend fun prepareReqData(): ReqEditNickName {
                return ReqEditNickName(nickname)
            }

            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }

    private fun newApiCall_EditMemberEmail(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).editMemberEmail(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * Unlike the nickname callback, this updates the email baseline as soon as the edit succeeds.
     */
    private fun newApiCallback_EditMemberEmail(
        email: String,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqEditMemberEmail, BaseResponse> {
        return object : CommonApiCallback<ReqEditMemberEmail, BaseResponse>(apiCallBehavior) {

            override suspend fun prepareReqData(): ReqEditMemberEmail {
                return ReqEditMemberEmail(email)
            }

            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                // oriEmail and model.oriEmail get the raw address, while model.email gets the
                // masked form, matching what GetLoginInfo sets.
                oriEmail = email
                model.email.set(ConfidentialDataFormatter.formatEmail(email))
                model.oriEmail.set(email)
                view.clearEmailFocus()
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }

    private fun newApiCall_UpdateGraphicLockStatus(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).updateGraphicLockStatus(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * Builds the request from isEnable and, on success, updates the switch and confirms with an
     * alert.
     */
    private fun newApiCallback_UpdateGraphicLockStatus(
        isEnable: Boolean,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqUpdateGraphicLockStatus, ResUpdateGraphicLockStatus> {
        return object : CommonApiCallback<ReqUpdateGraphicLockStatus, ResUpdateGraphicLockStatus>(apiCallBehavior) {

            override suspend fun prepareReqData(): ReqUpdateGraphicLockStatus {
                return ReqUpdateGraphicLockStatus(isEnable)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResUpdateGraphicLockStatus) {
                // The switch is only updated on success, so a failed request leaves the model at
                // its earlier value.
                model.patternLockSwitch.set(isEnable)
                apiProcess.uiComponent.alert(
                    R.string.belveren_sdk_default_alert_title_set_successfully,
                    if (isEnable) R.string.belveren_sdk_reset_security_pattern_switch_enable_ok else R.string.belveren_sdk_reset_security_pattern_switch_disable_ok,
                    {  _, _ -> tag(Beagle.ScreenTag.S5E)
                        tag(Beagle.ActionTag.A30)},
                    R.string.belveren_sdk_default_alert_btn_determine
                )
                // S5S is tagged when the alert is requested. S5E and A30 are only tagged when the
                // user presses its button.
                tag(Beagle.ScreenTag.S5S)
            }

            override fun getResDataClass(): Class<ResUpdateGraphicLockStatus> {
                return ResUpdateGraphicLockStatus::class.java
            }
        }
    }

    /**
     * Uploads the image bytes as First, then reloads login info as Last, which sets
     * model.profilePicture from the response.
     */
    fun callApiEditMemberProPic(image: ByteArray) {
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                var api = apiProcess.init()
                api = apiProcess.callApi(api, newApiCall_EditMemberProPic(), newApiCallback_EditMemberProPic(image, ApiCallBehavior.First))
                apiProcess.callApi(api, newApiCall_GetLoginInfo(), newApiCallback_GetLoginInfo(ApiCallBehavior.Last))
            } catch (e: Exception) {
                // a failed call ends the sequence without further handling
            }
        }
    }

    /**
     * Sends reqParams.data as a multipart form field and reqParams.proPicImg as a multipart file,
     * together with reqHeaders.
     */
    private fun newApiCall_EditMemberProPic(): SpecialApiCall<ReqParamEditMemberProPic> {
        return object : SpecialApiCall<ReqParamEditMemberProPic>() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx)
                    .editMemberProPic(
                        HttpRequestUtil.genMultipartField(reqParams.data),
                        HttpRequestUtil.genMultipartFile(reqParams.proPicImg),
                        reqHeaders
                    )
            }
        }
    }

    private fun newApiCallback_EditMemberProPic(
        image: ByteArray,
        apiCallBehavior: ApiCallBehavior
    ): SpecialApiCallback<ReqParamEditMemberProPic, BaseRequest, ResEditMemberProPic> {
        // Wraps the image bytes and attaches an empty BaseRequest as dataObj. The success handler
        // is empty, because the picture is refreshed by the GetLoginInfo call that follows.
        return object : SpecialApiCallback<ReqParamEditMemberProPic, BaseRequest, ResEditMemberProPic>(apiCallBehavior) {
            override suspend fun prepareReqParam(): ReqParamEditMemberProPic {
                val reqParamEditMemberProPic = ReqParamEditMemberProPic(image)
                reqParamEditMemberProPic.dataObj = BaseRequest()
                return reqParamEditMemberProPic
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResEditMemberProPic) {
            }

            override fun getResDataClass(): Class<ResEditMemberProPic> {
                return ResEditMemberProPic::class.java
            }
        }
    }
}
