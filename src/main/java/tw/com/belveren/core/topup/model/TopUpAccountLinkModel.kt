/*
 * Holds observable amount, account ID and bank-code fields for an account-link top-up, plus two
 * bank lists kept as plain properties that send no change notifications.
 */
package tw.com.belveren.core.topup.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.api.res.model.BindAclBank

class TopUpAccountLinkModel {
    val amount: ObservableField<Int?> = ObservableField()
    val topUpAccountID: ObservableField<String> = ObservableField()
    val accID: ObservableField<String> = ObservableField()
    val bankCode: ObservableField<String> = ObservableField()
    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBankList : List<BindAclBank>
    val availableTopUp: ObservableField<Long> = ObservableField()
    val edtAmount: ObservableField<String> = ObservableField()
    /**
     * This is separate from mBankList, and it stays null until setBindAclBanks writes it.
     */
    private var bindAclBanks : List<BindAclBank>? = null
    fun getBindAclBanks(): List<BindAclBank>?{
        return bindAclBanks
    }
    fun setBindAclBanks(bAcls: List<BindAclBank>?){
        this.bindAclBanks = bAcls
    }

}
