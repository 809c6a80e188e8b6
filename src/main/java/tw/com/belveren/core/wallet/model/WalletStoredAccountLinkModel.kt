/*
 * Holds observable binding state for linking an account to top up, plus a bank list that must be
 * assigned before it is read.
 */
package tw.com.belveren.core.wallet.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.api.res.model.BindAclBank

class WalletStoredAccountLinkModel {
    val Amount =  ObservableField<Int>()
    val TopUpAccountID =  ObservableField<String>()
    val AccountID =  ObservableField<String>()
    val bankCode =  ObservableField<String>()
    val AvailableTopUp = ObservableField<Long>()
    val edtAmount = ObservableField<String>()
    /**
     * Starts as false rather than null, unlike the other fields here.
     */
    val hasDefaut = ObservableField<Boolean>(false)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mBankList: ArrayList<BindAclBank>
}
