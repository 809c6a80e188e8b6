/*
 * Holds a list of subscription results alongside BaseResponse's return code and message.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResMultiSubscription(
    var subscriptionList: List<SubscriptionResult>
) : BaseResponse()
