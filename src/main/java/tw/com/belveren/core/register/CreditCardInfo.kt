/*
 * Mutable holder of card number, expiry year and month, and check flag.
 */
package tw.com.belveren.core.register

class CreditCardInfo {
    var check = false
    var cardNo: String? = null
    var authExpireDateYY: String? = null
    var authExpireDateMM: String? = null
}
