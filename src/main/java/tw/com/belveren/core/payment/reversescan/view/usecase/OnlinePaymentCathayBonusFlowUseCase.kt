/*
 * Answers the bonus checks for an online payment from the chosen payment method and a Bonus
 * record.
 */
package tw.com.belveren.core.payment.reversescan.view.usecase

import tw.com.belveren.core.api.constant.ApiSwitchStatus
import tw.com.belveren.core.model.Bonus
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.paymentsetting.model.BankCode

/**
 * selectPaymentMethod may be null, and cathayBonus is required.
 */
class OnlinePaymentCathayBonusFlowUseCase(
    val selectPaymentMethod: SelectPaymentMethod?,
    val cathayBonus: Bonus,
) : CathayBonusFlowUseCase() {
    override fun isDisable(): Boolean {
        return selectPaymentMethod?.isDisable == true
    }

    override fun isUnsupported(): Boolean {
        return cathayBonus.switchStatus == ApiSwitchStatus.Unsupport
    }

    /**
     * Since isError precedes isQuerySuccess in bonusState, a failed query always yields Error, so
     * the Enable branch is reached only after a successful query.
     */
    override fun isError(): Boolean {
        return !cathayBonus.isQuerySuccess
    }

    /**
     * A null method lands here as None, because isDisable treats null as false.
     */
    override fun isNoneState(): Boolean {
        return selectPaymentMethod == null || !cathayBonus.isBonusActivate
    }

    override fun isCathayCredtiCardUnbind(): Boolean {
        return !cathayBonus.isBindBankCode
    }

    /**
     * Also true for any non-credit-card method, since the safe cast gives null, which differs from
     * ACL_013.
     */
    override fun isNotUseCathayCredtiCard(): Boolean {
        return (selectPaymentMethod as? SelectPaymentMethod.CreditCard)?.bankCode != BankCode.ACL_013
    }

    override fun isQuerySuccess(): Boolean {
        return cathayBonus.isQuerySuccess
    }
}
