package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiscTaxInfo(
    val TaxTypeID: Int?,
    val TaxType: String,
    val TaxTypeName: String,
    val TaxNoticeNo: String,
    val TaxAmount: Int,
    val Deadline: String,
    val TaxMonth: String
) {
    /**
     * This is null whenever TaxTypeID is null. Otherwise it is whatever getTaxType returns for
     * that id.
     */
    val taxType: ApiTaxType?
        get() = this.TaxTypeID?.let { ApiTaxType.getTaxType(it) }
}
