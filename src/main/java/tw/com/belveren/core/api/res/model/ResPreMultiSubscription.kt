package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.subscription.model.EnumCanUseBonus

@JsonClass(generateAdapter = true)
data class ResPreMultiSubscription(
    var StoreID: String,
    var MerchantName: String,
    var SubscriptInfo: List<SubscriptInfoImpl>?,
    var MonthExpendLimit: Int?,
    var CanUseBonus: EnumCanUseBonus?,
    var PlatformLogo: String,
    var TermsType: Int,
    var BonusTypeList: List<BonusTypeList>,
    var GeneralTradeAmount: Int,
) : BasePaymentInfoModel(), Serializable {
    /**
     * Any GeneralTradeAmount above zero marks a mixed purchase; zero or a negative amount does
     * not.
     */
    fun isMixBuyPurchase() = GeneralTradeAmount > 0
}
