/*
 * Holds one nullable tagName, reachable through PaymentLimitPresenter's model accessors.
 */
package tw.com.belveren.core.limit.model

class PaymentLimitModel {
    var tagName: String? = null
}
