/*
 * Holds the three constructor fields of this request, and @JsonClass asks Moshi's code generator
 * for a matching adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqChangeSubscriptionPayment(
    var paymentType: Int,
    var payID: String,
    var subscriptionID: String
) : BaseRequest()
