package tw.com.belveren.core.payment.online

import tw.com.belveren.core.component.bonus.BelverenCathayBonusState
import tw.com.belveren.core.model.Bonus
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod

/**
 * The online-payment screen's state. The one-shot fields (the bonus to activate, the tips flag and
 * the official web address) are cleared by the view model once the screen has handled them.
 */
data class NewOnlinePaymentUiState(
    val selectPaymentMethod: SelectPaymentMethod? = null,
    val cathayBonus: Bonus = Bonus.default(),
    val isCathayBonusAvailable: Boolean = false,
    val isCathayBonusCheck: Boolean = false,
    val cathayBonusState: BelverenCathayBonusState = BelverenCathayBonusState.None,
    val isGoToActivateCathayBonus: Boolean = false,
    val cathayBonusToActivate: Bonus? = null,
    val cathayOfficialWebUrl: String? = null,
    val payeeInfo: String = "",
    val payerInfo: String = "",
) {
    val visibleCathayBonus: Boolean get() = isCathayBonusAvailable
    val bonusState: BelverenCathayBonusState get() = cathayBonusState
    val goToActivateCathayBonus: Bonus? get() = cathayBonusToActivate
    val showEnableCathayBonusTips: Boolean get() = isGoToActivateCathayBonus
    val showCathayOfficeWeb: String? get() = cathayOfficialWebUrl
}
