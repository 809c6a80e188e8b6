package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * equals and hashCode compare only ServerPublicKey and KeyID, not inherited fields.
 */
@JsonClass(generateAdapter = true)
data class ResExchangePucCert(
    val ServerPublicKey: String,
    val KeyID: String,
) : BaseResponse()
