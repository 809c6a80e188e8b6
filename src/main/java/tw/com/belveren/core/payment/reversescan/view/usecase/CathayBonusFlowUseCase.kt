package tw.com.belveren.core.payment.reversescan.view.usecase

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.component.bonus.BelverenCathayBonusState

abstract class CathayBonusFlowUseCase {
    /**
     * This runs before any subclass property is assigned, so subclass constructor values are not
     * yet set here.
     */
    init {
        DexWall.cV(arrayOf<Any>(this, 4424))
    }

    /**
     * There is no backing field, so every read calls DexWall.cL again.
     */
    val bonusState: BelverenCathayBonusState
        get() {
            return DexWall.cL(this, 4423) as BelverenCathayBonusState
        }

    abstract fun isDisable(): Boolean
    abstract fun isUnsupported(): Boolean
    abstract fun isError(): Boolean
    abstract fun isNoneState(): Boolean
    abstract fun isCathayCredtiCardUnbind(): Boolean
    abstract fun isNotUseCathayCredtiCard(): Boolean
    abstract fun isQuerySuccess(): Boolean
}
