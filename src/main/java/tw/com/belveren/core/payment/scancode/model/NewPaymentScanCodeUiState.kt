/*
 * Holds an immutable snapshot of the scan-code payment screen's state. The computed properties
 * turn the raw fields into display decisions: whether to show the fee, which code to use, whether
 * to alert about a negative balance, and whether a result is ready.
 */
package tw.com.belveren.core.payment.scancode.model

import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel

data class NewPaymentScanCodeUiState(
    val showNegativeBalances: Boolean = false,
    val isNegativeBalancesShowed: Boolean = false,
    val groupType: GroupType? = null,
    val transactionType: ApiTransactionType = ApiTransactionType.Unknown,
    val qrcode: String = "",
    val requestLinkID: String = "",
    val payeeInfo: String? = null,
    val payerInfo: String? = null,
    val chargeFee: Int = 0,
    val inputAmountUpLimit: Int? = null,
    val result: BasePaymentResultModel? = null,
    val resultStatus: NewPaymentResultViewModel.PaymentResultState? = null,
    val clickNextStepBtn: Boolean = false,
    val clickConfirmPaymentBtn: Boolean = false
) {
    /**
     * A fee of 0 or less hides the fee.
     */
    val isShowChargeFee: Boolean
        get() = chargeFee > 0

    /**
     * PayPay groups use requestLinkID. Any other group, or a null group, uses qrcode.
     */
    val orderQrcodeOrLinkIDByGroupType: String
        get() = if (groupType?.isPayPay() == true) requestLinkID else qrcode

    /**
     * True only while the alert is flagged and not yet shown. For example, flags true and false
     * give true; once isNegativeBalancesShowed becomes true, this gives false.
     */
    val isShowNegativeBalanceAlert: Boolean
        get() = showNegativeBalances && !isNegativeBalancesShowed

    val isPaymentConfirmBtnClick: Boolean
        get() = clickConfirmPaymentBtn

    val isNextStepBtnClick: Boolean
        get() = clickNextStepBtn

    /**
     * Non-null only when both resultStatus and result are set.
     */
    val paymentResult: Pair<NewPaymentResultViewModel.PaymentResultState, BasePaymentResultModel>?
        get() = resultStatus?.let { status -> result?.let { Pair(status, it) } }
}
