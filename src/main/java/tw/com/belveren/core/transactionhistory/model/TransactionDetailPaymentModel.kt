/*
 * Turns a payment transaction-detail response into bindable fields for a detail screen. setData is
 * the only entry point. It first lets the base TransactionDetailModel fill its shared fields, then
 * formats amounts with their currencies, reads the discount and feedback bonus entries, and masks
 * the payment description for EPayment. ObservableFields change at once, but the MutableLiveData
 * fields go through postValue, so their observers see new values later on the main thread.
 */
package tw.com.belveren.core.transactionhistory.model

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Payment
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

class TransactionDetailPaymentModel : TransactionDetailModel() {

    val tradeAmount = ObservableField("")
    val bonus = MutableLiveData(0L)

    val bonusDiscountAmount = MoneyLiveData(true)
    /**
     * Recomputed from bonusDiscountAmount together with bonus, which setData fills with the
     * negated point count.
     */
    val discountBonusText: LiveData<String> = bonusDiscountAmount.discountBonusTextLiveData(bonus)
    val cathayBonus = MutableLiveData<String?>("")

    val paymentType = ObservableField(R.string.pp_sdk_empty)
    val paymentTypeDesc = ObservableField("")
    val payAmount = ObservableField("")
    val isEscrow = ObservableField(false)
    val merchantName = ObservableField("")
    val feedbackBonus = MutableLiveData(0)
    /**
     * A null value gives an empty string. Any other count is passed through AmountUtil.addComma
     * into the with-point template, so the starting 0 already produces text.
     */
    val feedbackBonusText: LiveData<String> = feedbackBonus.map {
        if (it == null) ""
        else String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_with_point), AmountUtil.addComma(it.toLong()))
    }

    val isZeroPayAmountTransaction = ObservableField(false)

    val remark = ObservableField("")

    fun setData(data: ResGetTransactionDetail_Payment, ctx: Context) {
        super.setData(data)

        tradeAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx,
                CurrencyType.getCurrencyType(data.tradeCurrency, CurrencyType.TWD),
                data.tradeAmount
            )
        )

        // An empty list resets bonus to 0. A non-empty list in which neither helper finds an entry
        // leaves bonus and cathayBonus unchanged.
        if (data.discountBonusList.isEmpty()) {
            bonus.postValue(0)
        } else {
            data.discountBonusList.asFamiBonus()?.let {
                // Stored negated, so a bonus of 50 becomes -50.
                bonus.postValue(-it.bonus)
                bonusDiscountAmount.set(it.discountAmount)
            }

            data.discountBonusList.asCathayBonus()?.let {
                // The text uses the same negated value, so a bonus of 50 is formatted from -50.
                val bonusStr =
                    String.format(
                        BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                        AmountUtil.addComma(-it.bonus)
                    )
                cathayBonus.postValue(bonusStr)
            }
        }

        paymentType.set(data.paymentType.resIdLabel)
        // EPayment descriptions go through formatAccountId before display, while other payment
        // types show the raw text.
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
        isEscrow.set(data.isEscrow)
        merchantName.set(data.merchantName)

        // If entries exist but none matches bonusId_Family, feedbackBonus keeps its previous value
        // instead of resetting to 0.
        if (data.feedBackList.isNotEmpty()) {
            data.feedBackList.firstOrNull { it.bonusID == ResGetTransactionDetail.bonusId_Family }?.let {
                feedbackBonus.postValue(it.feedBackBonus)
            }
        } else {
            feedbackBonus.postValue(0)
        }

        // True only when the pay amount is 0 and the merchant name contains the fixed substring.
        isZeroPayAmountTransaction.set(data.payAmount == 0 && data.merchantName.contains("全家"))

        // Null becomes an empty string, and any other value, empty or not, passes through
        // unchanged.
        remark.set(data.remark?.ifEmpty { "" } ?: "")
    }
}
