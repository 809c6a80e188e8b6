/*
 * Response model holding a single token string plus the fields it inherits from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetMID(
    var token: String
) : BaseResponse()
