package tw.com.belveren.core.payment.result.model

/**
 * Each flag chooses whether one part of a payment result is included.
 */
interface NewPaymentResultTemplate {

    fun getHasMerchantName(): Boolean

    fun getHasTradeAmount(): Boolean

    fun getHasCharge(): Boolean

    fun getHasNote(): Boolean

    fun getHasFeedBackBonus(): Boolean

    fun getHasFamilyMartDiscount(): Boolean

    fun getHasCathayBonusDiscount(): Boolean

    fun getHasPayFeeItemName(): Boolean

    fun getHasPaymentResultFailed(): Boolean

    fun isTranslateDescription(): Boolean
}
