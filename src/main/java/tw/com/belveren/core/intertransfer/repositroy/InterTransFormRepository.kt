package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.req.model.ReqSearchMemberByInput
import tw.com.belveren.core.api.req.model.ReqGetTransferToken
import tw.com.belveren.core.api.res.model.ResGetTransferToken
import tw.com.belveren.core.api.res.model.ResSearchMemberByInput
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.BankInfo

class InterTransFormRepository: BaseRepository() {

    /**
     * Never returns null. An unmatched or null code yields a BankInfo holding that code (empty
     * when null) and an empty second field.
     */
    fun getBankInfoByBankCode(bankCode: String?): BankInfo {
        return StaticFileUtil.listBankInfo(mApplicationContext).firstOrNull { it.code == bankCode }
            ?: BankInfo(bankCode.orEmpty(), "")
    }

    /**
     * Same lookup, but returns null when no bank code matches.
     */
    fun getBankInfoOrNullByBankCode(bankCode: String): BankInfo? {
        return StaticFileUtil.listBankInfo(mApplicationContext).firstOrNull { it.code == bankCode }
    }

    suspend fun fetchGetTransferToken(addFavorite: Boolean,
                                      transferAmount: Int,
                                      transferBank: String = "",
                                      transferAccountOrBelveRenAccount: String): Result<ResGetTransferToken> {
        // Constructor order differs from this method's parameters: account first, then amount,
        // then bank.
        val resGetTransferToken = ReqGetTransferToken(addFavorite, transferAccountOrBelveRenAccount, transferAmount, transferBank)
        return paymentApiService.getTransferToken(resGetTransferToken)
    }

    suspend fun fetchSearchMemberByInputMid(
        keyword: String
    ): Result<ResSearchMemberByInput> {
        return memberApiService.searchMemberByInput(ReqSearchMemberByInput.getReqSearchMemberByInputMid(keyword))
    }
}
