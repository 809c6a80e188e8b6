/*
 * Turns payment API responses and socket notifications into one serializable result object. The
 * object is either a success or a failure. Each source type has an extension converter in the
 * companion of the matching subclass. Each converter maps the group to a transaction type,
 * replaces null flags and amounts with defaults, and, on success, builds the bonus discounts. Both
 * subclasses hand every value to the protected base constructor, which stores it. The setters are
 * private and nothing here reassigns them, so a result is read-only once built.
 */
package tw.com.belveren.core.payment.result.data

import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.CommonUsePara
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.api.res.model.ResMerchantScanQRCode
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.socket.notification.model.SNtfPaymentFail
import tw.com.belveren.core.socket.notification.model.SNtfPaymentSuccess
import tw.com.belveren.core.util.CurrencyType

/**
 * Implements Serializable, so every non-transient field type held here must also be serializable,
 * or writing a result fails at runtime with NotSerializableException.
 */
abstract class BasePaymentResultModel : Serializable {
    var apiTransactionType: ApiTransactionType
        private set
    /**
     * Can be null: both online order converters always pass null, and the forward scan success
     * converter turns a blank value such as "  " into null.
     */
    var plusTradeNo: String?
        private set
    /**
     * Non-null although both subclasses accept a nullable currency, because each subclass
     * substitutes CurrencyType.TWD before calling up.
     */
    var realCurrency: CurrencyType
        private set
    var realAmount: Int
        private set
    var transferTime: String?
        private set
    var merchantName: String?
        private set
    /**
     * Filled like realCurrency: a null trade currency becomes defaultCurrencyType inside the
     * subclass constructors.
     */
    var tradeCurrency: CurrencyType
        private set
    var tradeAmount: Int
        private set
    /**
     * Every converter below maps a null escrow flag from its source to false.
     */
    var isEscrow: Boolean
        private set
    var remark: String?
        private set
    /**
     * Defaults to null, and neither nested subclass passes it, so every result built here keeps it
     * null. The source group is only used to pick apiTransactionType.
     */
    var groupType: GroupType?
        private set
    var storeConfirmUrl: String?
        private set

    /**
     * Copies each argument into its field without checks, so null fallbacks for currencies, names
     * and flags must be applied before this constructor runs.
     */
    protected constructor(
        apiTransactionType: ApiTransactionType,
        plusTradeNo: String?,
        realCurrency: CurrencyType,
        realAmount: Int,
        transferTime: String?,
        merchantName: String?,
        tradeCurrency: CurrencyType,
        tradeAmount: Int,
        isEscrow: Boolean,
        remark: String?,
        groupType: GroupType? = null,
        storeConfirmUrl: String?
    ) {
        this.apiTransactionType = apiTransactionType
        this.plusTradeNo = plusTradeNo
        this.realCurrency = realCurrency
        this.realAmount = realAmount
        this.transferTime = transferTime
        this.merchantName = merchantName
        this.tradeCurrency = tradeCurrency
        this.tradeAmount = tradeAmount
        this.isEscrow = isEscrow
        this.remark = remark
        this.groupType = groupType
        this.storeConfirmUrl = storeConfirmUrl
    }

    /**
     * Decided by runtime type, not a stored flag, so any other subclass of the base counts as a
     * failure.
     */
    val isSuccess: Boolean get() = (this is PaymentResultSuccessModel)

