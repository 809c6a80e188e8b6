/*
 * Holds the payment details returned for a forward scan: merchant display data, barcode type,
 * trade amount and currency, bonus types, and optional exchange, escrow and fiscProductInfo data,
 * built on BasePaymentInfoModel and marked Serializable.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.api.res.model.item.Exchange

@JsonClass(generateAdapter = true)
class ResGetForwardScanInfo(
    var payToken: String,
    var merchantName: String?,
    var branchName: String?,
    var merchantImg: String?,
    var merchantBelveRen: String?,
    var barCodeType: Int,
    var tradeAmount: Int,
    var tradeCurrency: String?,
    var maxTradeAmount: Int?,
    var bonusTypeList: ArrayList<BonusTypeList>,
    var exchangeInfo: ArrayList<Exchange>?,
    var isEscrow: Boolean?,
    var fiscProductInfo: FiscProductInfoModel?,
    val transactionType: Int?,
) : BasePaymentInfoModel(), Serializable
