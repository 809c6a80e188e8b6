/*
 * Holds an optional threeDURL and isThreeDVerify on top of BaseResponse, for Moshi.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResEditCreditCard(
    val threeDURL: String?,
    val isThreeDVerify: Int?
) : BaseResponse()
