/*
 * Callback that hands a BelveRenEventData to its implementer through onSwitchMyFamiPay.
 */
package tw.com.belveren.core.manager

interface BelveRenSwitchMyFamiPayListener {
    fun onSwitchMyFamiPay(belveRenEventData: BelveRenEventData)
}
