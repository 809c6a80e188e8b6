/*
 * Holds one subscription id, set through the constructor and replaceable later by a setter that
 * only stores it.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCancelSubscription(
    subscriptionId: String,
) : BaseRequest() {
    var subscriptionId: String = subscriptionId
        set(value) {
            field = value
        }
}
