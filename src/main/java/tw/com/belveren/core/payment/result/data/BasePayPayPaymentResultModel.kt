/*
 * Turns PayPay payment outcomes from four sources (reverse scan info, socket notifications,
 * merchant-scan and forward-scan QR code responses) into result models for the payment result
 * screens. The sealed base fixes what every PayPay result shares when it calls
 * BasePaymentResultModel: transaction type Payment, group PAYPAY, and no remark or store confirm
 * URL. A fail subclass and a success subclass each hold extension converters in their companion
 * objects, one for each source type. These converters swap nullable source fields for empty
 * strings, false or zero before calling the constructor. Both subclasses join merchant and branch
 * names through PaymentUIUtility and keep only the first exchange entry, so callers pass raw
 * source values and the models do the shaping.
 */
package tw.com.belveren.core.payment.result.data

import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.api.res.model.ResMerchantScanQRCode
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.socket.notification.model.SNtfPaymentFail
import tw.com.belveren.core.socket.notification.model.SNtfPaymentSuccess
import tw.com.belveren.core.util.CurrencyType

/**
 * Only merchantTradeNo and exchange are stored on this class; every other value goes to the base.
 * A null tradeCurrency falls back to JPY. A null realCurrency instead falls back to the base's
 * realCurrencyType, so the two currencies can default differently for the same result.
 */
