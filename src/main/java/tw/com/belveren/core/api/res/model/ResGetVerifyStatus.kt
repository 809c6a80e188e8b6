/*
 * Holds the verification status fields of an API response on top of BaseResponse;
 * ResGetVerifyStatusJsonAdapter builds it from JSON whose keys start with a capital letter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResGetVerifyStatus(
    val bankAuthStatus: Int,
    val creditAuthStatus: Int,
    val isGoodsTypeSetted: Boolean,
    val receiveAuditStatus: Int,
    val levelID: Int,
    val memberClass: String,
    val withdrawBalanceStatus: Int,
    val receiveAuditMsg: String?,
    val isMerchantApply: Boolean
): BaseResponse(), Serializable
