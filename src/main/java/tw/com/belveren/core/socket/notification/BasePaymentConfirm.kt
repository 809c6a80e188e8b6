package tw.com.belveren.core.socket.notification


import java.io.Serializable

import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.util.CurrencyType

/**
 * Being Serializable lets implementations travel in a Bundle, so their field types, including
 * Exchange, must serialize too.
 */
interface BasePaymentConfirm : Serializable {
    /**
     * tradeAmount, realAmount, appCheckOutTimestamp, barCode, transferTime and payTypeInfo are
     * the only non-null properties, so every implementation must supply them.
     */
    var bonusSwitch: Int?
    var merchantBelveRen: String?
    var merchantName: String?
    var branchName: String?
    var belveRenAccount: String?
    var barCode: String
    var transferTime: String
    var tradeCurrency: CurrencyType?
    var tradeAmount: Int
    var realCurrency: CurrencyType?
    var realAmount: Int
    var discountCurrency: CurrencyType?
    var discountAmt: Int?
    var currency: String?
    var isEscrow: Boolean?
    val bankBonusSwitch: Int?
    val bankDiscountAmt: Int?
    val bankBonusID: Long?
    val bankRealBonus: Int?
    val totalDiscountAmt: Int?
    var payTypeInfo: String
    var plusTradeNo: String?
    var exchangeInfo: List<Exchange>?
    var cName: String?
    var appCheckOutTimestamp: Long

    fun getBonusDiscountVisible(): Boolean {
        // The bonus-discount row shows when the bonus was switched on and took something off.
        return bonusSwitch == 1 && (discountAmt ?: 0) > 0
    }
}
