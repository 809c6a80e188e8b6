/*
 * Response holding two subscription lists, active and deactivated, alongside the fields inherited
 * from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.req.model.item.SubscriptionItem

@JsonClass(generateAdapter = true)
data class ResGetSubscriptionList(
    var activeList: ArrayList<SubscriptionItem>, // 可用訂閱支付
    var deactiveList: ArrayList<SubscriptionItem>, // 停用訂閱支付
) : BaseResponse()
