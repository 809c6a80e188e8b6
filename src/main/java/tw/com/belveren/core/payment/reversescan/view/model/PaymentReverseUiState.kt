/*
 * Holds the immutable UI state of the reverse payment screen: the Cathay bonus lookup and toggle,
 * one-shot navigation requests, the negative-balance alert and the carrier barcode. Getters
 * combine fields so the view checks single flags.
 */
package tw.com.belveren.core.payment.reversescan.view.model

import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.component.bonus.BelverenCathayBonusState
import tw.com.belveren.core.model.Bonus

data class PaymentReverseUiState (
    val isCathayBonusLoading: Boolean = false,
    val cathayBonus: Bonus = Bonus.default(),
    val cathayError: Throwable? = null,
    val cathayBonusState: BelverenCathayBonusState = BelverenCathayBonusState.None,
    val isCathayBonusCheck: Boolean = false,
    val showCathayOfficeWeb: String? = null,
    val goToActivateCathayBonus: Bonus? = null,
    val showEnableCathayBonusTips: Boolean = false,
    val showNegativeBalances: Boolean = false,
    val isNegativeBalancesShowed: Boolean = false,
    val carrierBarCode: ResGetCarrierBarCode? = null,
    val showCarrierView: Boolean = false,
) {
    /**
     * True only when the bonus is checked, the state is Enable and the balance is above zero. For
     * example, a bonus of 0 gives false even with the other two set.
     */
    val isCathayBonusEnable
        get() = isCathayBonusCheck && cathayBonusState == BelverenCathayBonusState.Enable && cathayBonus.bonus > 0

    /**
     * Null when no carrier barcode has been loaded.
     */
    val carrier
        get() = carrierBarCode?.carrierNum

    /**
     * Once isNegativeBalancesShowed is true, this stays false even while showNegativeBalances
     * remains true.
     */
    val isShowNegativeBalanceAlert: Boolean
        get() = showNegativeBalances && !isNegativeBalancesShowed

    val isShowCarrier: Boolean
        get() = showCarrierView
}
