/*
 * Holds one tax notice, with JSON keys set by @Json. Only the type id may be null, and the tax
 * type is derived from it.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiscTaxInfo(
    @Json(name = "TaxTypeID") val taxTypeID: Int?,
    @Json(name = "TaxType") val taxType: String,
    @Json(name = "TaxTypeName") val taxTypeName: String,
    @Json(name = "TaxNoticeNo") val taxNoticeNo: String,
    @Json(name = "TaxAmount") val taxAmount: Int,
    @Json(name = "Deadline") val deadline: String,
    @Json(name = "TaxMonth") val taxMonth: String
) {
    /**
     * This has no backing field, so it is recomputed on every read. It is null whenever taxTypeID
     * is null, and otherwise it is whatever ApiTaxType.getTaxType returns for that id.
     */
    val apiTaxType: ApiTaxType?
        get() = this.taxTypeID?.let { ApiTaxType.getTaxType(it) }
}
