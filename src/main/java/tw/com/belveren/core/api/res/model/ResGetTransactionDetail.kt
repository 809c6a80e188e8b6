/*
 * Holds the transaction-detail response as one flat record whose mostly nullable fields cover
 * every transaction kind, and turns it into a typed detail object for a single kind. Raw integer
 * codes become typed values through lazy properties, each computed on first access. Each toX
 * builder copies the fields its kind needs into a ResGetTransactionDetail_* object, forcing
 * required ones with !!, then passes it through to(), which adds the shared header fields. The
 * caller must pick the builder that matches the transaction kind: any forced field that is null
 * throws NullPointerException before an object is returned.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import tw.com.belveren.core.api.constant.ApiEscrowStatus
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.constant.ApiTopUpType
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus
import tw.com.belveren.core.api.res.model.item.RefundItem
import tw.com.belveren.core.util.CurrencyType

/**
 * With generateAdapter, Moshi generates the adapter for this class; it throws JsonDataException
 * when a non-null constructor parameter such as plusTradeNo, transactionType, topUpType or
 * escrowStatus is missing or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail(
    val plusTradeNo: String,
    @Deprecated("使用 apiTransactionType 替代，有更好的維護性與可讀性。")
    val transactionType: Int,
    val transactionTypeName: String,
    @Deprecated("使用 apiTransactionStatus 替代，有更好的維護性與可讀性。")
    val transactionStatus: Int,
    val transactionDate: String,
    //付款金額
    val tradeAmount: Int?,
    //交易幣別
    var tradeCurrency: String?,
    //使用 plus pay bonus
    val discountBonusList: ArrayList<DiscountBonus>?,
    @Deprecated("使用 apiPaymentType 替代，有更好的維護性與可讀性。")
    val paymentType: Int?,
    val paymentTypeDesc: String?,
    val payAmount: Int?,
    var payCurrency: String?,
    val isEscrow: Boolean?,
    val merchantName: String?,
    val branchName: String?,
    val feedBackList: ArrayList<FeedbackBonus>?,
    @Deprecated("使用 apiTopUpType 替代，有更好的維護性與可讀性。")
    val topUpType: Int,
    val topUpAccount: String?,
    val topUpChannel: String?,
    val topUpAmount: Int?,
    val isCancelTopUp: Boolean?,
    val topUpBarcode: String?,
    val topUpQRcode: String?,
    val transferOutBankCode: String?,
    val transferOutAccount: String?,
    val transferOutAccountName: String?,
    val transferInBankCode: String?,
    val transferInAccount: String?,
    val transferInAccountName: String?,
    val transferAmount: Int?,
    val transferRemark: String?,
    val chargeFee: Double?,
    val refundDesc: String?,
    val refundList: ArrayList<RefundItem>?,
    val withdrawDate: String?,
    var withdrawRefundDate: String?,
    val belveRenAccount: String?,
    val withdrawBankCode: String?,
    val withdrawBankName: String?,
    val withdrawAccount: String?,
    val withdrawAmount: Int?,
    val withdrawHandlingFee: Int?,
    val paymentHandlingFee: String?,
    val receiveAmount: Int?,
    @Deprecated("使用 apiEscrowStatus 替代，有更好的維護性與可讀性。")
    val escrowStatus: Int,
    val isRefund: Boolean?,
    val appropriationDate: String?,
    val customerAccount: String?,
    val customerName: String?,
    val topUpRemark: String?,
    /** 薪轉、代收付 **/
    //統一編號
    val agencyPaymentUBN: String?,
    val belveRenBalance: Int?,
    //機構名稱
    val agencyPaymentOrgName: String?,
    //扣款帳號
    val agencyPaymentAccount: String?,
    //預扣金額
    val agencyPaymentAmount: Int?,
    //附言
    val agencyPaymentRemark: String?,
    val belverenBankCode: String?,
    val availableBalance: Double?,
    val remark: String?,
    val payFeeRemark: String?,
    var merchantTradeNo: String?,
    var exchangeRate: Float?,
    var transactionErrorMessage: String?,
) : BaseResponse() {
    // True only when the mapped type is Payment, Refund or CanCel and tradeCurrency equals
    // CurrencyType.JPY.name; for example a Refund in "JPY" gives true, a Refund in "TWD" gives
    // false, and a null tradeCurrency always gives false.
    fun isPayPay(): Boolean = listOf(
        ApiTransactionType.Payment,
        ApiTransactionType.Refund,
        ApiTransactionType.CanCel,
    ).contains(apiTransactionType) && tradeCurrency == CurrencyType.JPY.name

    // toRefund uses this to fill payFeeRemark from remark instead of payFeeRemark for TrafficQr
    // records; the transfer builders repeat the same test inline.
    fun isTraffic(): Boolean = apiTransactionType == ApiTransactionType.TrafficQr

    // lazy caches the first lookup; the cache stays correct because transactionType is a val, so
    // the code cannot change after construction.
    val apiTransactionType: ApiTransactionType by lazy { ApiTransactionType.getByType(transactionType) }
    // Evaluated once on first read, from the immutable transactionStatus code.
    val apiTransactionStatus: ApiTransactionStatus by lazy { ApiTransactionStatus.getByStatus(transactionStatus) }
    // paymentType is the only nullable code among the lazy mappings, so this one needs a fallback.
    val apiPaymentType: ApiPaymentType by lazy {
        try {
            // When paymentType is null, !! throws here and the catch below supplies the default; a
            // NullPointerException raised inside getByType itself is caught the same way.
            ApiPaymentType.getByType(paymentType!!)
        }//PaymentType 為 null 時使用預設值
        catch (e: NullPointerException) {
            // The fallback value is cached like any other lazy result, so later reads return
            // Default without retrying the lookup.
            ApiPaymentType.Default
        }
    }

    // Cached on first access from the non-null topUpType code.
    val apiTopUpType: ApiTopUpType by lazy { ApiTopUpType.getByType(topUpType) }
    // Cached on first access; toReceive reads it to fill escrowStatus.
    val apiEscrowStatus: ApiEscrowStatus by lazy { ApiEscrowStatus.getByStatus(escrowStatus) }

    // Writes the header fields shared by every detail kind into obj and returns the same instance,
    // so each toX builder can wrap its constructor call in to(...). The generic T keeps the
    // concrete subtype as the return type, and none of these header values is passed to the
    // subtype constructors, so they are set only here.
    fun <T : ResGetTransactionDetail_Base> to(obj: T): T {
        obj.plusTradeNo = plusTradeNo
        obj.transactionType = transactionType
        // Both the raw code and its mapped type are copied; reading apiTransactionType here
        // triggers its lazy lookup if nothing read it earlier.
        obj.apiTransactionType = apiTransactionType
        obj.transactionTypeName = transactionTypeName
        obj.transactionStatus = transactionStatus
        obj.apiTransactionStatus = apiTransactionStatus
        obj.transactionDate = transactionDate
        // belveRenBalance is nullable in this record and is copied unchanged, so it can still be
        // null on obj.
        obj.belveRenBalance = belveRenBalance
        // The error message is copied for every kind, so a failed transaction of any type carries
        // it.
        obj.transactionErrorMessage = transactionErrorMessage
        return obj
    }

    /**
     * 消費
     */
    fun toPayment(): ResGetTransactionDetail_Payment = to(
        ResGetTransactionDetail_Payment(
            tradeAmount = tradeAmount!!,
            tradeCurrency = tradeCurrency,
            discountBonusList = discountBonusList!!,
            paymentType = apiPaymentType,
            paymentTypeDesc = paymentTypeDesc!!,
            payAmount = payAmount!!,
            payCurrency = payCurrency,
            isEscrow = isEscrow!!,
            merchantName = merchantName!!,
            branchName = branchName,
            feedBackList = feedBackList!!,
            merchantTradeNo = merchantTradeNo,
            exchangeRate = exchangeRate,
            remark = remark,
        ),
    )

    /**
     * 退費
     */
    fun toRefund(): ResGetTransactionDetail_Refund = to(
        ResGetTransactionDetail_Refund(
            tradeAmount = tradeAmount!!,
            discountBonusList = discountBonusList!!,
            paymentType = apiPaymentType,
            tradeCurrency = tradeCurrency,
            paymentTypeDesc = paymentTypeDesc!!,
            payAmount = payAmount!!,
            payCurrency = payCurrency,
            merchantName = merchantName!!,
            branchName = branchName,
            refundDesc = refundDesc,
            refundList = refundList!!,
            payFeeRemark = if (isTraffic()) remark else payFeeRemark,
            merchantTradeNo = merchantTradeNo,
            exchangeRate = exchangeRate,
        ),
    )

    /**
     * 取消
     */
    fun toCancel(): ResGetTransactionDetail_Cancel = to(
        ResGetTransactionDetail_Cancel(
            tradeAmount = tradeAmount!!,
            discountBonusList = discountBonusList!!,
            paymentType = apiPaymentType,
            tradeCurrency = tradeCurrency,
            paymentTypeDesc = paymentTypeDesc!!,
            payAmount = payAmount!!,
            payCurrency = payCurrency,
            merchantName = merchantName!!,
            branchName = branchName,
            refundDesc = refundDesc,
            refundList = refundList!!,
            feedBackList = feedBackList,
            merchantTradeNo = merchantTradeNo,
            exchangeRate = exchangeRate,
        ),
    )

    /**
     * ‧儲值
     */
    fun toTopUp(): ResGetTransactionDetail_TopUp = to(
        ResGetTransactionDetail_TopUp(
            topUpType = apiTopUpType,
            topUpAccount = topUpAccount,
            topUpChannel = topUpChannel,
            topUpAmount = topUpAmount!!,
            isCancelTopUp = isCancelTopUp!!,
            topUpBarcode = topUpBarcode,
            topUpQRcode = topUpQRcode,
            topUpRemark = topUpRemark,
        ),
    )

    /**
     * ‧轉帳(出帳)
     */
    fun toInterTransferOut(): ResGetTransactionDetail_InterTransferOut {
        // TrafficQr records keep their amount and remark in the payment fields, not the transfer
        // fields, so both are chosen here; for example a TrafficQr record with tradeAmount 150 and
        // transferAmount null yields transferAmount 150.
        val isTraffic = apiTransactionType == ApiTransactionType.TrafficQr
        // This local shadows the property; in its own initializer the name remark still resolves
        // to the class property, so TrafficQr records take the general remark.
        val remark = if (isTraffic) remark else transferRemark
        // Whichever source is chosen must be non-null, because amount is forced with !! below.
        val amount = if (isTraffic) tradeAmount else transferAmount
        // Account numbers and names fall back to an empty string when absent, while bank codes,
        // remark and chargeFee stay nullable.
        return to(
            ResGetTransactionDetail_InterTransferOut(
                transferOutBankCode = transferOutBankCode,
                transferOutAccount = transferOutAccount ?: "",
                transferOutAccountName = transferOutAccountName ?: "",
                transferInBankCode = transferInBankCode,
                transferInAccount = transferInAccount ?: "",
                transferInAccountName = transferInAccountName ?: "",
                transferAmount = amount!!,
                transferRemark = remark,
                chargeFee = chargeFee,
            ),
        )
    }

    /**
     * ‧轉帳(入帳)
     */
    fun toInterTransferIn(): ResGetTransactionDetail_InterTransferIn {
        // Same TrafficQr test as the outgoing-transfer builder; this builder differs from it only
        // in the detail type it creates.
        val isTraffic = apiTransactionType == ApiTransactionType.TrafficQr
        // The property remark is read here, not the local being declared, so TrafficQr records use
        // the general remark.
        val remark = if (isTraffic) remark else transferRemark
        // For non-TrafficQr records transferAmount must be present, or the !! below throws.
        val amount = if (isTraffic) tradeAmount else transferAmount
        // Passes the same fields and empty-string fallbacks as the outgoing-transfer builder, so
        // both directions read the same data from this record.
        return to(
            ResGetTransactionDetail_InterTransferIn(
                transferOutBankCode = transferOutBankCode,
                transferOutAccount = transferOutAccount ?: "",
                transferOutAccountName = transferOutAccountName ?: "",
                transferInBankCode = transferInBankCode,
                transferInAccount = transferInAccount ?: "",
                transferInAccountName = transferInAccountName ?: "",
                transferAmount = amount!!,
                transferRemark = remark,
                chargeFee = chargeFee,
            ),
        )
    }

    /**
     * ‧提領
     */
    fun toWithdrawal(): ResGetTransactionDetail_Withdrawal = to(
        ResGetTransactionDetail_Withdrawal(
            withdrawDate = withdrawDate,
            withdrawRefundDate = withdrawRefundDate,
            belveRenAccount = belveRenAccount!!,
            withdrawBankCode = withdrawBankCode,
            withdrawBankName = withdrawBankName,
            withdrawAccount = withdrawAccount!!,
            withdrawAmount = withdrawAmount!!,
            withdrawHandlingFee = withdrawHandlingFee ?: 0,
        ),
    )

    /**
     * ‧收款
     */
    fun toReceive(): ResGetTransactionDetail_Receive = to(
        ResGetTransactionDetail_Receive(
            tradeAmount = tradeAmount!!,
            discountBonusList = discountBonusList!!,
            paymentType = apiPaymentType,
            paymentTypeDesc = paymentTypeDesc!!,
            paymentHandlingFee = paymentHandlingFee ?: "",
            receiveAmount = receiveAmount!!,
            escrowStatus = apiEscrowStatus,
            isRefund = isRefund!!,
            appropriationDate = appropriationDate ?: "",
            customerAccount = customerAccount!!,
            customerName = customerName!!,
            refundList = refundList!!,
        ),
    )

    /**
     * ‧薪轉 | 代收付
     */
    fun toSalary(): ResGetTransactionDetail_Salary = to(
        ResGetTransactionDetail_Salary(
            transferInAccount = transferInAccount ?: "",
            transferInAccountName = transferInAccountName ?: "",
            agencyPaymentUBN = agencyPaymentUBN,
            agencyPaymentAmount = agencyPaymentAmount!!,
            agencyPaymentRemark = agencyPaymentRemark,
            agencyPaymentAccount = agencyPaymentAccount,
            agencyPaymentOrgName = agencyPaymentOrgName,
        ),
    )

    /**
     * ‧代繳費
     */
    fun toPayFee(): ResGetTransactionDetail_PayFee = to(
        ResGetTransactionDetail_PayFee(
            tradeAmount = tradeAmount,
            chargeFee = chargeFee,
            discountBonusList = discountBonusList,
            paymentType = apiPaymentType,
            paymentTypeDesc = paymentTypeDesc,
            payAmount = payAmount,
            isEscrow = isEscrow,
            merchantName = merchantName,
            feedBackList = feedBackList,
            remark = remark,
            payFeeRemark = payFeeRemark,
        ),
    )

    // Plain vals in the companion are read as ResGetTransactionDetail.bonusId_Family without an
    // instance; because they are not const, Java callers reach them through Companion getters.
    companion object {
        // Typed Long so comparing it with Long ids needs no conversion.
        val bonusId_Family: Long = 1
        // Also Long, kept apart from the first constant.
        val bonusId_EPayment: Long = 2
    }
}
