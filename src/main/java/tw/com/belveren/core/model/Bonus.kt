/*
 * A bonus state read from the API, with its type, switch status, points, discount amount and
 * qualification flags.
 */
package tw.com.belveren.core.model

import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.constant.ApiSwitchStatus

data class Bonus(
    val bonusType: ApiBonusType,
    val switchStatus: ApiSwitchStatus,
    val bonus: Long,
    val discountAmount: Int,
    val isBonusActivate: Boolean,
    val isBindBankCode: Boolean,
    val isQuerySuccess: Boolean = false,
) {
    /**
     * Used when no bonus data is available: type Unknown, zero amounts and every flag false.
     */
    companion object {
        fun default() = Bonus(
            bonusType = ApiBonusType.Unknown,
            switchStatus = ApiSwitchStatus.Default,
            bonus = 0,
            discountAmount = 0,
            isBonusActivate = false,
            isBindBankCode = false,
            isQuerySuccess = false,
        )
    }
}
