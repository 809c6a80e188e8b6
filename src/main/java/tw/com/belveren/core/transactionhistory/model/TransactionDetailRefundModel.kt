/*
 * Holds the display state of a refund transaction detail, filled by setData from a
 * ResGetTransactionDetail_Refund and an Android Context. setData first passes the response to the
 * base class, then formats trade and pay amounts with the response's currency codes. It then pulls
 * family and Cathay bonus entries from the discount list, masks e-payment account ids, and turns
 * the fee remark from HTML into a Spanned. Fields keep their start values until setData runs.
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
import tw.com.belveren.core.api.res.model.item.asCathayBonus
import tw.com.belveren.core.api.res.model.item.asFamiBonus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.ui.databinding.observable.discountBonusTextLiveData
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class TransactionDetailRefundModel : TransactionDetailModel() {

    lateinit var raw: ResGetTransactionDetail_Refund
    val refundDesc = ObservableField("")
    val tradeAmount = ObservableField("")
    val bonus = MutableLiveData(0L)
    val bonusDiscountAmount = MoneyLiveData(true)
    val discountBonusText: LiveData<String> = bonusDiscountAmount.discountBonusTextLiveData(bonus)
    val cathayBonus = MutableLiveData("")
    val paymentType = ObservableField(R.string.pp_sdk_empty)
    val paymentTypeDesc = ObservableField("")
    val payAmount = ObservableField("")
    val merchantName = ObservableField("")
    val payFeeRemark = ObservableField<Spanned>()
    val refundBonusFeedbackNotifContent = ObservableField<Spanned>()
    val refundBonusFeedbackContentWithPhoneNum = ObservableField<Spanned>()

    fun setData(data: ResGetTransactionDetail_Refund, ctx: Context) {
        super.setData(data)
        raw = data
        refundDesc.set(data.refundDesc)
        // TWD is passed as the fallback to getCurrencyType for the response's currency code;
        // payAmount below is formatted the same way.
        tradeAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx,
                CurrencyType.getCurrencyType(data.tradeCurrency, CurrencyType.TWD),
                data.tradeAmount
            )
        )

        // Unlike the receive model, the list is assumed non-null here; a null list would throw.
        if (data.discountBonusList.isNotEmpty()) {
            data.discountBonusList.find { it.bonusID == ResGetTransactionDetail.bonusId_Family }
                ?.let {
                    bonus.value = -it.bonus
                    bonusDiscountAmount.set(it.discountAmount)
                }
            // This uses postValue, which lands on the main thread later, so when both lookups
            // match, this value replaces the one set synchronously above. bonusDiscountAmount is
            // also written twice, and the last write wins.
            data.discountBonusList.asFamiBonus()?.let {
                bonus.postValue(-it.bonus)
                bonusDiscountAmount.set(it.discountAmount)
            }
            // The Cathay bonus is negated before formatting with pp_sdk_with_point; without such
            // an entry cathayBonus stays as it was ("" initially).
            data.discountBonusList.asCathayBonus()?.let {
                cathayBonus.postValue(
                    String.format(
                        BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                        AmountUtil.addComma(-it.bonus)
                    )
                )
            }
        } else {
            // Only bonus is reset here; cathayBonus and bonusDiscountAmount keep whatever they
            // held before.
            bonus.value = 0
        }
        paymentType.set(data.paymentType.resIdLabel)
        paymentTypeDesc.set(
            if (data.paymentType == ApiPaymentType.EPayment) ConfidentialDataFormatter.formatAccountId(data.paymentTypeDesc)
            else data.paymentTypeDesc
        )
        payAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx,
                CurrencyType.getCurrencyType(data.payCurrency, CurrencyType.TWD),
                data.payAmount
            )
        )
        merchantName.set(data.merchantName)
        // The remark is converted only when it is non-null and non-empty; otherwise payFeeRemark
        // keeps its earlier Spanned, which is null at first.
        data.payFeeRemark?.takeUnless { it.isNullOrEmpty() }?.let {
            payFeeRemark.set(HtmlUtil.fromHtml(it))
        }
    }

}
