package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiEscrowStatus
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.RefundItem

/**
 * Moshi's generated adapter matches JSON keys to these exact property names. No field is nullable
 * or has a default, so a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Receive(
    var TradeAmount: Int,
    var DiscountBonusList: ArrayList<DiscountBonus>,
    val PaymentType: ApiPaymentType,
    var PaymentTypeDesc: String,
    var PaymentHandlingFee: String,
    var ReceiveAmount: Int,
    val EscrowStatus: ApiEscrowStatus,
    var IsRefund: Boolean,
    var AppropriationDate: String,
    var CustomerAccount: String,
    var CustomerName: String,
    var RefundList: ArrayList<RefundItem>,
): ResGetTransactionDetail_Base(), Serializable
