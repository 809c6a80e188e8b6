/*
 * Wraps one mutable account string and gives it data-class equality and copy.
 */
package tw.com.belveren.core.manager

data class BelveRenEventData(
    var belveRenAccount: String
)
