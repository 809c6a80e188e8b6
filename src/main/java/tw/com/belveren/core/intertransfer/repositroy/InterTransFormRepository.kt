/*
 * Looks up bank codes in the static bank list and passes transfer-token and member-search requests
 * to the payment and member APIs. Each lookup reads the list again through StaticFileUtil, and no
 * state is kept between calls.
 */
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
     * This never returns null. An unknown code gives a BankInfo holding that code and an empty
     * second field, and a null code gives an empty code, so callers can still show something.
     */
    fun getBankInfoByBankCode(bankCode: String?): BankInfo {
        return StaticFileUtil.listBankInfo(mApplicationContext).firstOrNull { it.code == bankCode }
            ?: BankInfo(bankCode.orEmpty(), "")
    }

    /**
     * Returns null when no entry matches, which lets callers tell an unknown code apart from a
     * known one.
     */
    fun getBankInfoOrNullByBankCode(bankCode: String): BankInfo? {
        return StaticFileUtil.listBankInfo(mApplicationContext).firstOrNull { it.code == bankCode }
    }

    /**
     * bankCode defaults to empty, so callers may leave it out, and all four values go into
     * ReqGetTransferToken unchanged.
     */
    suspend fun fetchGetTransferToken(isOtherBankTransfer: Boolean,
                                      transferAmount: Int,
                                      bankCode: String = "",
                                      targetAccount: String): Result<ResGetTransferToken> {
        // Other-bank transfers go through FISC.
        val resGetTransferToken = ReqGetTransferToken(isOtherBankTransfer, transferAmount, bankCode, targetAccount)
        return paymentApiService.getTransferToken(resGetTransferToken)
    }

    suspend fun fetchSearchMemberByInputMid(
        keyword: String
    ): Result<ResSearchMemberByInput> {
        return memberApiService.searchMemberByInput(ReqSearchMemberByInput.getReqSearchMemberByInputMid(keyword))
    }
}
