/*
 * Names the two kinds of payment method a user can add.
 */
package tw.com.belveren.core.paymentsetting.model

enum class AddPaymentType {
    ACL,
    CREDIT_CARD
}
