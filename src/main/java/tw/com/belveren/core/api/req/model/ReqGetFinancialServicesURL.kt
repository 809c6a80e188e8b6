/*
 * A request holding a mutable itemID string plus the BaseRequest fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetFinancialServicesURL(
    var itemID: String
) : BaseRequest()