    /**
     * Adds the bonus, charge and shared-parameter data that only a successful payment carries. The
     * two bonus arguments are non-null, so converters pass an empty bonus object when no bonus
     * applies.
     */
    class PaymentResultSuccessModel(
        apiTransactionType: ApiTransactionType,
        plusTradeNo: String?,
        realCurrency: CurrencyType?,
        realAmount: Int,
        transferTime: String,
        merchantName: String,
        val feedBackBonus: Int,
        tradeCurrency: CurrencyType?,
        tradeAmount: Int,
        val charge: Int?,
        val discountFamilyMartBonus: DiscountBonus.FamilyMartBonus,
        val discountCathayBonus: DiscountBonus.BankBonus,
        isEscrow: Boolean,
        storeConfirmUrl: String?,
        val commonUsePara: CommonUsePara?,
        remark: String?
    ) : BasePaymentResultModel(
        apiTransactionType,
        plusTradeNo,
        realCurrency ?: CurrencyType.TWD,
        realAmount,
        transferTime,
        merchantName,
        tradeCurrency ?: defaultCurrencyType,
        tradeAmount,
        isEscrow,
        remark,
        storeConfirmUrl = storeConfirmUrl
    ) {
        // The converters are extension functions declared in this companion, so callers must have
        // them in scope, for example by importing them from PaymentResultSuccessModel.Companion.
        companion object {
            /**
             * Builds a success from a socket notification. A missing feedback bonus becomes 0, and
             * the store URL, shared parameters, remark and charge are all null.
             */
            fun SNtfPaymentSuccess.toSuccessModel() = PaymentResultSuccessModel(
                when (group) {
                    // Only the TRAFFIC group gives TrafficQr. Any other group, including a null
                    // one, falls to Payment.
                    GroupType.TRAFFIC -> ApiTransactionType.TrafficQr
                    else -> ApiTransactionType.Payment
                },
                plusTradeNo,
                realCurrency,
                realAmount,
                transferTime,
                merchantName,
                feedBackBonus ?: 0,
                tradeCurrency,
                tradeAmount,
                charge = null,
                discountFamilyMartBonus = if (bonusID == ApiBonusType.FamilyBonus.type) {
                    // Filled only when the notification's bonus id equals the FamilyBonus type.
                    // For example, bonusSwitch 1, discountAmt null and discountCurrency null give
                    // FamilyMartBonus(true, 0, TWD). A null switch compares unequal to 1 and gives
                    // false.
                    DiscountBonus.FamilyMartBonus(
                        bonusSwitch == 1,
                        discountAmt ?: 0,
                        discountCurrency ?: CurrencyType.TWD
                    )
                } else DiscountBonus.FamilyMartBonus(),
                discountCathayBonus = if (bankBonusID == ApiBonusType.CathayBonus.type) {
                    // Built only when the bank bonus id matches the Cathay type. The switch counts
                    // as on only when it equals 1, and a null real bonus becomes 0.
                    DiscountBonus.BankBonus(
                        ApiBonusType.CathayBonus,
                        bankBonusSwitch == 1,
                        bankRealBonus ?: 0
                    )
                } else {
                    // Any other bank bonus id still yields a Cathay-typed bonus object, built from
                    // the type alone.
                    DiscountBonus.BankBonus(ApiBonusType.CathayBonus)
                },
                isEscrow = isEscrow ?: false,
                storeConfirmUrl = null,
                commonUsePara = null,
                remark = null
            )

            /**
             * Never reads a currency from the online order. The real currency is always
             * realCurrencyType, the trade currency is always defaultCurrencyType, and plusTradeNo
             * is always null.
             */
            fun ResOnlineOrder.toSuccessModel() = PaymentResultSuccessModel(
                apiTransactionType = ApiTransactionType.Payment,
                plusTradeNo = null,
                realCurrency = realCurrencyType,
                realAmount = realAmount,
                transferTime = transferTime,
                merchantName = merchantName,
                feedBackBonus = feedBackBonus ?: 0,
                tradeCurrency = defaultCurrencyType,
                tradeAmount = tradeAmount,
                charge = null,
                discountFamilyMartBonus = if (bonusID == ApiBonusType.FamilyBonus.type) {
                    // The discount currency also comes from the fixed realCurrencyType, not from a
                    // response field.
                    DiscountBonus.FamilyMartBonus(
                        bonusSwitch == 1,
                        discountAmt ?: 0,
                        realCurrencyType
                    )
                } else DiscountBonus.FamilyMartBonus(),
                discountCathayBonus = if (bankBonusID == ApiBonusType.CathayBonus.type) {
                    DiscountBonus.BankBonus(
                        ApiBonusType.CathayBonus,
                        bankBonusSwitch == 1,
                        bankRealBonus ?: 0
                    )
                } else {
                    DiscountBonus.BankBonus(ApiBonusType.CathayBonus)
                },
                isEscrow = isEscrow ?: false,
                storeConfirmUrl = storeConfirmUrl,
                commonUsePara = commonUsePara,
                remark = null
            )

            /**
             * Takes its transaction type from the caller instead of a group. It is the only
             * success converter that fills charge (from chargeFee) and keeps the response remark.
             * It passes feedBackBonus and discountAmt through without a zero fallback.
             */
            fun ResForwardScanQRCode.toSuccessModel(
                apiTransactionType: ApiTransactionType
            ) = PaymentResultSuccessModel(
                apiTransactionType = apiTransactionType,
                plusTradeNo = if (plusTradeNo.isNullOrBlank()) null else plusTradeNo,
                realCurrency = realCurrency,
                realAmount = realAmount,
                transferTime = transferTime,
                merchantName = merchantName,
                feedBackBonus = feedBackBonus,
                tradeCurrency = tradeCurrency,
                tradeAmount = tradeAmount,
                charge = chargeFee,
                discountFamilyMartBonus = if (bonusID == ApiBonusType.FamilyBonus.type) {
                    // Unlike the other converters, the Cathay bonus below is never read from the
                    // response. It is always the type-only object.
                    DiscountBonus.FamilyMartBonus(
                        bonusSwitch == 1,
                        discountAmt,
                        discountCurrency ?: CurrencyType.TWD
                    )
                } else DiscountBonus.FamilyMartBonus(),
                discountCathayBonus = DiscountBonus.BankBonus(ApiBonusType.CathayBonus),
                isEscrow = isEscrow ?: false,
                storeConfirmUrl = storeConfirmUrl,
                commonUsePara = null,
                remark = remark
            )

            /**
             * Same bonus rules as the notification converter. The merchant name goes through
             * orEmpty because the constructor parameter is non-null.
             */
            fun ResGetReverseScanInfo.toSuccessModel() = PaymentResultSuccessModel(
                apiTransactionType = when (group) {
                    GroupType.TRAFFIC -> ApiTransactionType.TrafficQr
                    else -> ApiTransactionType.Payment
                },
                plusTradeNo = plusTradeNo,
                realCurrency = realCurrency,
                realAmount = realAmount,
                transferTime = transferTime,
                merchantName = merchantName.orEmpty(),
                feedBackBonus = feedBackBonus ?: 0,
                tradeCurrency = tradeCurrency,
                tradeAmount = tradeAmount,
                charge = null,
                discountFamilyMartBonus = if (bonusID == ApiBonusType.FamilyBonus.type) {
                    DiscountBonus.FamilyMartBonus(
                        bonusSwitch == 1,
                        discountAmt ?: 0,
                        discountCurrency ?: CurrencyType.TWD
                    )
                } else DiscountBonus.FamilyMartBonus(),
                discountCathayBonus = if (bankBonusID == ApiBonusType.CathayBonus.type) {
                    DiscountBonus.BankBonus(
                        ApiBonusType.CathayBonus,
                        bankBonusSwitch == 1,
                        bankRealBonus ?: 0
                    )
                } else {
                    DiscountBonus.BankBonus(ApiBonusType.CathayBonus)
                },
                isEscrow = isEscrow ?: false,
                storeConfirmUrl = null,
                commonUsePara = null,
                remark = null
            )

            /**
             * Mirrors the notification converter field by field. Store URL, shared parameters,
             * remark and charge stay null.
             */
            fun ResMerchantScanQRCode.toSuccessModel() = PaymentResultSuccessModel(
                when (group) {
                    GroupType.TRAFFIC -> ApiTransactionType.TrafficQr
                    else -> ApiTransactionType.Payment
                },
                plusTradeNo,
                realCurrency,
                realAmount,
                transferTime,
                merchantName,
                feedBackBonus ?: 0,
                tradeCurrency,
                tradeAmount,
                charge = null,
                discountFamilyMartBonus = if (bonusID == ApiBonusType.FamilyBonus.type) {
                    DiscountBonus.FamilyMartBonus(
                        bonusSwitch == 1,
                        discountAmt ?: 0,
                        discountCurrency ?: CurrencyType.TWD
                    )
                } else DiscountBonus.FamilyMartBonus(),
                discountCathayBonus = if (bankBonusID == ApiBonusType.CathayBonus.type) {
                    DiscountBonus.BankBonus(
                        ApiBonusType.CathayBonus,
                        bankBonusSwitch == 1,
                        bankRealBonus ?: 0
                    )
                } else {
                    DiscountBonus.BankBonus(ApiBonusType.CathayBonus)
                },
                isEscrow = isEscrow ?: false,
                storeConfirmUrl = null,
                commonUsePara = null,
                remark = null
            )
        }
    }