sealed class BasePayPayPaymentResultModel(
    plusTradeNo: String?,
    tradeCurrency: CurrencyType?,
    tradeAmount: Int,
    transferTime: String,
    merchantName: String,
    val merchantTradeNo: String,
    val exchange: Exchange?,
    realCurrency: CurrencyType?,
    realAmount: Int,
    isEscrow: Boolean,
) : BasePaymentResultModel(
    plusTradeNo = plusTradeNo,
    apiTransactionType = ApiTransactionType.Payment,
    realCurrency = realCurrency ?: BasePaymentResultModel.realCurrencyType,
    realAmount = realAmount,
    transferTime = transferTime,
    merchantName = merchantName,
    tradeCurrency = tradeCurrency ?: defaultCurrencyType,
    tradeAmount = tradeAmount,
    isEscrow = isEscrow,
    remark = null,
    groupType = GroupType.PAYPAY,
    storeConfirmUrl = null
) {

    companion object {
        /**
         * Used for a missing trade currency and, in the forward-scan success converter, for a
         * missing discount currency. Nested classes can reach it even though it is private.
         */
        private val defaultCurrencyType = CurrencyType.JPY
    }

    /**
     * Fail result that adds only failMsg. The base receives merchant and branch already joined
     * into one name, so no separate branch value survives. From exchangeInfo, getOrNull(0) yields
     * null for a null or empty list and keeps only the first entry of a longer one. For example, a
     * list of two exchanges stores the first.
     */
    class PayPayPaymentResultFailModel(
        plusTradeNo: String?,
        tradeCurrency: CurrencyType?,
        tradeAmount: Int,
        transferTime: String,
        merchantName: String,
        branchName: String,
        merchantTradeNo: String,
        exchangeInfo: List<Exchange>?,
        realCurrency: CurrencyType?,
        realAmount: Int,
        isEscrow: Boolean,
        val failMsg: String,
    ) : BasePayPayPaymentResultModel(
        plusTradeNo = plusTradeNo,
        tradeCurrency = tradeCurrency,
        tradeAmount = tradeAmount,
        transferTime = transferTime,
        merchantName = PaymentUIUtility.merchNameAndBranchNameFormat(
            merchantName,
            branchName
        ),
        merchantTradeNo = merchantTradeNo,
        exchange = exchangeInfo?.getOrNull(0),
        realCurrency = realCurrency,
        realAmount = realAmount,
        isEscrow = isEscrow
    ) {
        companion object {
            /**
             * Null merchantName, branchName and merchantTradeNo become empty strings, and a null
             * isEscrow becomes false. transferTime and failMsg are passed through unchanged.
             */
            fun ResGetReverseScanInfo.toPayPayFailedModel(): PayPayPaymentResultFailModel {
                return PayPayPaymentResultFailModel(
                    plusTradeNo = this.plusTradeNo,
                    tradeCurrency = this.tradeCurrency,
                    tradeAmount = this.tradeAmount,
                    transferTime = this.transferTime,
                    merchantName = this.merchantName.orEmpty(),
                    branchName = this.branchName.orEmpty(),
                    merchantTradeNo = this.merchantTradeNo.orEmpty(),
                    exchangeInfo = this.exchangeInfo,
                    realCurrency = this.realCurrency,
                    realAmount = this.realAmount,
                    failMsg = this.failMsg,
                    isEscrow = isEscrow ?: false,
                )
            }

            /**
             * Same mapping as the reverse-scan converter, except transferTime is nullable here and
             * is replaced by an empty string when absent.
             */
            fun SNtfPaymentFail.toPayPayFailedModel(): PayPayPaymentResultFailModel {
                return PayPayPaymentResultFailModel(
                    plusTradeNo = this.plusTradeNo,
                    tradeCurrency = this.tradeCurrency,
                    tradeAmount = this.tradeAmount,
                    transferTime = this.transferTime.orEmpty(),
                    merchantName = this.merchantName.orEmpty(),
                    branchName = this.branchName.orEmpty(),
                    merchantTradeNo = this.merchantTradeNo.orEmpty(),
                    exchangeInfo = this.exchangeInfo,
                    realCurrency = this.realCurrency,
                    realAmount = this.realAmount,
                    failMsg = this.failMsg,
                    isEscrow = isEscrow ?: false,
                )
            }

            /**
             * merchantName is passed unchanged, and the failure text comes from rtnMsg, which
             * becomes an empty string when null. There is no dedicated fail message field on this
             * source.
             */
            fun ResMerchantScanQRCode.toPayPayFailedModel(): PayPayPaymentResultFailModel {
                return PayPayPaymentResultFailModel(
                    plusTradeNo = this.plusTradeNo,
                    tradeCurrency = this.tradeCurrency,
                    tradeAmount = this.tradeAmount,
                    transferTime = this.transferTime,
                    merchantName = this.merchantName,
                    branchName = this.branchName.orEmpty(),
                    merchantTradeNo = this.merchantTradeNo.orEmpty(),
                    exchangeInfo = this.exchangeInfo,
                    realCurrency = this.realCurrency,
                    realAmount = this.realAmount,
                    failMsg = this.rtnMsg.orEmpty(),
                    isEscrow = this.isEscrow ?: false,
                )
            }

            /**
             * Maps fields exactly as the merchant-scan fail converter does: the message comes from
             * rtnMsg, defaulting to empty, and a null isEscrow becomes false.
             */
            fun ResForwardScanQRCode.toPayPayFailedModel(): PayPayPaymentResultFailModel {
                return PayPayPaymentResultFailModel(
                    plusTradeNo = this.plusTradeNo,
                    tradeCurrency = this.tradeCurrency,
                    tradeAmount = this.tradeAmount,
                    transferTime = this.transferTime,
                    merchantName = this.merchantName,
                    branchName = this.branchName.orEmpty(),
                    merchantTradeNo = this.merchantTradeNo.orEmpty(),
                    exchangeInfo = this.exchangeInfo,
                    realCurrency = this.realCurrency,
                    realAmount = this.realAmount,
                    failMsg = this.rtnMsg.orEmpty(),
                    isEscrow = this.isEscrow ?: false,
                )
            }
        }
    }

    /**
     * Success result that adds bonus, discount and final-page values, all stored on this class
     * rather than the base. The merchant and branch joining and the first-exchange rule are the
     * same as in the fail model.
     */
    class PayPayPaymentResultSuccessModel(
        plusTradeNo: String?,
        tradeCurrency: CurrencyType?,
        tradeAmount: Int,
        transferTime: String,
        merchantName: String,
        branchName: String,
        merchantTradeNo: String,
        val feedBackBonus: Int,
        exchangeInfo: List<Exchange>?,
        realCurrency: CurrencyType?,
        realAmount: Int,
        val bonusSwitch: Boolean,
        val discountCurrency: CurrencyType,
        val discountAmt: Int,
        isEscrow: Boolean,
        val storeFinalPage: String,
    ) : BasePayPayPaymentResultModel(
        plusTradeNo = plusTradeNo,
        tradeCurrency = tradeCurrency,
        tradeAmount = tradeAmount,
        transferTime = transferTime,
        merchantName = PaymentUIUtility.merchNameAndBranchNameFormat(
            merchantName,
            branchName
        ),
        merchantTradeNo = merchantTradeNo,
        exchange = exchangeInfo?.getOrNull(0),
        realCurrency = realCurrency,
        realAmount = realAmount,
        isEscrow = isEscrow
    ) {
        companion object {
            /**
             * bonusSwitch arrives as a number: only 1 gives true, so null, 0 or 2 all give false.
             * A null discountCurrency falls back to the base's realCurrencyType, not JPY. A null
             * feedBackBonus or discountAmt becomes 0, and a null storeFinalPage becomes an empty
             * string.
             */
            fun ResGetReverseScanInfo.toPayPaySuccessModel(): PayPayPaymentResultSuccessModel {
                return PayPayPaymentResultSuccessModel(
                    plusTradeNo = this.plusTradeNo,
                    tradeCurrency = this.tradeCurrency,
                    tradeAmount = this.tradeAmount,
                    transferTime = this.transferTime,
                    merchantName = this.merchantName.orEmpty(),
                    branchName = this.branchName.orEmpty(),
                    merchantTradeNo = this.merchantTradeNo.orEmpty(),
                    feedBackBonus = this.feedBackBonus ?: 0,
                    exchangeInfo = this.exchangeInfo,
                    realCurrency = this.realCurrency,
                    realAmount = this.realAmount,
                    bonusSwitch = bonusSwitch?.let { it == 1 } ?: false,
                    discountCurrency = this.discountCurrency
                        ?: BasePaymentResultModel.realCurrencyType,
                    discountAmt = this.discountAmt ?: 0,
                    isEscrow = this.isEscrow ?: false,
                    storeFinalPage = this.storeFinalPage.orEmpty(),
                )
            }

            /**
             * Same defaults as the reverse-scan success converter. merchantName and transferTime
             * are taken from the notification unchanged, and only branchName, merchantTradeNo and
             * storeFinalPage are swapped for empty strings when null.
             */
            fun SNtfPaymentSuccess.toPayPaySuccessModel(): PayPayPaymentResultSuccessModel {
                return PayPayPaymentResultSuccessModel(
                    plusTradeNo = this.plusTradeNo,
                    tradeCurrency = this.tradeCurrency,
                    tradeAmount = this.tradeAmount,
                    transferTime = this.transferTime,
                    merchantName = this.merchantName,
                    branchName = this.branchName.orEmpty(),
                    merchantTradeNo = this.merchantTradeNo.orEmpty(),
                    feedBackBonus = feedBackBonus ?: 0,
                    exchangeInfo = this.exchangeInfo,
                    realCurrency = this.realCurrency,
                    realAmount = this.realAmount,
                    bonusSwitch = bonusSwitch?.let { it == 1 } ?: false,
                    discountCurrency = this.discountCurrency
                        ?: BasePaymentResultModel.realCurrencyType,
                    discountAmt = this.discountAmt ?: 0,
                    isEscrow = this.isEscrow ?: false,
                    storeFinalPage = this.storeFinalPage.orEmpty(),
                )
            }

            /**
             * Field mapping and defaults match the reverse-scan success converter, including the
             * realCurrencyType fallback for a missing discount currency and 0 for a missing bonus
             * or discount amount.
             */
            fun ResMerchantScanQRCode.toPayPaySuccessModel(): PayPayPaymentResultSuccessModel {
                return PayPayPaymentResultSuccessModel(
                    plusTradeNo = this.plusTradeNo,
                    tradeCurrency = this.tradeCurrency,
                    tradeAmount = this.tradeAmount,
                    transferTime = this.transferTime,
                    merchantName = this.merchantName,
                    branchName = this.branchName.orEmpty(),
                    merchantTradeNo = this.merchantTradeNo.orEmpty(),
                    feedBackBonus = this.feedBackBonus ?: 0,
                    exchangeInfo = this.exchangeInfo,
                    realCurrency = this.realCurrency,
                    realAmount = this.realAmount,
                    bonusSwitch = bonusSwitch?.let { it == 1 } ?: false,
                    discountCurrency = this.discountCurrency ?: BasePaymentResultModel.realCurrencyType,
                    discountAmt = this.discountAmt ?: 0,
                    isEscrow = this.isEscrow ?: false,
                    storeFinalPage = this.storeFinalPage.orEmpty(),
                )
            }

            /**
             * Unlike the other three success converters, feedBackBonus and discountAmt are passed
             * through with no zero default. bonusSwitch is compared directly with 1, so any other
             * value gives false. A missing discountCurrency becomes JPY here, where the other
             * converters use the base's realCurrencyType. The same absent field can therefore end
             * up in a different currency depending on which source built the model.
             */
            fun ResForwardScanQRCode.toPayPaySuccessModel(): PayPayPaymentResultSuccessModel {
                return PayPayPaymentResultSuccessModel(
                    plusTradeNo = this.plusTradeNo,
                    tradeCurrency = this.tradeCurrency,
                    tradeAmount = this.tradeAmount,
                    transferTime = this.transferTime,
                    merchantName = this.merchantName,
                    branchName = this.branchName.orEmpty(),
                    merchantTradeNo = this.merchantTradeNo.orEmpty(),
                    feedBackBonus = this.feedBackBonus,
                    exchangeInfo = this.exchangeInfo,
                    realCurrency = this.realCurrency,
                    realAmount = this.realAmount,
                    bonusSwitch = this.bonusSwitch == 1,
                    discountCurrency = this.discountCurrency ?: defaultCurrencyType,
                    discountAmt = this.discountAmt,
                    isEscrow = this.isEscrow ?: false,
                    storeFinalPage = this.storeFinalPage.orEmpty(),
                )
            }
        }
    }

}
