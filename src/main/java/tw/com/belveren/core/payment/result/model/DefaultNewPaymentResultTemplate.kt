package tw.com.belveren.core.payment.result.model


open class DefaultNewPaymentResultTemplate(
    isEscrow: Boolean,
    hasRemark: Boolean,
    isSuccess: Boolean,
    isShowCharge: Boolean,
    isShowDiscount: Boolean,
    isCathayEnable: Boolean,
    isDescription: Boolean
) : NewPaymentResultTemplate {

    /**
     * The getters read these fields, which start false, not the same-named constructor parameters.
     */
    private var isEscrow: Boolean = false
    private var hasRemark: Boolean = false
    private var isSuccess: Boolean = false
    private var isShowCharge: Boolean = false
    private var isShowDiscount: Boolean = false
    private var isCathayEnable: Boolean = false
    private var isDescription: Boolean = false

    /**
     * With this default, a result has either a feedback bonus or a failure flag, never both.
     */
    override fun getHasFeedBackBonus(): Boolean = isSuccess

    override fun getHasFamilyMartDiscount(): Boolean = isShowDiscount

    override fun getHasCathayBonusDiscount(): Boolean = isCathayEnable

    override fun getHasPaymentResultFailed(): Boolean = !isSuccess

    override fun isTranslateDescription(): Boolean = isDescription

    override fun getHasCharge(): Boolean = isShowCharge

    override fun getHasMerchantName(): Boolean = true

    override fun getHasNote(): Boolean = hasRemark

    override fun getHasPayFeeItemName(): Boolean = false

    override fun getHasTradeAmount(): Boolean = true

    /**
     * The constructor flags reach the object only through this call.
     */
    init {
        this.isEscrow = isEscrow
        this.hasRemark = hasRemark
        this.isSuccess = isSuccess
        this.isShowCharge = isShowCharge
        this.isShowDiscount = isShowDiscount
        this.isCathayEnable = isCathayEnable
        this.isDescription = isDescription
    }
}
