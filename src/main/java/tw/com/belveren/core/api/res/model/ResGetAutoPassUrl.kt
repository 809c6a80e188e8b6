/*
 * Response model: a required isHasAccount flag plus oneTimeToken and goUrl, both defaulting to
 * null.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetAutoPassUrl(
    var isHasAccount: Boolean,
    var oneTimeToken: String? = null,
    var goUrl: String? = null,
) : BaseResponse()
