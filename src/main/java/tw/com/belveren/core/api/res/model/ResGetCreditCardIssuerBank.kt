/*
 * Holds an optional bank code and name, with empty-string defaults, plus BaseResponse fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetCreditCardIssuerBank(
    val bankCode : String? = "",
    val bankName : String? = ""
) : BaseResponse()
