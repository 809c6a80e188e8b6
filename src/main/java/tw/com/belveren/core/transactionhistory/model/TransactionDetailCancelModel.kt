/*
 * Turns a cancelled-payment detail response into bindable display values. setData fills the shared
 * fields through the base model first. It then formats the amounts with their currency, extracts
 * the bonus discounts and masks e-payment account ids.
 */
package tw.com.belveren.core.transactionhistory.model

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Cancel
import tw.com.belveren.core.api.res.model.item.asCathayBonus
import tw.com.belveren.core.api.res.model.item.asFamiBonus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.ui.databinding.observable.discountBonusTextLiveData
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class TransactionDetailCancelModel : TransactionDetailModel() {
    lateinit var raw: ResGetTransactionDetail_Cancel

    val refundDesc = ObservableField("")
    val tradeAmount = ObservableField("")
    val bonus = MutableLiveData(0L)
    val bonusDiscountAmount = MoneyLiveData(true)
    /**
     * Built from bonusDiscountAmount and bonus, so the text depends on setData setting both.
     */
    val discountBonusText = bonusDiscountAmount.discountBonusTextLiveData(bonus)
    val cathayBonus = MutableLiveData("")

    val paymentType = ObservableField(R.string.pp_sdk_empty)
    val paymentTypeDesc = ObservableField("")
    val payAmount = ObservableField("")
    val merchantName = ObservableField("")
    fun setData(data: ResGetTransactionDetail_Cancel, ctx: Context) {
        super.setData(data)
        raw = data
        refundDesc.set(data.refundDesc)
        // An unrecognised currency code falls back to TWD, both here and for payAmount below.
        tradeAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx,
                CurrencyType.getCurrencyType(data.tradeCurrency, CurrencyType.TWD),
                data.tradeAmount
            )
        )
        if (data.discountBonusList.isNotEmpty()) {
            val bonus = data.discountBonusList.asFamiBonus()
            if (bonus != null) {
                // The bonus is negated so it shows as a deduction, for example 200 becomes -200.
                // postValue applies it later on the main thread, so reading bonus right after
                // setData may still give the old value.
                this.bonus.postValue(-bonus.bonus)
                bonusDiscountAmount.set(bonus.discountAmount)
            }
            // A point bonus is shown as a message rather than a number, with its negated value
            // inserted into the pp_sdk_with_point string.
            val pointBonus = data.discountBonusList.asCathayBonus()
            if (pointBonus != null) {
                val msg = String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                    AmountUtil.addComma(-pointBonus.bonus)
                )
                cathayBonus.postValue(msg)
            }
        } else {
            // With no discounts the count is reset at once. A non-empty list without a matching
            // bonus leaves the earlier value in place.
            this.bonus.value = 0L
        }
        paymentType.set(data.paymentType.resIdLabel)
        paymentTypeDesc.set(
            if (data.paymentType == ApiPaymentType.EPayment) {
                // E-payment account ids are masked before display; other payment descriptions are
                // shown as received.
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
    }
}
