package tw.com.belveren.core.payment.result.model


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

    override fun getHasCathayBonusDiscount(): Boolean = false

    override fun getHasCharge(): Boolean = false

    override fun getHasFamilyMartDiscount(): Boolean = false

    override fun getHasNote(): Boolean = false

    override fun getHasPayFeeItemName(): Boolean = false

    override fun getHasTradeAmount(): Boolean = isSuccess

    override fun isTranslateDescription(): Boolean = false

    init {
        this.isSuccess = isSuccess
    }
}
