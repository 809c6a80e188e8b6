/*
 * Holds the observable cellphone and identity number inputs and their error hints, all starting
 * empty, for the form layout.
 */
package tw.com.belveren.core.member.personalinfo.changephone

import androidx.databinding.ObservableField

class ChangeCellphoneModel {
    val cellphone = ObservableField<String>("")
    val identityNumber = ObservableField<String>("")
    val cellphoneHint = ObservableField<String>("")    //錯誤訊息
    val identityNumberHint = ObservableField<String>("")    // 錯誤訊息
}
