/*
 * Holds the observable state of a withdrawal to a linked bank account: the bank identity, the
 * masked account, the handling charge as text and as a number, the free transfer count, coin
 * totals, the entered amount and a maintenance flag.
 */
package tw.com.belveren.core.paymentsetting.model

import android.text.Spanned
import androidx.databinding.ObservableField

class AccountLinkWithdrawModel {

    val AccountID = ObservableField<Long>()
    val BankType = ObservableField<Int>()
    val BankCode = ObservableField<String>()
    val BankName = ObservableField<String>()
    val BankShortName = ObservableField<String>()
    val AccountLast5No = ObservableField<String>()
    val HandlingCharge = ObservableField<String>()
    val value_HandlingCharge = ObservableField<Int>()
    val FreeBankTransferCount = ObservableField<Int>()
    val AllTotalCoins = ObservableField<String>() //付款GP金額
    val fixedAllTotalCoins = ObservableField<Int>() //付款固定GP金額
    val bankInfo = ObservableField<String>()  //文字...ex. 含跨行轉帳費$20
    val edtAmount = ObservableField<String>()  //EC金額
    val IsMaintain = ObservableField<Boolean>()
    val Amount = ObservableField<Spanned>()
    /**
     * This is the only field with an initial value, 0; the other fields' get() returns null until
     * they are set.
     */
    val apiAmout = ObservableField<Int>(0)

}
