/*
 * Response model with a nullable terms type and an activation flag defaulting to true.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetBankFunctionStatus(
    val termsType: Int?,
    val isActivated: Boolean = true
) : BaseResponse()
