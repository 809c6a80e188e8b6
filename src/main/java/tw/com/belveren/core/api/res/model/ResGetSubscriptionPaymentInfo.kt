package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * ResGetSubscriptionPaymentInfo
 **/

@JsonClass(generateAdapter = true)
class ResGetSubscriptionPaymentInfo : BasePaymentInfoModel()
