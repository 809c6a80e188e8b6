/*
 * Gives each payment kind a fixed Int code from 1 to 3.
 */
package tw.com.belveren.core.api.res.model

enum class PaymentType(val type: Int) {
    PP_ACCOUNT(1), CREDIT_CARD(2), ACL(3)
}
