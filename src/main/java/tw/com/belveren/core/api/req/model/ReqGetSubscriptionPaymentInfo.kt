/*
 * Request body with one subscription ID, added to what BaseRequest provides.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGetSubscriptionPaymentInfo(
  var subscriptionId: String
) : BaseRequest()
