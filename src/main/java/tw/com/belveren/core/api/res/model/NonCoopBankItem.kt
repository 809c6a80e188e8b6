/*
 * Holds a bank's code, name and short name for Moshi JSON conversion.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonCoopBankItem(
    var bankCode: String,
    var bankName: String,
    var bankShortName: String

)
