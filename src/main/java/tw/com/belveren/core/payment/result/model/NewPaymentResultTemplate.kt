/*
 * Declares, as read-only flags, which sections a payment result page shows; each implementation
 * derives them from its own constructor values.
 */
package tw.com.belveren.core.payment.result.model

interface NewPaymentResultTemplate {

    val hasMerchantName: Boolean

    val hasTradeAmount: Boolean

    val hasCharge: Boolean

    val hasNote: Boolean

    val hasFeedBackBonus: Boolean

    val hasFamilyMartDiscount: Boolean

    val hasCathayBonusDiscount: Boolean

    val hasPayFeeItemName: Boolean

    val hasPaymentResultFailed: Boolean

    val isTranslateDescription: Boolean
}
