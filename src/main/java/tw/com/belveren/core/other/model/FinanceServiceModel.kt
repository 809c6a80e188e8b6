/*
 * Holds only an optional page tag, which is null until it is set.
 */
package tw.com.belveren.core.other.model

class FinanceServiceModel {
    var tagName: String? = null
}
