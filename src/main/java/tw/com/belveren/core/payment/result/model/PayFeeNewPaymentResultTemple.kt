package tw.com.belveren.core.payment.result.model


class PayFeeNewPaymentResultTemple(
    isEscrow: Boolean,
    hasRemark: Boolean,
    isSuccess: Boolean,
    isShowCharge: Boolean,
    isShowDiscount: Boolean,
    isCathayEnable: Boolean,
    isDescription: Boolean
) : DefaultNewPaymentResultTemplate(
    isEscrow,
    hasRemark,
    isSuccess,
    isShowCharge,
    isShowDiscount,
    isCathayEnable,
    isDescription
) {

    /**
     * Overriding this means a failed result no longer mirrors the feedback bonus, since
     * getHasPaymentResultFailed is still inherited.
     */
    override fun getHasFeedBackBonus(): Boolean = false

    override fun getHasMerchantName(): Boolean = false

    override fun getHasPayFeeItemName(): Boolean = true
}
