/*
 * Holds one bank entry with a code, two names, a disable flag and a description; all five fields
 * are required, non-null and mutable.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoopBankItem(
    var bankCode: String,
    var bankName: String,
    var bankShortName: String,
    var isDisable: Int,
    var disableDesc: String
)
