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
 * Moshi matches JSON keys to these property names exactly, including the leading capitals. The
 * non-null fields without defaults (for example TransactionType, TransactionStatus, TopUpType and
 * EscrowStatus) must be present in every response, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail(
    val PlusTradeNo: String,
    @Deprecated("使用 apiTransactionType 替代，有更好的維護性與可讀性。")
    val TransactionType: Int,
    val TransactionTypeName: String,
    @Deprecated("使用 apiTransactionStatus 替代，有更好的維護性與可讀性。")
    val TransactionStatus: Int,
    val TransactionDate: String,
    //付款金額
    val TradeAmount: Int?,
    //交易幣別
    var TradeCurrency: String?,
    //使用 plus pay bonus
    val DiscountBonusList: ArrayList<DiscountBonus>?,
    @Deprecated("使用 apiPaymentType 替代，有更好的維護性與可讀性。")
    val PaymentType: Int?,
    val PaymentTypeDesc: String?,
    val PayAmount: Int?,
    var PayCurrency: String?,
    val IsEscrow: Boolean?,
    val MerchantName: String?,
    val BranchName: String?,
    val FeedBackList: ArrayList<FeedbackBonus>?,
    @Deprecated("使用 apiTopUpType 替代，有更好的維護性與可讀性。")
    val TopUpType: Int,
    val TopUpAccount: String?,
    val TopUpChannel: String?,
    val TopUpAmount: Int?,
    val IsCancelTopUp: Boolean?,
    val TopUpBarcode: String?,
    val TopUpQRcode: String?,
    val TransferOutBankCode: String?,
    val TransferOutAccount: String?,
    val TransferOutAccountName: String?,
    val TransferInBankCode: String?,
    val TransferInAccount: String?,
    val TransferInAccountName: String?,
    val TransferAmount: Int?,
    val TransferRemark: String?,
    val ChargeFee: Double?,
    val RefundDesc: String?,
    val RefundList: ArrayList<RefundItem>?,
    val WithdrawDate: String?,
    var WithdrawRefundDate: String?,
    val BelveRenAccount: String?,
    val WithdrawBankCode: String?,
    val WithdrawBankName: String?,
    val WithdrawAccount: String?,
    val WithdrawAmount: Int?,
    val WithdrawHandlingFee: Int?,
    val PaymentHandlingFee: String?,
    val ReceiveAmount: Int?,
    @Deprecated("使用 apiEscrowStatus 替代，有更好的維護性與可讀性。")
    val EscrowStatus: Int,
    val IsRefund: Boolean?,
    val AppropriationDate: String?,
    val CustomerAccount: String?,
    val CustomerName: String?,
    val TopUpRemark: String?,
    /** 薪轉、代收付 **/
    //統一編號
    val AgencyPaymentUBN: String?,
    val BelveRenBalance: Int?,
    //機構名稱
    val AgencyPaymentOrgName: String?,
    //扣款帳號
    val AgencyPaymentAccount: String?,
    //預扣金額
    val AgencyPaymentAmount: Int?,
    //附言
    val AgencyPaymentRemark: String?,
    val BelverenBankCode: String?,
    val AvailableBalance: Double?,
    val Remark: String?,
    val PayFeeRemark: String?,
    var MerchantTradeNo: String?,
    var ExchangeRate: Float?,
    var TransactionErrorMessage: String?,
) : BaseResponse() {
    // True only for Payment, Refund or CanCel whose TradeCurrency exactly equals the enum name
    // "JPY". A null or differently cased currency gives false. TradeCurrency is a var read on
    // every call, so later changes to it change the result.
    fun isPayPay(): Boolean = listOf(
        ApiTransactionType.Payment,
        ApiTransactionType.Refund,
        ApiTransactionType.CanCel,
    ).contains(apiTransactionType) && TradeCurrency == CurrencyType.JPY.name

    // The same TrafficQr test is repeated inline in the two transfer mappings. Keep all three in
    // step.
    fun isTraffic(): Boolean = apiTransactionType == ApiTransactionType.TrafficQr

    // Mapped once on first access and cached afterwards. TransactionType is a val, so the cached
    // value cannot drift from it.
    val apiTransactionType: ApiTransactionType by lazy { ApiTransactionType.getByType(TransactionType) }
    // Cached on first access like apiTransactionType. The raw TransactionStatus is kept for the
    // deprecated field.
    val apiTransactionStatus: ApiTransactionStatus by lazy { ApiTransactionStatus.getByStatus(TransactionStatus) }
    // A missing PaymentType makes the `!!` throw, and the catch maps that to Default. Any
    // NullPointerException raised inside getByType also ends up as Default.
    val apiPaymentType: ApiPaymentType by lazy {
        try {
            ApiPaymentType.getByType(PaymentType!!)
        }//PaymentType 為 null 時使用預設值
        catch (e: NullPointerException) {
            ApiPaymentType.Default
        }
    }

    // TopUpType is a non-null Int, so this lookup always has a value to map, even for transactions
    // that are not top-ups.
    val apiTopUpType: ApiTopUpType by lazy { ApiTopUpType.getByType(TopUpType) }
    // EscrowStatus is non-null and mapped once. toReceive is its only reader in this class.
    val apiEscrowStatus: ApiEscrowStatus by lazy { ApiEscrowStatus.getByStatus(EscrowStatus) }

    // Copies the shared header fields onto a detail object that has already been built and returns
    // that same object, so each toX method only fills its own fields. The toX methods use `!!` on
    // the fields they need, so calling one whose fields the server left null throws a
    // NullPointerException. Callers pick the method that matches the transaction type.
    fun <T : ResGetTransactionDetail_Base> to(obj: T): T {
        obj.PlusTradeNo = PlusTradeNo
        obj.TransactionType = TransactionType
        // Reading apiTransactionType here runs its lazy lookup if nothing has touched it yet.
        obj.apiTransactionType = apiTransactionType
        obj.TransactionTypeName = TransactionTypeName
        obj.TransactionStatus = TransactionStatus
        obj.apiTransactionStatus = apiTransactionStatus
        obj.TransactionDate = TransactionDate
        obj.BelveRenBalance = BelveRenBalance
        obj.TransactionErrorMessage = TransactionErrorMessage
        return obj
    }

    /**
     * 消費
     */
    fun toPayment(): ResGetTransactionDetail_Payment = to(
        ResGetTransactionDetail_Payment(
            TradeAmount = TradeAmount!!,
            TradeCurrency = TradeCurrency,
            DiscountBonusList = DiscountBonusList!!,
            apiPaymentType = apiPaymentType,
            PaymentTypeDesc = PaymentTypeDesc!!,
            PayAmount = PayAmount!!,
            PayCurrency = PayCurrency,
            IsEscrow = IsEscrow!!,
            MerchantName = MerchantName!!,
            BranchName = BranchName,
            FeedBackList = FeedBackList!!,
            MerchantTradeNo = MerchantTradeNo,
            ExchangeRate = ExchangeRate,
            Remark = Remark,
        ),
    )

    /**
     * 退費
     */
    fun toRefund(): ResGetTransactionDetail_Refund = to(
        ResGetTransactionDetail_Refund(
            TradeAmount = TradeAmount!!,
            DiscountBonusList = DiscountBonusList!!,
            apiPaymentType = apiPaymentType,
            TradeCurrency = TradeCurrency,
            PaymentTypeDesc = PaymentTypeDesc!!,
            PayAmount = PayAmount!!,
            PayCurrency = PayCurrency,
            MerchantName = MerchantName!!,
            BranchName = BranchName,
            RefundDesc = RefundDesc,
            RefundList = RefundList!!,
            Remark = if (isTraffic()) Remark else PayFeeRemark,
            MerchantTradeNo = MerchantTradeNo,
            ExchangeRate = ExchangeRate,
        ),
    )

    /**
     * 取消
     */
    fun toCancel(): ResGetTransactionDetail_Cancel = to(
        ResGetTransactionDetail_Cancel(
            TradeAmount = TradeAmount!!,
            DiscountBonusList = DiscountBonusList!!,
            apiPaymentType = apiPaymentType,
            TradeCurrency = TradeCurrency,
            PaymentTypeDesc = PaymentTypeDesc!!,
            PayAmount = PayAmount!!,
            PayCurrency = PayCurrency,
            MerchantName = MerchantName!!,
            BranchName = BranchName,
            RefundDesc = RefundDesc,
            RefundList = RefundList!!,
            FeedBackList = FeedBackList,
            MerchantTradeNo = MerchantTradeNo,
            ExchangeRate = ExchangeRate,
        ),
    )

    /**
     * ‧儲值
     */
    fun toTopUp(): ResGetTransactionDetail_TopUp = to(
        ResGetTransactionDetail_TopUp(
            apiTopUpType = apiTopUpType,
            TopUpAccount = TopUpAccount,
            TopUpChannel = TopUpChannel,
            TopUpAmount = TopUpAmount!!,
            IsCancelTopUp = IsCancelTopUp!!,
            TopUpBarcode = TopUpBarcode,
            TopUpQRcode = TopUpQRcode,
            TopUpRemark = TopUpRemark,
        ),
    )

    /**
     * ‧轉帳(出帳)
     */
    fun toInterTransferOut(): ResGetTransactionDetail_InterTransferOut {
        // TrafficQr transfers read amount and remark from the trade fields instead of the Transfer
        // fields. For example, TradeAmount = 100 with TransferAmount = null gives 100 for
        // TrafficQr, but throws at `amount!!` for any other type.
        val isTraffic = apiTransactionType == ApiTransactionType.TrafficQr
        val remark = if (isTraffic) Remark else TransferRemark
        val amount = if (isTraffic) TradeAmount else TransferAmount
        return to(
            ResGetTransactionDetail_InterTransferOut(
                TransferOutBankCode = TransferOutBankCode,
                TransferOutAccount = TransferOutAccount ?: "",
                TransferOutAccountName = TransferOutAccountName ?: "",
                TransferInBankCode = TransferInBankCode,
                TransferInAccount = TransferInAccount ?: "",
                TransferInAccountName = TransferInAccountName ?: "",
                TransferAmount = amount!!,
                Remark = remark,
                ChargeFee = ChargeFee,
            ),
        )
    }

    /**
     * ‧轉帳(入帳)
     */
    fun toInterTransferIn(): ResGetTransactionDetail_InterTransferIn {
        // Same TrafficQr switch as the outgoing transfer: the trade amount and remark replace
        // TransferAmount and TransferRemark. The chosen amount must be non-null or `amount!!`
        // throws.
        val isTraffic = apiTransactionType == ApiTransactionType.TrafficQr
        val remark = if (isTraffic) Remark else TransferRemark
        val amount = if (isTraffic) TradeAmount else TransferAmount
        return to(
            ResGetTransactionDetail_InterTransferIn(
                TransferOutBankCode = TransferOutBankCode,
                TransferOutAccount = TransferOutAccount ?: "",
                TransferOutAccountName = TransferOutAccountName ?: "",
                TransferInBankCode = TransferInBankCode,
                TransferInAccount = TransferInAccount ?: "",
                TransferInAccountName = TransferInAccountName ?: "",
                TransferAmount = amount!!,
                Remark = remark,
                ChargeFee = ChargeFee,
            ),
        )
    }

    /**
     * ‧提領
     */
    fun toWithdrawal(): ResGetTransactionDetail_Withdrawal = to(
        ResGetTransactionDetail_Withdrawal(
            WithdrawDate = WithdrawDate,
            WithdrawRefundDate = WithdrawRefundDate,
            BelveRenAccount = BelveRenAccount!!,
            WithdrawBankCode = WithdrawBankCode,
            WithdrawBankName = WithdrawBankName,
            WithdrawAccount = WithdrawAccount!!,
            WithdrawAmount = WithdrawAmount!!,
            WithdrawHandlingFee = WithdrawHandlingFee ?: 0,
        ),
    )

    /**
     * ‧收款
     */
    fun toReceive(): ResGetTransactionDetail_Receive = to(
        ResGetTransactionDetail_Receive(
            TradeAmount = TradeAmount!!,
            DiscountBonusList = DiscountBonusList!!,
            apiPaymentType = apiPaymentType,
            PaymentTypeDesc = PaymentTypeDesc!!,
            PaymentHandlingFee = PaymentHandlingFee ?: "",
            ReceiveAmount = ReceiveAmount!!,
            apiEscrowStatus = apiEscrowStatus,
            IsRefund = IsRefund!!,
            AppropriationDate = AppropriationDate ?: "",
            CustomerAccount = CustomerAccount!!,
            CustomerName = CustomerName!!,
            RefundList = RefundList!!,
        ),
    )

    /**
     * ‧薪轉 | 代收付
     */
    fun toSalary(): ResGetTransactionDetail_Salary = to(
        ResGetTransactionDetail_Salary(
            CustomerAccount = TransferInAccount ?: "",
            CustomerName = TransferInAccountName ?: "",
            AgencyPaymentUBN = AgencyPaymentUBN,
            AgencyPaymentAmount = AgencyPaymentAmount!!,
            AgencyPaymentRemark = AgencyPaymentRemark,
            AgencyPaymentAccount = AgencyPaymentAccount,
            AgencyPaymentOrgName = AgencyPaymentOrgName,
        ),
    )

    /**
     * ‧代繳費
     */
    fun toPayFee(): ResGetTransactionDetail_PayFee = to(
        ResGetTransactionDetail_PayFee(
            TradeAmount = TradeAmount,
            ChargeFee = ChargeFee,
            DiscountBonusList = DiscountBonusList,
            apiPaymentType = apiPaymentType,
            PaymentTypeDesc = PaymentTypeDesc,
            PayAmount = PayAmount,
            IsEscrow = IsEscrow,
            MerchantName = MerchantName,
            FeedBackList = FeedBackList,
            Remark = Remark,
            PayFeeRemark = PayFeeRemark,
        ),
    )

    companion object {
        val BonusId_Family: Long = 1
        val BonusId_EPayment: Long = 2
    }
}
