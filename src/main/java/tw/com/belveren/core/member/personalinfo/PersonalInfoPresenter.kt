/*
 * Presenter for a member's personal info screen: it loads the profile and verification status from
 * the member repository, shows them on the model, and sends nickname, email, photo and pattern
 * lock changes back. Each network step runs in a new MainScope under launchProgress, and any
 * exception goes to the shared API error presenter. The baselines oriNickname and oriEmail are set
 * only by updateUserInfo, and change detection compares the model's input against them. Navigation
 * and focus changes go to the View, and most user actions also record a tracking tag.
 */
package tw.com.belveren.core.member.personalinfo

import android.content.Context
import android.content.DialogInterface
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.member.MemberClass
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.wallet.collection.status.CollectionStatus
import tw.com.belveren.core.wallet.mywallet.CollectionType
import v1.Beagle

class PersonalInfoPresenter(
    private val model: PersonalInfoModel,
    private val view: View,

    private val apiProcess: NetworkApiProcess,
    private val ctx: Context,

    private val prefs: PrefsDataSource,
    val membership: UserPermissions,

    private val regExpFactory: RegExpFactory,
    private val checkFieldUtil: FieldCheckUtil = FieldCheckUtil(regExpFactory),
) {

    private val logger = Logger(this)
    var oriNickname = ""
    var oriEmail = ""
    /**
     * Set only after init's status call succeeds; toBusinessCollectionSettings reads it, so that
     * call needs a completed init first.
     */
    lateinit var resGetVerifyStatus: ResGetVerifyStatus

    private val memberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * Fetches fresh user info before the verify status, so the model and baselines are filled even
     * if the status call fails.
     */
    fun init() { 

        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
               
                memberRepository.getAndUpdateUserInfo().getOrThrow()
                updateUserInfo()

                
                val verifyStatus = memberRepository.getVerifyStatus().getOrThrow()
                resGetVerifyStatus = verifyStatus

                val isUpLevelMember = memberRepository.userStateFlow.value.isTopMember()
                // A top member always counts as enabled; anyone else needs both a passing
                // collection audit status and the goods type set.
                if (!isUpLevelMember && (!CollectionStatus.getByStatus(verifyStatus.receiveAuditStatus).check || !verifyStatus.isGoodsTypeSetted)) {
                    model.receiveFunctionStatus.set(
                        BelveRenCoreInjects.getString(R.string.pp_sdk_not_enabled)
                    )
                    model.isShowApplyNow.set(true)
                } else {
                    model.receiveFunctionStatus.set(
                        BelveRenCoreInjects.getString(R.string.pp_sdk_enabled)
                    )
                    model.isShowApplyNow.set(false)
                }
            } catch (e: Exception) {
                apiProcess.apiErrorPresenter.handleError(e, null)
            }
        }
    }

    /**
     * The email read here is model.oriEmail, the raw field updateUserInfo fills, not model.email,
     * which holds the masked display text.
     */
    fun isFieldsTextChanged(): Boolean {
        val nickname = model.nickname.get() ?: ""
        val email = model.oriEmail.get() ?: ""
        return isNicknameChanged(nickname) || isEmailChanged(email)
    }

    /**
     * Empty input counts as unchanged: with oriNickname "Amy", "" gives false and "Ann" gives
     * true.
     */
    fun isNicknameChanged(nickname: String): Boolean {
        return nickname.isNotEmpty() && oriNickname != nickname
    }

    fun isEmailChanged(email: String): Boolean {
        logger.log("email= $email, oriEmail= $oriEmail")
        return email.isNotEmpty() && oriEmail != email
    }

    fun saveFieldsIfNeeded() {
        tag(Beagle.ActionTag.A22)
        model.email.set(model.oriEmail.get()?.trim())
        model.oriEmail.set(model.oriEmail.get()?.trim())
        if (!isFieldsTextChanged()) {
            logger.log("!isFieldsTextChanged()")
            return
        }
        val nickName = model.nickname.get() ?: ""
        val email = model.email.get() ?: ""

        var isChecked = true

        // Only changed fields are validated, and each sets or clears its own hint, so both hints
        // can show at once.
        if (isNicknameChanged(nickName)) {
            isChecked =
                checkFieldUtil.check(FieldType.Nickname, nickName)

            if (!isChecked) {
                model.nicknameHint.set(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_input_format_mismatch)
                )
            } else {
                model.nicknameHint.set("")
            }
        }

        if (isEmailChanged(email)) {

            val isValidateEmail = checkFieldUtil.check(FieldType.Email, email)
            // ANDed with the nickname result, so a bad nickname still blocks saving when the email
            // is valid.
            isChecked = isChecked && isValidateEmail
            if (!isValidateEmail) {
                model.emailHint.set(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_input_format_mismatch)
                )
            } else {
                model.emailHint.set("")
            }
        }

        if (isChecked.not()) {
            return
        }

        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
               
                // Nickname is saved before email; if it fails, getOrThrow jumps to the catch and
                // the email is not sent.
                if (isNicknameChanged(nickName)) {
                    memberRepository.editNickName(nickName).getOrThrow()
                }
              
                if (isEmailChanged(email)) {
                    memberRepository.editMemberEmail(email).getOrThrow()
                    view.clearEmailFocus()
                }

                // Reloads the baselines from the repository, so a second save with the same input
                // finds nothing changed.
                updateUserInfo()

                AlertUtil.show(
                    ctx,
                    R.string.pp_sdk_modification_successful,
                    R.string.pp_sdk_changed,
                    DialogInterface.OnClickListener { _, _ ->

                    }, R.string.pp_sdk_ok
                )
            } catch (e: Exception) {
                apiProcess.apiErrorPresenter.handleError(e, null)
            }
        }
    }

    fun refreshPatternLockSwitch(){
        // Reads the repository's current user state directly, with no network call.
        val graphicLockStatus = memberRepository.userStateFlow.value.graphicLockStatus
        model.patternLockSwitch.set(graphicLockStatus)
    }

    fun toBusinessCollectionSettings(mActivity: BaseActivity){
        tag(Beagle.ActionTag.A23)
        BelverenFunctionEntry.goToCollectionFunction(
            mActivity,
            CollectionType.setting,
            resGetVerifyStatus
        )
    }

    fun resetSecurityPassword(){
        view.resetSecurityNumPwd()
        tag(Beagle.ActionTag.A25)
    }

    fun onClickFingerprintSwitch() {
        tag(Beagle.ActionTag.A26)
    }

    fun onClickPatternLockSwitch() {
        tag(Beagle.ActionTag.A27)
    }

    /**
     * E7 is tagged when switched on, E8 when switched off.
     */
    fun onSwitchFingerprint(isOn: Boolean) {
        switchTag(isOn, Beagle.EventTag.E7, Beagle.EventTag.E8)
    }

    fun onSetPatternLock(isChecked: Boolean) {
        val isExistsSetGraphicLock =
            memberRepository.userStateFlow.value.isExistsSetGraphicLock

        // Turning on with no pattern saved yet opens pattern setup in first-set mode, and the
        // status is not changed here.
        if (isChecked && !isExistsSetGraphicLock) {
            view.toResetSecurityPattern(true)
        } else{
            enableSecurityPatternVerification(isChecked)
            // On gives E10 and off gives E9, the reverse of the argument order of switchTag.
            switchTag(isChecked, Beagle.EventTag.E10, Beagle.EventTag.E9)
        }
    }

    /**
     * Picks one of two tags from the switch state so the callers share the same logic.
     */
    private fun switchTag(isOn: Boolean, tagOn: Beagle.EventTag, tagOff: Beagle.EventTag) {
        tag(if (isOn) tagOn else tagOff)
    }

    fun enableSecurityPatternVerification(isEnable: Boolean){
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                memberRepository.updateGraphicLockStatus(isEnable).getOrThrow()
                // The switch changes only after the server accepts the update; on failure it keeps
                // its old value.
                model.patternLockSwitch.set(isEnable)

                apiProcess.uiComponent.alert(
                    R.string.pp_sdk_setting_success,
                    if (isEnable){
                        R.string.pp_sdk_turn_on_dwp_pattern
                    } else {
                        R.string.pp_sdk_turn_off_dwp_pattern
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        tag(Beagle.ScreenTag.S5E)
                        // Both tags fire only when the user dismisses the confirmation dialog,
                        // while S5S fires as soon as it is shown.
                        tag(Beagle.ActionTag.A30)
                    },
                    R.string.pp_sdk_ok,
                )
                tag(Beagle.ScreenTag.S5S)
                updateUserInfo()
            } catch (e:Exception){
                apiProcess.apiErrorPresenter.handleError(e, null)
            }
        }
    }

    fun resetPatternLock(){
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

    fun onClickNickname() {
        tag(Beagle.EventTag.E5)
    }

    fun onClickEmail() {
        tag(Beagle.EventTag.E6)
    }

    fun onClickMemberLevel() {
        view.onClickMemberLevel()
    }

    fun goToCloseAccountPage() {
        view.onCloseAccountPage()
    }


    /**
     * Copies the repository's current user state into the baselines and every display field; each
     * save or update path calls it after success.
     */
    internal fun updateUserInfo() {
        val userInfo = memberRepository.userStateFlow.value

        oriNickname = userInfo.nickName
        oriEmail = userInfo.email

        model.profilePicture.set(userInfo.proPic)
        model.personName.set(userInfo.cName)
        model.nickname.set(userInfo.nickName)

        model.memberLevelString.set(
            BelveRenCoreInjects.getString((userInfo.memberClass ?: MemberClass.ZERO).resIdString)
        )
        model.ppMid.set(userInfo.mid.toString())
        model.belverenAccount.set(userInfo.belveRenAccount)
        model.cellphone.set(userInfo.cellPhone)
        // The visible email is passed through the confidential formatter, while the raw address
        // goes to model.oriEmail for editing and comparison.
        model.email.set(ConfidentialDataFormatter.formatEmail(userInfo.email))
        model.oriEmail.set(userInfo.email)

        // On when the stored fingerprint value is non-null and non-empty.
        model.fingerprintSwitch.set(!userInfo.fingerPrintDwp.isNullOrEmpty())
        model.patternLockSwitch.set(userInfo.graphicLockStatus)

        model.agreeUnderageKidBadge.set("")

        model.isShowLevelNotes.set(memberRepository.userStateFlow.value.isTransfer().not())
    }

    /**
     * Uploads the image bytes, then reloads the model from the repository state.
     */
    fun callApiEditMemberProPic(image: ByteArray) {
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                memberRepository.editMemberProPic(image).getOrThrow()
                updateUserInfo()
            } catch (e: Exception) {
                apiProcess.apiErrorPresenter.handleError(e, null)
            }
        }
    }

    /**
     * Screen actions the presenter hands off; toResetSecurityPattern's flag is true for first-time
     * setup from the switch and false from resetPatternLock.
     */
    interface View {
        fun toPersonalImage()
        fun toApproveMinor()
        fun clearEmailFocus()
        fun onCloseAccountPage()
        fun onClickMemberLevel()
        fun resetSecurityNumPwd()
        fun toResetSecurityPattern(isFirstSet: Boolean)
    }
}
