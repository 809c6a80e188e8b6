/*
 * Answers the bonus checks for a reverse-scan payment from the bonus record, a separate query
 * error, the chosen method, the barcode state and the group type.
 */
package tw.com.belveren.core.payment.reversescan.view.usecase

import tw.com.belveren.core.api.constant.ApiSwitchStatus
import tw.com.belveren.core.model.Bonus
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.payment.reversescan.view.state.BarcodeState

class ReversePaymentCathayBonusFlowUseCase(
    val cathayBonus: Bonus,
    val cathayError: Throwable?,
    val selectMethod: SelectPaymentMethod?,
    val barcodeState: BarcodeState?,
    val groupType: GroupType?,
) : CathayBonusFlowUseCase() {
    /**
     * Treats no method, an add-new or empty-maintain method, or an ADD_NEW_PAYMENT_TOOL barcode as
     * having no payment to use.
     */
    private fun isEmptyPayment(selectMethod: SelectPaymentMethod?, barcodeState: BarcodeState?): Boolean {
        return selectMethod == null || selectMethod is SelectPaymentMethod.AddNewPayment ||
            selectMethod is SelectPaymentMethod.EmptyMaintain || barcodeState == BarcodeState.ADD_NEW_PAYMENT_TOOL
    }

    override fun isDisable(): Boolean {
        // A DISABLE or UP_TO_LIMIT barcode disables the bonus even when the method itself is
        // enabled.
        return selectMethod?.isDisable == true || barcodeState?.isInitBarcodeDisableState == true
    }

    override fun isUnsupported(): Boolean {
        // Any non-null group type marks the bonus unsupported, whatever its value.
        return groupType != null || cathayBonus.switchStatus == ApiSwitchStatus.Unsupport
    }

    /**
     * This check ignores isQuerySuccess, so a failed query with no Throwable falls through to the
     * final None in bonusState.
     */
    override fun isError(): Boolean {
        return cathayError != null
    }

    override fun isNoneState(): Boolean {
        return isEmptyPayment(selectMethod, barcodeState) || !cathayBonus.isBonusActivate
    }

    override fun isCathayCredtiCardUnbind(): Boolean {
        return !cathayBonus.isBindBankCode
    }

    override fun isNotUseCathayCredtiCard(): Boolean {
        return (selectMethod as? SelectPaymentMethod.CreditCard)?.bankCode != BankCode.ACL_013
    }

    override fun isQuerySuccess(): Boolean {
        return cathayBonus.isQuerySuccess
    }
}
