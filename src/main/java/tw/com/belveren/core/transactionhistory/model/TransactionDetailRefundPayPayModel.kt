/*
 * Turns one refund transaction-detail response into bindable fields for a detail screen. setData
 * first lets the base TransactionDetailModel take the shared fields, then keeps the response in
 * raw. It formats both amounts with the given Context, picks out the family bonus discount and
 * builds the exchange-rate text. raw is lateinit, so reading it before setData runs throws.
 */
package tw.com.belveren.core.transactionhistory.model

import android.content.Context
import android.text.Spanned

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Refund
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.ui.databinding.observable.discountBonusTextLiveData
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class TransactionDetailRefundPayPayModel : TransactionDetailModel() {

    lateinit var raw: ResGetTransactionDetail_Refund

    val refundDesc = ObservableField("")
    val tradeAmount = ObservableField("")

    val bonus = MutableLiveData(0L)
    val bonusDiscountAmount = MoneyLiveData(true)
    /**
     * Derived from bonusDiscountAmount and bonus through the discountBonusTextLiveData extension,
     * so it is only meaningful once setData has filled those two.
     */
    val discountBonusText: LiveData<String> = bonusDiscountAmount.discountBonusTextLiveData(bonus)

    val paymentType = ObservableField(R.string.pp_sdk_empty)
    val paymentTypeDesc = ObservableField("")
    val payAmount = ObservableField("")
    val merchantName = ObservableField("")
    val branchName = ObservableField("")
    val merchantTradeNo = ObservableField<String?>()

    val exchangeRate = ObservableField<String?>()

    val payFeeRemark = ObservableField<Spanned>()

    fun setData(data: ResGetTransactionDetail_Refund, ctx: Context) {
        super.setData(data)

        raw = data

        refundDesc.set(data.refundDesc)
        // CurrencyType.TWD is passed as the fallback type when tradeCurrency does not resolve to a
        // currency.
        tradeAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx,
                CurrencyType.getCurrencyType(data.tradeCurrency, CurrencyType.TWD),
                data.tradeAmount
            )
        )

        // Only the entry whose bonusID equals bonusId_Family is used. If the list is non-empty but
        // has no such entry, bonus and bonusDiscountAmount keep their previous values instead of
        // being reset.
        if (data.discountBonusList.isNotEmpty()) {
            data.discountBonusList.find { it.bonusID == ResGetTransactionDetail.bonusId_Family }?.let {
                // The bonus is stored negated, so a bonus of 30 becomes -30.
                bonus.value = -it.bonus
                bonusDiscountAmount.set(it.discountAmount)
            }
        } else {
            bonus.value = 0L
        }

        paymentType.set(data.paymentType.resIdLabel)
        // For EPayment the description goes through formatAccountId before display. Every other
        // payment type shows paymentTypeDesc exactly as received.
        paymentTypeDesc.set(
            if (data.paymentType == ApiPaymentType.EPayment) {
                ConfidentialDataFormatter.formatAccountId(data.paymentTypeDesc)
            } else {
                data.paymentTypeDesc
            }
        )
        payAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx,
                CurrencyType.getCurrencyType(data.payCurrency, CurrencyType.TWD),
                data.payAmount
            )
        )
        merchantName.set(data.merchantName)
        branchName.set(data.branchName)
        merchantTradeNo.set(data.merchantTradeNo)

        // Built from both currencies and the rate, with isNeedTitle = false asking for the text
        // without its title.
        val exchangeRateText = PaymentUIUtility.getExchangeInfoText(
            tradeCurrency = data.tradeCurrency,
            payCurrency = data.payCurrency,
            rate = data.exchangeRate,
            isNeedTitle = false
        )
        exchangeRate.set(exchangeRateText)

        // Set only when the remark is non-null and non-empty. Otherwise the field keeps its
        // earlier value, which is null on a fresh model.
        data.payFeeRemark?.takeIf { it.isNotEmpty() }?.let { payFeeRemark.set(HtmlUtil.fromHtml(it)) }
    }
}
