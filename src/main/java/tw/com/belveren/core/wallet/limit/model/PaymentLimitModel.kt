/*
 * Holds one nullable tag name for the payment limit, which starts as null.
 */
package tw.com.belveren.core.wallet.limit.model

class PaymentLimitModel {
    var tagName: String? = null
}
