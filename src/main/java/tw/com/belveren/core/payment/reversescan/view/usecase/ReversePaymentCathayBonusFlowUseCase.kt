package tw.com.belveren.core.payment.reversescan.view.usecase

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.model.Bonus
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.reversescan.view.state.BarcodeState

/**
 * Only cathayBonus is required. The error, method, barcode state and group type may each be null.
 */
class ReversePaymentCathayBonusFlowUseCase(
    val cathayBonus: Bonus,
    val cathayError: Throwable?,
    val selectMethod: SelectPaymentMethod?,
    val barcodeState: BarcodeState?,
    val groupType: GroupType?,
) : CathayBonusFlowUseCase() {
    /**
     * This checks the values passed in, which need not be the properties of the same names.
     */
    private fun isEmptyPayment(selectMethod: SelectPaymentMethod?, barcodeState: BarcodeState?): Boolean {
        return DexWall.cZ(this, selectMethod, barcodeState, 4439)
    }

    /**
     * Like every check here, this passes only this instance to DexWall.cZ.
     */
    override fun isDisable(): Boolean {
        return DexWall.cZ(this, 4433)
    }

    override fun isUnsupported(): Boolean {
        return DexWall.cZ(this, 4438)
    }

    override fun isError(): Boolean {
        return DexWall.cZ(this, 4434)
    }

    override fun isNoneState(): Boolean {
        return DexWall.cZ(this, 4435)
    }

    override fun isCathayCredtiCardUnbind(): Boolean {
        return DexWall.cZ(this, 4432)
    }

    override fun isNotUseCathayCredtiCard(): Boolean {
        return DexWall.cZ(this, 4436)
    }

    override fun isQuerySuccess(): Boolean {
        return DexWall.cZ(this, 4437)
    }
}
