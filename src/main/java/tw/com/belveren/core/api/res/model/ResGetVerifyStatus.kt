package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi finds ResGetVerifyStatusJsonAdapter by name; only ReceiveAuditMsg may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class ResGetVerifyStatus(
    val BankAuthStatus: Int,
    val CreditAuthStatus: Int,
    val IsGoodsTypeSetted: Boolean,
    val ReceiveAuditStatus: Int,
    val LevelID: Int,
    val MemberClass: String,
    val WithdrawBalanceStatus: Int,
    val ReceiveAuditMsg: String?,
    val IsMerchantApply: Boolean
): BaseResponse(), Serializable
