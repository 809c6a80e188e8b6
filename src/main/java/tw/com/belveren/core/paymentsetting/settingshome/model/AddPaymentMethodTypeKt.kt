/*
 * Maps each payment method kind to a separate setting code: Bank gives 1 and CreditCard gives 0.
 */
@file:JvmName("AddPaymentMethodTypeKt")

package tw.com.belveren.core.paymentsetting.settingshome.model

fun AddPaymentMethodType.getPaymentSettingType(): Int {
    return when (this) {
        AddPaymentMethodType.Bank -> 1
        AddPaymentMethodType.CreditCard -> 0
    }
}
