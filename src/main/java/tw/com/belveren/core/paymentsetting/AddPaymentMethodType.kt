/*
 * Names the two ways to add a payment method and maps each one to its matching payment-setting
 * constant.
 */
package tw.com.belveren.core.paymentsetting

enum class AddPaymentMethodType(val type: Int) {
    Bank(1),
    CreditCard(2);
}

fun AddPaymentMethodType.getPaymentSettingType(): Int {
    return when (this) {
        AddPaymentMethodType.Bank -> Constants.PAYMENT_SETTING_TYPE_VIA_ACL
        AddPaymentMethodType.CreditCard -> Constants.PAYMENT_SETTING_TYPE_VIA_CREDIT_CARD
    }
}
