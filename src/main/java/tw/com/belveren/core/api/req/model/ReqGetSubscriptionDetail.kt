package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetSubscriptionDetail(subscriptionId:String) : BaseRequest() {

    /**
     * Required in JSON, so the adapter throws when subscriptionId is missing.
     */
    var subscriptionId = subscriptionId
        set(value) { field = value }
}
