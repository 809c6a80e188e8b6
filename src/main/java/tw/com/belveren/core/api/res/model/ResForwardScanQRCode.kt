/*
 * Models the forward-scan QR code payment response, which Moshi reads and writes through
 * ResForwardScanQRCodeJsonAdapter, and turns it into a payment result model. getPaymentResult
 * checks the Group string first. A name that GroupType recognizes as PayPay yields the PayPay
 * success or fail model. Anything else yields the general model for the given transaction type. In
 * both cases the choice between success and fail follows the isSuccess flag inherited from
 * BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.data.BasePayPayPaymentResultModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.util.CurrencyType

/**
 * Nullability of the constructor types matters, because the adapter rejects a missing or null
 * value for every non-null parameter.
 */
@JsonClass(generateAdapter = true)
class ResForwardScanQRCode(
    var plusTradeNo: String?,
    merchantName: String,

    var branchName: String?,

    payTypeInfo: String,
    var merchantBelveRen: String?,
    var realAmount: Int,
    var realCurrency: CurrencyType?,
    transferTime: String,
    var bonusID: Long,
    var feedBackBonus: Int,
    var tradeAmount: Int,
    var tradeCurrency: CurrencyType?,
    var discountAmt: Int,
    var discountCurrency: CurrencyType?,
    var bonusSwitch: Int,
    var isEscrow: Boolean?,
    var storeConfirmUrl: String?,
    var realBonus: Int?,
    var merchantTradeNo: String?,
    var exchangeInfo: ArrayList<Exchange>?,
    var storeFinalPage: String?,
    var group: String?,
    var remark: String?,
    var chargeFee: Int?,
) : BaseResponse(), Serializable {

    companion object {
        const val RTN_CODE_INVOICE_ID_TIME_OUT = 30000010
    }

    /**
     * Built from the constructor parameter of the same name; the setter only stores the value, as
     * the ones for payTypeInfo and transferTime do.
     */
    var merchantName: String = merchantName
        set(value) {
            field = value
        }

    var payTypeInfo: String = payTypeInfo
        set(value) {
            field = value
        }

    var transferTime: String = transferTime
        set(value) {
            field = value
        }

    /**
     * A PayPay group gets the PayPay model; otherwise the success or fail model by RtnCode.
     */
    fun getPaymentResult(apiTransactionType: ApiTransactionType): BasePaymentResultModel {
        // A PayPay group returns here, so the apiTransactionType argument has no effect on PayPay
        // responses.
        if (isPayPayResult()) return getPayPayPaymentResult()
        // with puts the companion's extension in scope so that it runs with this response as its
        // receiver.
        return if (isSuccess) with(BasePaymentResultModel.PaymentResultSuccessModel) { toSuccessModel(apiTransactionType) }
        else with(BasePaymentResultModel.PaymentResultFailModel) { toFailedModel(apiTransactionType) }
    }

    private fun isPayPayResult(): Boolean {
        // A null group, or a null lookup result, does not equal true, so the response counts as
        // non-PayPay.
        return group?.let { GroupType.fromName(it) }?.isPayPay() == true
    }

    fun getPayPayPaymentResult(): BasePaymentResultModel {
        return if (isSuccess) with(BasePayPayPaymentResultModel.PayPayPaymentResultSuccessModel) { toPayPaySuccessModel() }
        else with(BasePayPayPaymentResultModel.PayPayPaymentResultFailModel) { toPayPayFailedModel() }
    }

}
