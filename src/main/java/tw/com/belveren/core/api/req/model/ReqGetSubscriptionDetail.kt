package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetSubscriptionDetail(SubscriptionId:String) : BaseRequest() {

    /**
     * Required in JSON, so the adapter throws when SubscriptionId is missing.
     */
    var SubscriptionId = SubscriptionId
        set(value) { field = value }
}
