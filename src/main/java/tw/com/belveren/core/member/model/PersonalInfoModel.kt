/*
 * Bindable state for the personal info page, covering profile, contact and member details, the
 * fingerprint and pattern lock switches, and a badge for pending minor approvals. It also holds a
 * temporary camera file for a new profile picture. Text fields start as empty strings and the
 * switches start as false, so bindings have values before any data arrives.
 */
package tw.com.belveren.core.member.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField
import tw.com.belveren.core.util.file.CameraFile

class PersonalInfoModel {

    /**
     * 使用者頭像圖片路徑
     * * */
    val profilePicture = ObservableField<String>()

    /**
     * 使用者姓名
     * * */
    val personName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)

    /**
     * 使用者暱稱
     * * */
    val nickname = ObservableField<String>("")

    /**
     * 修改使用者暱稱欄位時如果發生錯誤提示文字
     * * */
    val nicknameHint = ObservableField<String>("")

    /**
     * 使用者的會員等級
     * * */
    val memberLevelString = ObservableField<String>("")

    /**
     * 使用者收款功能狀態描述
     * * */
    val receiveFunctionStatus = ObservableField<String>("")

    /**
     * 是否要顯示 收款功能狀態 欄位
     * * */
    val isShowReceiveFunction = ObservableField<Boolean>(false)

    val ppMid = ObservableField<String>("")

    /**
     * Uses ConfidentialDataObservableField with the Cellphone kind, as personName does with
     * PersonName, while email and the other text fields are plain ObservableField values.
     */
    val cellphone = ConfidentialDataObservableField(ConfidentialDataObservableField.Cellphone)

    val email = ObservableField<String>("")

    val oriEmail = ObservableField<String>("")

    /**
     * Starts as an empty string, like nicknameHint, so no hint shows until one is set.
     */
    val emailHint = ObservableField<String>("")

    /**
     * 是否顯示低階會員說明 Icon
     * * */
    val isShowLlevelNotes = ObservableField<Boolean>(false)

    /**
     * 在這帳號上指紋辨識是否有打開
     * **/
    val fingerprintSwitch = ObservableField<Boolean>(false)

    /**
     * 在這帳號上 圖形解鎖 是否有打開
     * **/
    val patternLockSwitch = ObservableField<Boolean>(false)

    /**
     * 未成年子女待審核名單提示標記
     * **/
    val agreeUnderageKidBadge = ObservableField<String>("")


    /**
     * 暫存的個人頭像相機圖片檔
     * * */
    var tempCameraFile: CameraFile? = null
}
