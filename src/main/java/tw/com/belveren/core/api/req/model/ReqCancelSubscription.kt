package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCancelSubscription(
    SubscriptionId: String,
) : BaseRequest() {
    /**
     * The constructor argument is stored directly; the custom setter runs only on later
     * assignments.
     */
    var SubscriptionId: String = SubscriptionId
        set(value) {
            field = value
        }
}
