/*
 * Section flags for a transport QR payment result, built from the success state alone.
 */
package tw.com.belveren.core.payment.result.model


/**
 * 交通類二維
 */
class TrafficQrNewPaymentResultTemplate(
    isSuccess: Boolean
) : NewPaymentResultTemplate {

    private var isSuccess: Boolean = false

    /**
     * With isSuccess = false, only hasPaymentResultFailed is true. With true, merchant name, trade
     * amount and feedback bonus show, and the failure section does not.
     */
    override val hasMerchantName: Boolean get() = isSuccess

    override val hasFeedBackBonus: Boolean get() = isSuccess

    override val hasPaymentResultFailed: Boolean get() = !isSuccess

    override val hasCathayBonusDiscount: Boolean get() = false

    override val hasCharge: Boolean get() = false

    override val hasFamilyMartDiscount: Boolean get() = false

    override val hasNote: Boolean get() = false

    override val hasPayFeeItemName: Boolean get() = false

    override val hasTradeAmount: Boolean get() = isSuccess

    override val isTranslateDescription: Boolean get() = false

    init {
        this.isSuccess = isSuccess
    }
}
