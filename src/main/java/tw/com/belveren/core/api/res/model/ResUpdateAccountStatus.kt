/*
 * Response model adding an appToken string to the BaseResponse fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResUpdateAccountStatus(
        val appToken: String
): BaseResponse()
