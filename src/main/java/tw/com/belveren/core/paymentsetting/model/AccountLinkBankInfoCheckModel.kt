/*
 * Holds the values for checking a bank link as observable fields for data binding; each field is
 * null until it is set.
 */
package tw.com.belveren.core.paymentsetting.model

import androidx.databinding.ObservableField

class AccountLinkBankInfoCheckModel {
    /*使用帳號
    * LinkType
    * Idno
    * BankCode
    * BankAccount
    * BirthDay*/
    val linkType = ObservableField<String>()
    val Idno = ObservableField<String>()
    val fieldIdno = ObservableField<String>()
    val BankCode = ObservableField<String>()
    val BankAccount = ObservableField<String>()
    val birthDay = ObservableField<String>()
    val BelveRenAccount = ObservableField<String>()
}
