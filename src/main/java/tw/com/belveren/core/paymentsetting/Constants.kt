package tw.com.belveren.core.paymentsetting

/**
 * The payment-setting screen's PAYMENT_TYPE values (PaymentSettingActivity.PAYMENT_TYPE_ACL and
 * PAYMENT_TYPE_CREDIT_CARD), for AddPaymentMethodType.getPaymentSettingType.
 */
object Constants {
    const val PAYMENT_SETTING_TYPE_VIA_ACL = 0
    const val PAYMENT_SETTING_TYPE_VIA_CREDIT_CARD = 1
}
