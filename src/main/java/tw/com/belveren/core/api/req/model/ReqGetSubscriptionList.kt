package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetSubscriptionList(PaymentCycle: String) : BaseRequest() {

    /**
     * This is the only constructor value, and the setter lets it change after construction.
     */
    var PaymentCycle = PaymentCycle
        set(value) { field = value }
}
