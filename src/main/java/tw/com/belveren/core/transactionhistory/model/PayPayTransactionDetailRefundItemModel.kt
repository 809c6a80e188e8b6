/*
 * Holds the display values for one refund entry on a PayPay detail screen, ready for data binding.
 * `setData` reads a `RefundItem` plus the exchange rate and transaction type passed in. It formats
 * amounts and the rate through `PaymentUIUtility` into observable fields. The bonus goes to
 * `returnBonus`, whose mapped `returnBonusText` formats it with `ReturnBonusTextFormatter`.
 * `refundExchangeRate`, `returnBonusDate` and `returnBonus` are written only on some paths, so
 * reusing an instance can keep earlier values.
 */
package tw.com.belveren.core.transactionhistory.model

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.api.res.model.item.RefundItem
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.util.CurrencyType

class PayPayTransactionDetailRefundItemModel {

    var raw = ObservableField<RefundItem>()

    val refundDate = ObservableField<String>()

    val refundAmount = ObservableField<String>()

    val refundExchangeRate = ObservableField<String>()

    val refundPayAmount = ObservableField<String>()

    /**
     * Written with `postValue`, so observers get the bonus asynchronously on the main thread after
     * `setData` returns.
     */
    val returnBonus = MutableLiveData<Int>()

    /**
     * Recomputes only while observed. Null would map to an empty string, but `setData` posts only
     * numbers.
     */
    val returnBonusText: LiveData<String> = returnBonus.map(ReturnBonusTextFormatter)
    val returnBonusDate = ObservableField<String>()

    val remark = ObservableField<String>()


    fun setData(data: RefundItem, exchangeRate: Float, transactionType: ApiTransactionType, ctx: Context) {
        raw.set(data)

        refundDate.set(data.refundDate)

        // A missing trade amount is shown as 0 rather than skipped.
        refundAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx, CurrencyType.getCurrencyType(data.refundTradeCurrency, CurrencyType.JPY), data.refundTradeAmount ?: 0
            )
        )

        val refundTradeCurrency = data.refundTradeCurrency
        val refundCurrency = data.refundCurrency
        // The rate text needs both currency codes. It is built from an `Exchange` carrying the
        // caller's `exchangeRate`.
        if (refundTradeCurrency != null && refundCurrency != null) {
            refundExchangeRate.set(
                PaymentUIUtility.getExchangeInfoText(
                    ctx,
                    Exchange(refundTradeCurrency, refundCurrency, exchangeRate, null),
                    false
                )
            )
        }

        refundPayAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx, CurrencyType.getCurrencyType(data.refundCurrency, CurrencyType.TWD), data.refundAmount
            )
        )

        // With no bonus list the bonus becomes 0, so the text shows a formatted 0 instead of
        // staying empty.
        if (data.bonusReturnList.isNullOrEmpty()) {
            returnBonus.postValue(0)
        } else {
            returnBonusDate.set(data.returnBonusDate)

            // Only the entry whose ID equals `bonusId_Family` counts. If none matches, nothing is
            // posted and any earlier value stays.
            val bonus = data.bonusReturnList!!.find { it.bonusID == ResGetTransactionDetail.bonusId_Family }
            if (bonus != null) {
                // For `Receive` the sign flips, so a `returnBonus` of 120 is posted as -120.
                val value = if (transactionType == ApiTransactionType.Receive) {
                    -bonus.returnBonus
                } else {
                    bonus.returnBonus
                }
                returnBonus.postValue(value)
            }
        }

        remark.set(data.remark)
    }
}
