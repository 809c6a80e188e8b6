/*
 * Holds the state for choosing among bound accounts: the chosen account's ID, amount, masked
 * number, bank and fees, plus reFreshUI and closeActivity flags that start false.
 */
package tw.com.belveren.core.paymentsetting.model

import androidx.databinding.ObservableField
import java.io.Serializable
import java.util.ArrayList

class BindAccountListSelectModel : Serializable {
    val BDaccountID = ObservableField<Long>()
    val Amount = ObservableField<Int>()
    val AccountLast5No = ObservableField<String>()
    val BankShortName = ObservableField<String>()
    val HandlingCharge = ObservableField<String>()
    val BankType = ObservableField<Int>()
    val FreeBankTransferCount = ObservableField<Int>()
    val BankCode = ObservableField<String>()
    val reFreshUI = ObservableField<Boolean>(false)
    val closeActivity = ObservableField<Boolean>(false)
    /**
     * This holds a list of bank code strings and starts null.
     */
    val BindBankCode = ObservableField<ArrayList<String>>()
    val IsMaintain = ObservableField<Boolean>()
}
