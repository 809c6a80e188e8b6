/*
 * Observable state for the payment limit page, written by PaymentLimitPagePresenter and read by
 * data binding. Amounts arrive as comma-formatted TWD strings, status lines as formatted
 * sentences, and each progress field as an Int that the presenter clamps to 0..100. Views bound to
 * a field refresh whenever the presenter sets it.
 */
package tw.com.belveren.core.limit.model

import android.text.Spanned

import androidx.databinding.ObservableField

class PaymentLimitPageModel {
    val header = ObservableField<Spanned>()

    /**
     * Set to true by onShowPaymenyInfoLayout and to false by onHidePaymenyInfoLayout. It stays
     * null until one of them runs.
     */
    val isShowPaymentInfoLayout = ObservableField<Boolean>()

    // 本月支付額度
    val monthExpendLimit = ObservableField <String>()

    val monthExpendAmt = ObservableField <String>()

    val monthExpendStatusInfo = ObservableField <String>()

    /**
     * This is the used share of monthExpendLimit, clamped to 0..100 by percentageCalculator.
     */
    val monthExpendStatusProgess = ObservableField <Int>()

    val monthPayAmt = ObservableField <String>()

    // 本月轉帳額度
    val monthTransferLimit = ObservableField <String>()

    val monthTransferAmt = ObservableField <String>()

    // 單日轉帳額度
    val dayTransferLimit = ObservableField <String>()

    val dayTransferAmt = ObservableField <String>()

    // 本月收款額度
    val monthReceivedLimit = ObservableField <String>()

    val monthReceivedAmt = ObservableField <String>()

    val monthReceivedStatusInfo = ObservableField <String>()

    val monthReceivedStatusProgess = ObservableField <Int>()

    // 當月存入額度
    val topUpLimit = ObservableField <String>()

    val topUpAmt = ObservableField <String>()

    val topUpAmtStatusInfo = ObservableField <String>()

    val topUpAmtStatusProgess = ObservableField <Int>()

}
