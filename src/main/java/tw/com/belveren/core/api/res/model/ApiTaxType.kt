/*
 * Pairs each tax kind with its numeric code; getTaxType returns the entry whose code matches, or
 * null for an unknown code.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiTaxType(val type: Int) {
    AssessmentTax(11),
    IndividualIncomeTax(15);

    companion object {
        fun getTaxType(type: Int): ApiTaxType? {
            return entries.find { it.type == type }
        }
    }
}
