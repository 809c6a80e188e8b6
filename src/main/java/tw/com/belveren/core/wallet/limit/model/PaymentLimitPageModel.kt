/*
 * Observable data-binding state for the payment-limit page: formatted amount strings, status
 * texts, progress percentages, a visibility flag and a styled header. PaymentLimitPagePresenter
 * fills these fields, and bound views pick up each new value when a field is set.
 */
package tw.com.belveren.core.wallet.limit.model

import android.text.Spanned

import androidx.databinding.ObservableField

class PaymentLimitPageModel {

    val monthExpendAmt = ObservableField<String>()
    val monthExpendLimit = ObservableField<String>()
    /**
     * Holds an integer percentage that the presenter clamps to 0..100, as do the other progress
     * fields.
     */
    val monthExpendStatusProgess = ObservableField<Int>()
    val monthExpendStatusInfo = ObservableField<String>()

    val monthPayAmt = ObservableField<String>()

    val monthTransferLimit = ObservableField<String>()
    val monthTransferAmt = ObservableField<String>()
    val dayTransferLimit = ObservableField<String>()
    val dayTransferAmt = ObservableField<String>()

    val monthReceivedLimit = ObservableField<String>()
    val monthReceivedAmt = ObservableField<String>()
    val monthReceivedStatusInfo = ObservableField<String>()
    val monthReceivedStatusProgess = ObservableField<Int>()

    val topUpLimit = ObservableField<String>()
    val topUpAmt = ObservableField<String>()
    val topUpAmtStatusProgess = ObservableField<Int>()
    val topUpAmtStatusInfo = ObservableField<String>()

    val isShowPaymentInfoLayout = ObservableField<Boolean>()

    val header = ObservableField<Spanned>()
}
