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
    override val bankType: Int,
    override val bankCode: String,
    override val bankName: String,
    override val bankShortName: String,
    override val bankShortNameEN: String?,
    override val accountLast5No: String,
    override val handlingCharge: Int,
    override val isMaintain: Boolean?,
    override val isDelete: Boolean? = false,
    /**
     * 剩餘免手續費次數
     * */
    val freeBankTransferCount: Int,

    /**
     * 可提現金額
     * */
    val allTotalCoins: Int,


) : BaseResponse(), BindAclBank {
    /** 是否符合免手續費*/
    val isWithdrawalFree get() = freeBankTransferCount > 0
}
