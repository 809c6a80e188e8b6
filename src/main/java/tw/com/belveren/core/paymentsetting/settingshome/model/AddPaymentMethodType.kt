/*
 * Two payment method kinds, each carrying its own integer code.
 */
package tw.com.belveren.core.paymentsetting.settingshome.model

enum class AddPaymentMethodType(val type: Int){
    Bank(1),
    CreditCard(2)
}
