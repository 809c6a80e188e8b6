/*
 * Holds the observable state for a member's personal info screen, so data-binding layouts and the
 * code that fills them share one set of fields. The init block creates every field once, with a
 * default of false, an empty string or a confidential field of a given kind, so no lateinit field
 * here is ever read while unset. Because the setters are private, other code changes values
 * through each field's set() and never swaps the field itself, which keeps existing binding
 * observers attached to the same instance.
 */
package tw.com.belveren.core.member.personalinfo

import androidx.databinding.ObservableField

import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField
import tw.com.belveren.core.util.file.CameraFile

class PersonalInfoModel {

    /**
     * The setter is private because layouts observe this exact instance, and replacing it would
     * leave them watching a stale field.
     */
    lateinit var isShowApplyNow: ObservableField<Boolean>
        private set
    lateinit var isShowLevelNotes: ObservableField<Boolean>
        private set
    lateinit var profilePicture: ObservableField<String>
        private set
    lateinit var memberLevelString: ObservableField<String>
        private set
    lateinit var nicknameHint: ObservableField<String>
        private set
    lateinit var nickname: ObservableField<String>
        private set
    lateinit var emailHint: ObservableField<String>
        private set
    lateinit var email: ObservableField<String>
        private set
    lateinit var oriEmail: ObservableField<String>
        private set
    lateinit var cellphone: ConfidentialDataObservableField
        private set
    lateinit var personName: ConfidentialDataObservableField
        private set
    lateinit var belverenAccount: ObservableField<String>
        private set
    lateinit var fingerprintSwitch: ObservableField<Boolean>
        private set
    lateinit var patternLockSwitch: ObservableField<Boolean>
        private set
    lateinit var ppMid: ObservableField<String>
        private set
    lateinit var receiveFunctionStatus: ObservableField<String>
        private set
    lateinit var agreeUnderageKidBadge: ObservableField<String>
        private set

    /**
     * This is a plain nullable property with no binding, and it stays null until code outside this
     * class assigns it.
     */
    var tempCameraFile: CameraFile? = null

    init {
        isShowApplyNow = ObservableField(false)
        isShowLevelNotes = ObservableField(false)
        profilePicture = ObservableField("")
        memberLevelString = ObservableField("")
        nicknameHint = ObservableField("")
        nickname = ObservableField("")
        emailHint = ObservableField("")
        email = ObservableField("")
        oriEmail = ObservableField("")
        cellphone = ConfidentialDataObservableField(ConfidentialDataObservableField.Cellphone)
        personName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)
        belverenAccount = ObservableField("")
        fingerprintSwitch = ObservableField(false)
        patternLockSwitch = ObservableField(false)
        ppMid = ObservableField("")
        receiveFunctionStatus = ObservableField("")
        agreeUnderageKidBadge = ObservableField("")
    }
}
