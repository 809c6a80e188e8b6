/*
 * Derives a BelverenCathayBonusState from seven yes/no checks that subclasses supply, while this
 * base class fixes their order. The first check that holds wins, so earlier checks mask later
 * ones.
 */
package tw.com.belveren.core.payment.reversescan.view.usecase

import tw.com.belveren.core.component.bonus.BelverenCathayBonusState

abstract class CathayBonusFlowUseCase {

    /**
     * There is no backing field, so every read asks the checks below again, in their order.
     */
    val bonusState: BelverenCathayBonusState
        get() {
            // Example: if isDisable() and isError() are both true, the result is Disable. If no
            // check holds, including a failed isQuerySuccess at the end, the result is None.
            return when {
                isDisable() -> BelverenCathayBonusState.Disable
                isUnsupported() -> BelverenCathayBonusState.Unsupported
                isError() -> BelverenCathayBonusState.Error
                isNoneState() -> BelverenCathayBonusState.None
                isCathayCredtiCardUnbind() -> BelverenCathayBonusState.CathayCredtiNotBind
                isNotUseCathayCredtiCard() -> BelverenCathayBonusState.PaymentNotCathayCredti
                isQuerySuccess() -> BelverenCathayBonusState.Enable
                else -> BelverenCathayBonusState.None
            }
        }

    abstract fun isDisable(): Boolean
    abstract fun isUnsupported(): Boolean
    abstract fun isError(): Boolean
    abstract fun isNoneState(): Boolean
    abstract fun isCathayCredtiCardUnbind(): Boolean
    abstract fun isNotUseCathayCredtiCard(): Boolean
    abstract fun isQuerySuccess(): Boolean
}
