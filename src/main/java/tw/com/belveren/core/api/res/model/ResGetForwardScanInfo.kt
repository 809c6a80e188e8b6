package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.api.res.model.item.Exchange

/**
 * Java serialization also needs every field type, such as BonusTypeList and Exchange, to be
 * Serializable.
 */
@JsonClass(generateAdapter = true)
class ResGetForwardScanInfo(
    var PayToken: String,
    var MerchantName: String?,
    var BranchName: String?,
    var MerchantImg: String?,
    var MerchantBelveRen: String?,
    var BarCodeType: Int,
    var TradeAmount: Int,
    var TradeCurrency: String?,
    var MaxTradeAmount: Int?,
    var BonusTypeList: ArrayList<BonusTypeList>,
    var ExchangeInfo: ArrayList<Exchange>?,
    var IsEscrow: Boolean?,
    var FiscProductInfo: FiscProductInfoModel?,
    val TransactionType: Int?,
) : BasePaymentInfoModel(), Serializable
