/*
 * Response holding non-null serverPublicKey and keyID besides the inherited RtnCode and RtnMsg.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResExchangePucCert(
    val serverPublicKey: String,
    val keyID: String,
) : BaseResponse()
