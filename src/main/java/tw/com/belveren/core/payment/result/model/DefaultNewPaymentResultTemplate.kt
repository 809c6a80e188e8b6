/*
 * Decides which sections a payment result page shows, using flags given once at construction and
 * copied into private fields. Merchant name and trade amount always show, and the pay-fee item
 * name never does. The success flag drives both the feedback bonus and its inverse, the failure
 * section.
 */
package tw.com.belveren.core.payment.result.model


open class DefaultNewPaymentResultTemplate(
    isEscrow: Boolean,
    hasNote: Boolean,
    isSuccess: Boolean,
    hasCharge: Boolean,
    hasBonus: Boolean,
    hasCathayBonus: Boolean,
    isProcessing: Boolean
) : NewPaymentResultTemplate {

    private var isEscrow: Boolean = false
    private var hasRemark: Boolean = false
    private var isSuccess: Boolean = false
    private var isShowCharge: Boolean = false
    private var isShowDiscount: Boolean = false
    private var isCathayEnable: Boolean = false
    private var isDescription: Boolean = false

    override val hasFeedBackBonus: Boolean get() = isSuccess

    override val hasFamilyMartDiscount: Boolean get() = isShowDiscount

    override val hasCathayBonusDiscount: Boolean get() = isCathayEnable

    override val hasPaymentResultFailed: Boolean get() = !isSuccess

    override val isTranslateDescription: Boolean get() = isDescription

    override val hasCharge: Boolean get() = isShowCharge

    override val hasMerchantName: Boolean get() = true

    override val hasNote: Boolean get() = hasRemark

    override val hasPayFeeItemName: Boolean get() = false

    override val hasTradeAmount: Boolean get() = true

    init {
        this.isEscrow = isEscrow
        this.hasRemark = hasNote
        this.isSuccess = isSuccess
        this.isShowCharge = hasCharge
        this.isShowDiscount = hasBonus
        this.isCathayEnable = hasCathayBonus
        // The isProcessing argument sets isTranslateDescription, so isProcessing = true makes
        // isTranslateDescription true.
        this.isDescription = isProcessing
    }
}
