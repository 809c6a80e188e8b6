package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.util.CurrencyType

/**
 * Moshi decodes this type through ResForwardScanQRCodeJsonAdapter. MerchantName, PayTypeInfo and
 * TransferTime are plain constructor parameters, so each property below can have its own setter.
 */
@JsonClass(generateAdapter = true)
class ResForwardScanQRCode(
    var PlusTradeNo: String?,
    MerchantName: String,

    var BranchName: String?,

    PayTypeInfo: String,
    var MerchantBelveRen: String?,
    var RealAmount: Int,
    var RealCurrency: CurrencyType?,
    TransferTime: String,
    var BonusID: Long,
    var FeedBackBonus: Int,
    var TradeAmount: Int,
    var TradeCurrency: CurrencyType?,
    var DiscountAmt: Int,
    var DiscountCurrency: CurrencyType?,
    var BonusSwitch: Int,
    var IsEscrow: Boolean?,
    var StoreConfirmUrl: String?,
    var RealBonus: Int?,
    var MerchantTradeNo: String?,
    var ExchangeInfo: ArrayList<Exchange>?,
    var StoreFinalPage: String?,
    var Group: String?,
    var Remark: String?,
    var ChargeFee: Int?,
) : BaseResponse(), Serializable {

    companion object {
        const val RTN_CODE_INVOICE_ID_TIME_OUT = 30000010
    }

    var MerchantName: String = MerchantName
        set(value) {
            field = value
        }

    var PayTypeInfo: String = PayTypeInfo
        set(value) {
            field = value
        }

    var TransferTime: String = TransferTime
        set(value) {
            field = value
        }

    /**
     * The cast throws ClassCastException if DexWall.cL returns anything that is not a
     * BasePaymentResultModel.
     */
    fun getPaymentResult(apiTransactionType: ApiTransactionType): BasePaymentResultModel {
        return DexWall.cL(this, apiTransactionType, 1543) as BasePaymentResultModel
    }

    private fun isPayPayResult(): Boolean {
        return DexWall.cZ(this, 1547)
    }

    fun getPayPayPaymentResult(): BasePaymentResultModel {
        return DexWall.cL(this, 1542) as BasePaymentResultModel
    }

}
