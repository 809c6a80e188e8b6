package tw.com.belveren.core.payment.result.model

import com.appGuard.sdk.DexWall

/**
 * 交通類二維
 */
class TrafficQrNewPaymentResultTemplate(
    isSuccess: Boolean
) : NewPaymentResultTemplate {

    /**
     * This field, not the parameter, drives the getters, and it starts false.
     */
    private var isSuccess: Boolean = false

    /**
     * Merchant name and feedback bonus appear only on success. The failure flag is their exact
     * inverse.
     */
    override fun getHasMerchantName(): Boolean = isSuccess

    override fun getHasFeedBackBonus(): Boolean = isSuccess

    override fun getHasPaymentResultFailed(): Boolean = !isSuccess

    override fun getHasCathayBonusDiscount(): Boolean = DexWall.cZ(this, 4381)

    override fun getHasCharge(): Boolean = DexWall.cZ(this, 4382)

    override fun getHasFamilyMartDiscount(): Boolean = DexWall.cZ(this, 4383)

    override fun getHasNote(): Boolean = DexWall.cZ(this, 4384)

    override fun getHasPayFeeItemName(): Boolean = DexWall.cZ(this, 4385)

    override fun getHasTradeAmount(): Boolean = DexWall.cZ(this, 4386)

    override fun isTranslateDescription(): Boolean = DexWall.cZ(this, 4387)

    init {
        this.isSuccess = isSuccess
    }
}
