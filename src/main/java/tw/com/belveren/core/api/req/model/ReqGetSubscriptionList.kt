/*
 * Request body carrying one paymentCycle string, given at construction and changeable afterwards.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetSubscriptionList(paymentCycle: String) : BaseRequest() {

    var paymentCycle = paymentCycle
        set(value) { field = value }
}
