package tw.com.belveren.core.payment.reversescan.view.usecase

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.model.Bonus
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod

/**
 * selectPaymentMethod may be null, and cathayBonus is required. Each check below passes only this
 * instance to DexWall.cZ.
 */
class OnlinePaymentCathayBonusFlowUseCase(
    val selectPaymentMethod: SelectPaymentMethod?,
    val cathayBonus: Bonus,
) : CathayBonusFlowUseCase() {
    override fun isDisable(): Boolean {
        return DexWall.cZ(this, 4426)
    }

    override fun isUnsupported(): Boolean {
        return DexWall.cZ(this, 4431)
    }

    override fun isError(): Boolean {
        return DexWall.cZ(this, 4427)
    }

    override fun isNoneState(): Boolean {
        return DexWall.cZ(this, 4428)
    }

    override fun isCathayCredtiCardUnbind(): Boolean {
        return DexWall.cZ(this, 4425)
    }

    override fun isNotUseCathayCredtiCard(): Boolean {
        return DexWall.cZ(this, 4429)
    }

    override fun isQuerySuccess(): Boolean {
        return DexWall.cZ(this, 4430)
    }
}
