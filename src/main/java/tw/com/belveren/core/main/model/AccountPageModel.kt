/*
 * Holds the account page's bindable state: profile picture, masked account, protected name,
 * switches, device and version text, and carrier barcode. setMyInfo fills three of these from a
 * UserInfo, and the ObservableFields notify bound views when set.
 */
package tw.com.belveren.core.main.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField
import tw.com.belveren.core.user.data.UserInfo

class AccountPageModel {
    var showBadge = false //有無未讀公告小點
    val profilePicture = ObservableField<String>()
    val account = ObservableField<String>("")
    val name = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)
    val notificationSwitch = ObservableField<Boolean>(false)
    val sdkVersion = ObservableField<String>("")
    val deviceName = ObservableField<String>("")
    val osVersion = ObservableField<String>("")
    val screenshotSwitch = ObservableField<Boolean>(false)

    val carrierBarCode = ObservableField<String>("")
    val hasCarrierBarCode = ObservableField<Boolean>(false)

    /**
     * Only picture, account and name change here; the other fields keep their values. A null CName
     * becomes an empty string through orEmpty.
     */
    fun setMyInfo(data: UserInfo) {
        profilePicture.set(data.ProPic)
        account.set(data.maskedAccount)
        name.set(data.CName.orEmpty())
    }
}
