/*
 * Form state for changing the cellphone number, holding the new number and the identity number,
 * each paired with a hint field for validation messages.
 */
package tw.com.belveren.core.member.model

import androidx.databinding.ObservableField

class ChangeCellphoneModel {
    /**
     * 新手機號碼
     * **/
    val cellphone = ObservableField<String>("")

    /**
     * 新手機號碼 hint(如果未輸入時需要顯示的錯誤提示)
     * * */
    val cellphoneHint = ObservableField<String>()

    /**身分證字號**/
    val identityNumber = ObservableField<String>("")

    /**
     * form驗證失敗時顯示提示文字
     * * */
    val identityNumberHint = ObservableField<String>()
}
