package tw.com.belveren.core.payment.result.model

import com.appGuard.sdk.DexWall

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
    override fun getHasFeedBackBonus(): Boolean = DexWall.cZ(this, 4378)

    override fun getHasMerchantName(): Boolean = DexWall.cZ(this, 4379)

    override fun getHasPayFeeItemName(): Boolean = DexWall.cZ(this, 4380)
}
