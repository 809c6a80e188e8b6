package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.req.model.item.PaymentCycleItem
import tw.com.belveren.core.api.req.model.item.StoreItem

/**
 * ResGetSubscriptionQueryPage
 * <p>
 * 查詢訂閱頁面
 * </p>
 **/

@JsonClass(generateAdapter = true)
data class ResGetSubscriptionQueryPage(
    var paymentCycleList: ArrayList<PaymentCycleItem>?,
    var storeList: ArrayList<StoreItem>?,
    var moreStoreLogoUrl: String
) : BaseResponse()
