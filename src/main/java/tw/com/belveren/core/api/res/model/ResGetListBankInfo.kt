package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetListBankInfo(
        private var CoopBank: ArrayList<BankItem>,
        private var NonCoopBank: ArrayList<BankItem>
) : BaseResponse() {

    /**
     * Returns the stored list itself, so changes made by the caller alter this response.
     */
    fun getCoopBank(): ArrayList<BankItem> {
        return CoopBank
    }

    fun getNonCoopBank(): ArrayList<BankItem> {
        return NonCoopBank
    }

    fun setCoopBank(coopBank: ArrayList<BankItem>) {
        CoopBank = coopBank
    }

    fun setNonCoopBank(nonCoopBank: ArrayList<BankItem>) {
        NonCoopBank = nonCoopBank
    }

}
