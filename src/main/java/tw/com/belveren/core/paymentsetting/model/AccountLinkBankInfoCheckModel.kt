package tw.com.belveren.core.paymentsetting.model

import androidx.databinding.ObservableField

class AccountLinkBankInfoCheckModel {
    /*使用帳號
    * LinkType
    * Idno
    * BankCode
    * BankAccount
    * BirthDay*/
    val LinkType = ObservableField<String>()
    /**
     * Every field starts null until set, and data-binding layouts observe changes.
     */
    val Idno = ObservableField<String>()
    val FieldIdno = ObservableField<String>()
    val BankCode = ObservableField<String>()
    val BankAccount = ObservableField<String>()
    val BirthDay = ObservableField<String>()
    val BelveRenAccount = ObservableField<String>()
}
