package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiscTaxInfo(
    val taxTypeID: Int?,
    val taxType: String,
    val taxTypeName: String,
    val taxNoticeNo: String,
    val taxAmount: Int,
    val deadline: String,
    val taxMonth: String
) {
    /**
     * This is null whenever TaxTypeID is null. Otherwise it is whatever getTaxType returns for
     * that id.
     */
    val taxType_2: ApiTaxType?
        get() = this.taxTypeID?.let { ApiTaxType.getTaxType(it) }
}
