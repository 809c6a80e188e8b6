/*
 * Request model with four mutable fields over BaseRequest, for which Moshi generates a JSON
 * adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqConfirmSubscription(
    var data: String,
    var payID: String,
    var paymentType: Int,
    var useBonus: String
): BaseRequest()
