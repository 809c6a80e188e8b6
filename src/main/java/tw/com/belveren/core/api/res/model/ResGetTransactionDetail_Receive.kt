/*
 * Holds one received transaction's detail from the API: trade and receive amounts, discounts,
 * payment type and fee, escrow state, payout date, customer, and refunds. It extends
 * ResGetTransactionDetail_Base.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiEscrowStatus
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.RefundItem

/**
 * Moshi generates the JSON adapter at build time. No property has a default or is nullable, so a
 * missing or null JSON field fails parsing. Java serialization of an instance also needs every
 * list element to be serializable.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Receive(
    var tradeAmount: Int,
    var discountBonusList: ArrayList<DiscountBonus>,
    val paymentType: ApiPaymentType,
    var paymentTypeDesc: String,
    var paymentHandlingFee: String,
    var receiveAmount: Int,
    val escrowStatus: ApiEscrowStatus,
    var isRefund: Boolean,
    var appropriationDate: String,
    var customerAccount: String,
    var customerName: String,
    var refundList: ArrayList<RefundItem>,
): ResGetTransactionDetail_Base(), Serializable
