/*
 * Carries store, subscription, spending-limit, bonus and trade-amount data as a Serializable
 * payment-info model that Moshi parses through a generated adapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.subscription.model.EnumCanUseBonus

@JsonClass(generateAdapter = true)
data class ResPreMultiSubscription(
    var storeID: String,
    var merchantName: String,
    var subscriptInfo: List<SubscriptInfoImpl>?,
    var monthExpendLimit: Int?,
    var canUseBonus: EnumCanUseBonus?,
    var platformLogo: String,
    var termsType: Int,
    var bonusTypeList: List<BonusTypeList>,
    var generalTradeAmount: Int,
) : BasePaymentInfoModel(), Serializable {
    /**
     * Only a positive generalTradeAmount counts as a mixed purchase, so zero or a negative amount
     * returns false.
     */
    fun isMixBuyPurchase() = generalTradeAmount > 0
}
