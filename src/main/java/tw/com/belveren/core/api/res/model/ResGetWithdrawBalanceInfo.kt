package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 取得可提現餘額資訊 (GetWithdrawBalanceInfo)
 * */
@JsonClass(generateAdapter = true)
data class ResGetWithdrawBalanceInfo(
    @Json(name = "AccountID")
    override val accID: Long,
    override val BankType: Int,
    override val BankCode: String,
    override val BankName: String,
    override val BankShortName: String,
    override val BankShortNameEN: String?,
    override val AccountLast5No: String,
    override val HandlingCharge: Int,
    override val IsMaintain: Boolean?,
    override val IsDelete: Boolean? = false,
    /**
     * 剩餘免手續費次數
     * */
    val FreeBankTransferCount: Int,

    /**
     * 可提現金額
     * */
    val AllTotalCoins: Int,


) : BaseResponse(), BindAclBank {
    /** 是否符合免手續費*/
    val isWithdrawalFree get() = FreeBankTransferCount > 0
}
