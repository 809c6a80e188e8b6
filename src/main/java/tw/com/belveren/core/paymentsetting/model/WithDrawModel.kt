/*
 * Holds the display fields of one withdrawal record as observable values: status, bank code and
 * account, last five digits, bank name, dates, handling charge, amounts and accounts.
 */
package tw.com.belveren.core.paymentsetting.model

import androidx.databinding.ObservableField

class WithDrawModel {
    /**
     * Every field here is a String, including the dates and amounts, so any arithmetic must parse
     * them first.
     */
    val Status = ObservableField<String>() //提領狀態
    val BankCode = ObservableField<String>() //3碼銀行代號
    val BankAccount = ObservableField<String>() //銀行帳號
    val AccountLast5No = ObservableField<String>() //後5碼帳號
    val BankName = ObservableField<String>() //銀行名稱
    val CreateDate = ObservableField<String>() //申請日期
    val TransferDate = ObservableField<String>() //轉帳日期
    val HandlingCharge = ObservableField<String>() //手續費
    val TotalAmount = ObservableField<String>() //實領金額
    val Amount = ObservableField<String>()  //帳戶提領金額
    val BelveRenCash = ObservableField<String>()  //PP現金提領金額
    val BelveRenAccount = ObservableField<String>() //BelveRen Account
    val TransferInAccount = ObservableField<String>()
}
