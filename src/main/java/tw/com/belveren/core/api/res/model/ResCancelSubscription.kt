/*
 * Declares a response model that adds three required String properties on top of BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCancelSubscription(
    var status: String,
    var subscriptionCancelDT: String,
    var subscriptionID: String,
) : BaseResponse()
