/*
 * Maps integer transaction status codes to enum entries that pair a display label string with a
 * colour resource, and groups entries into outcome checks. Lookups go through getByStatus, which
 * turns unmatched codes into Unknown, after which callers can ask isSuccess, isUnknown or
 * isTransactionFail instead of comparing raw integers.
 */
package tw.com.belveren.core.api.constant

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.R

@JsonClass(generateAdapter = false)
enum class ApiTransactionStatus(val status: Int, @StringRes val resIdLabel: Int, @ColorRes val colorResId: Int) {
    Unknown(0, R.string.pp_sdk_unknown, R.color.grey_black),
    TransactionSuccess(1, R.string.pp_sdk_transaction_successful, R.color.belveren_sdk_green_36ad1b),
    TransactionFail(2, R.string.pp_sdk_transaction_failed, R.color.status_red_300_danger),
    TopUpSuccess(3, R.string.pp_sdk_top_up_success, R.color.belveren_sdk_green_36ad1b),
    TopUpFail(4, R.string.pp_sdk_top_up_fail, R.color.status_red_300_danger),
    TopUpCancel(5, R.string.pp_sdk_topup_cancelled, R.color.grey_black),
    TopUpRevoke(6, R.string.pp_sdk_revoke_top_up, R.color.grey_black),
    TransferOutSuccess(7, R.string.pp_sdk_transfer_out_successful, R.color.belveren_sdk_green_36ad1b),
    TransferOutFail(8, R.string.pp_sdk_transfer_out_failed, R.color.status_red_300_danger),
    TransferInSuccess(9, R.string.pp_sdk_transfer_in_successful, R.color.belveren_sdk_green_36ad1b),
    TransferInFail(10, R.string.pp_sdk_transfer_in_failed, R.color.status_red_300_danger),
    WithdrawalSuccess(11, R.string.pp_sdk_withdraw_success, R.color.belveren_sdk_green_36ad1b),
    WithdrawalFail(12, R.string.pp_sdk_withdraw_failed, R.color.status_red_300_danger),
    ReceiveSuccess(13, R.string.pp_sdk_collection_successful, R.color.belveren_sdk_green_36ad1b),
    ReceiveFail(14, R.string.pp_sdk_collection_failed, R.color.status_red_300_danger),
    RefundSuccess(15, R.string.pp_sdk_refund_success, R.color.belveren_sdk_green_36ad1b),
    RefundFail(16, R.string.pp_sdk_refund_failed, R.color.status_red_300_danger),
    RefundPartFinish(17, R.string.pp_sdk_partial_refund_completed, R.color.belveren_sdk_green_36ad1b),
    WithdrawalProcessing(18, R.string.pp_sdk_withdrawal_processing, R.color.status_orange_300_warning),
    CancelPayment(19, R.string.pp_sdk_payment_cancelled, R.color.grey_black),
    TransactionProcessing(20, R.string.pp_sdk_transaction_processing, R.color.status_orange_300_warning),
    RefundProcessing(21, R.string.pp_sdk_refund_processing, R.color.status_orange_300_warning),
    ;

    /**
     * Counts every green entry as success, including RefundPartFinish, and also CancelPayment even
     * though it is coloured grey; processing states return false.
     */
    fun isSuccess() = this == TransactionSuccess || this == TopUpSuccess || this == TransferOutSuccess || this == TransferInSuccess || this == WithdrawalSuccess || this == ReceiveSuccess || this == RefundSuccess || this==RefundPartFinish || this == CancelPayment

    fun isUnknown() = this == Unknown
    /**
     * Only TransactionFail counts here; TopUpFail and the other failure entries return false.
     */
    fun isTransactionFail() = this == TransactionFail

    companion object {
        fun getByStatus(status: Int): ApiTransactionStatus {
            // Status codes run 0 through 21 without gaps, so for example 22 or -1 resolves to
            // Unknown.
            return entries.firstOrNull { it.status == status } ?: Unknown
        }
    }
}
