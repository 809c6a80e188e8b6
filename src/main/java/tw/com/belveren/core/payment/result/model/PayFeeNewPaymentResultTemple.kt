package tw.com.belveren.core.payment.result.model


class PayFeeNewPaymentResultTemple(
    isEscrow: Boolean,
    hasNote: Boolean,
    isSuccess: Boolean,
    hasCharge: Boolean,
    hasBonus: Boolean,
    hasCathayBonus: Boolean,
    isProcessing: Boolean
) : DefaultNewPaymentResultTemplate(
    isEscrow,
    hasNote,
    isSuccess,
    hasCharge,
    hasBonus,
    hasCathayBonus,
    isProcessing
) {

    /**
     * Overriding this means a failed result no longer mirrors the feedback bonus, since
     * hasPaymentResultFailed is still inherited.
     */
    override val hasFeedBackBonus: Boolean get() = false

    override val hasMerchantName: Boolean get() = false

    override val hasPayFeeItemName: Boolean get() = true
}