    /**
     * Carries a failure message instead of bonus and charge data. A null real currency falls back
     * to defaultCurrencyType here, while the success model uses CurrencyType.TWD directly; both
     * companion values are CurrencyType.TWD.
     */
    class PaymentResultFailModel(
        apiTransactionType: ApiTransactionType,
        plusTradeNo: String?,
        realCurrency: CurrencyType?,
        realAmount: Int,
        transferTime: String,
        merchantName: String,
        tradeCurrency: CurrencyType?,
        tradeAmount: Int,
        val failMsg: String,
        isEscrow: Boolean,
        remark: String?,
        storeConfirmUrl: String?
    ) : BasePaymentResultModel(
        apiTransactionType,
        plusTradeNo,
        realCurrency ?: defaultCurrencyType,
        realAmount,
        transferTime,
        merchantName,
        tradeCurrency ?: defaultCurrencyType,
        tradeAmount,
        isEscrow,
        remark,
        storeConfirmUrl = storeConfirmUrl
    ) {
        /**
         * Holds the failure converters, which follow the same import rule as the success
         * companion.
         */
        companion object {
            /**
             * The notification's transfer time and merchant name become "" when null, because this
             * constructor requires non-null strings.
             */
            fun SNtfPaymentFail.toFailedModel() = PaymentResultFailModel(
                when (group) {
                    // Group mapping matches the success converters: TRAFFIC gives TrafficQr, and
                    // everything else, null included, gives Payment.
                    GroupType.TRAFFIC -> ApiTransactionType.TrafficQr
                    else -> ApiTransactionType.Payment
                },
                plusTradeNo,
                realCurrency,
                realAmount,
                transferTime ?: "",
                merchantName ?: "",
                tradeCurrency,
                tradeAmount,
                failMsg,
                isEscrow ?: false,
                remark = null,
                storeConfirmUrl = null
            )

            /**
             * The response's rtnMsg becomes the failure message. A null rtnMsg gives "".
             */
            fun ResMerchantScanQRCode.toFailedModel() = PaymentResultFailModel(
                when (group) {
                    GroupType.TRAFFIC -> ApiTransactionType.TrafficQr
                    else -> ApiTransactionType.Payment
                },
                plusTradeNo,
                realCurrency,
                realAmount,
                transferTime,
                merchantName,
                tradeCurrency,
                tradeAmount,
                rtnMsg.orEmpty(),
                isEscrow ?: false,
                remark = null,
                storeConfirmUrl = null
            )

            /**
             * Uses the caller's transaction type, and is the only failure converter here that
             * keeps both the response remark and storeConfirmUrl.
             */
            fun ResForwardScanQRCode.toFailedModel(
                apiTransactionType: ApiTransactionType
            ) = PaymentResultFailModel(
                apiTransactionType,
                plusTradeNo,
                realCurrency,
                realAmount,
                transferTime,
                merchantName,
                tradeCurrency,
                tradeAmount,
                rtnMsg.orEmpty(),
                isEscrow ?: false,
                remark = remark,
                storeConfirmUrl = storeConfirmUrl
            )

            /**
             * Fixes both currencies to defaultCurrencyType and plusTradeNo to null, while keeping
             * the store confirm URL from the order.
             */
            fun ResOnlineOrder.toFailedModel() = PaymentResultFailModel(
                apiTransactionType = ApiTransactionType.Payment,
                plusTradeNo = null,
                realCurrency = defaultCurrencyType,
                realAmount = realAmount,
                transferTime = transferTime,
                merchantName = merchantName,
                tradeCurrency = defaultCurrencyType,
                tradeAmount = tradeAmount,
                failMsg = rtnMsg.orEmpty(),
                isEscrow = isEscrow ?: false,
                remark = null,
                storeConfirmUrl = storeConfirmUrl
            )

            /**
             * Passes the response's failMsg through as is. The merchant name is made non-null with
             * orEmpty.
             */
            fun ResGetReverseScanInfo.toFailedModel() = PaymentResultFailModel(
                when (group) {
                    GroupType.TRAFFIC -> ApiTransactionType.TrafficQr
                    else -> ApiTransactionType.Payment
                },
                plusTradeNo,
                realCurrency,
                realAmount,
                transferTime,
                merchantName.orEmpty(),
                tradeCurrency,
                tradeAmount,
                failMsg,
                isEscrow ?: false,
                remark = null,
                storeConfirmUrl = null
            )
        }
    }

    /**
     * Currency fallbacks shared by the nested classes and their converters.
     */
    companion object {
        /**
         * Private, so only code in this file can use it as the fallback currency.
         */
        private val defaultCurrencyType = CurrencyType.TWD
        /**
         * Internal rather than private, so it is visible across the module. Inside this file it
         * supplies the online order's real currency.
         */
        internal val realCurrencyType = CurrencyType.TWD
    }
}
