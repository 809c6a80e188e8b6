/*
 * Models a result as one of two data-class cases, Success or Failed, each with an optional
 * BankBonusType and an update flag. Only Success defaults that flag to false. The interface
 * extends Serializable, so both cases are serializable too.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model

import java.io.Serializable
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType

interface BindBonusResult: Serializable {
    data class Success(
        override val bonusId: BankBonusType?,
        override val isUpdatePaymentMethod: Boolean = false,
    ) : BindBonusResult

    data class Failed(
        override val bonusId: BankBonusType?,
        override val isUpdatePaymentMethod: Boolean,
    ) : BindBonusResult

    val bonusId: BankBonusType?
    val isUpdatePaymentMethod: Boolean
}
