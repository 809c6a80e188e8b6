package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetListBankInfo(
        private var coopBank: ArrayList<BankItem>,
        private var nonCoopBank: ArrayList<BankItem>
) : BaseResponse() {

    /**
     * Returns the stored list itself, so changes made by the caller alter this response.
     */
    fun getCoopBank(): ArrayList<BankItem> {
        return coopBank
    }

    fun getNonCoopBank(): ArrayList<BankItem> {
        return nonCoopBank
    }

    fun setCoopBank(coopBank: ArrayList<BankItem>) {
        coopBank = coopBank
    }

    fun setNonCoopBank(nonCoopBank: ArrayList<BankItem>) {
        nonCoopBank = nonCoopBank
    }

}
