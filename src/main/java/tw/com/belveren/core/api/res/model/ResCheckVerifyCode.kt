/*
 * Holds the verify-code check response: a required bank account string plus the inherited return
 * code and message.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckVerifyCode(
        var bankAccount:String
):BaseResponse()
