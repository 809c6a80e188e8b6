/*
 * Request model that adds a required period string to inherited BaseRequest fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGetEinvoiceList(var einvoicePeriod:String) : BaseRequest() {
}
