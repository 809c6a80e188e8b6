/*
 * Carries a single item ID on top of the inherited BaseRequest fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqMicroFinancialServices(
    val itemID: String
) : BaseRequest()
