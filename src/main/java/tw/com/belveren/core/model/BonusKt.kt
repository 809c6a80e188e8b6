/*
 * Converts API bonus responses into Bonus. Each numeric flag counts as true only when it equals 1.
 */
package tw.com.belveren.core.model

import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.constant.ApiSwitchStatus
import tw.com.belveren.core.api.constant.asSwitchStatus
import tw.com.belveren.core.api.res.model.asCathayBonus
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo

/**
 * If bonusTypeList has no Cathay entry, the result is Bonus.default(). Null switch status and
 * discount fall back to Default and 0.
 */
fun ResGetOnlineOrderInfo.asCathayBonus(): Bonus = this.bonusTypeList.asCathayBonus()?.run {
    Bonus(
        bonusType = ApiBonusType.CathayBonus,
        switchStatus = this.switchStatus?.asSwitchStatus() ?: ApiSwitchStatus.Default,
        bonus = this.bonus,
        discountAmount = this.discountAmt ?: 0,
        isBonusActivate = this.isBonusRewardActivated == 1,
        isBindBankCode = this.isQualified == 1,
        isQuerySuccess = this.bonusStatus == 1,
    )
} ?: Bonus.default()

/**
 * Maps bonusID to the first ApiBonusType with the same type, or Unknown if none matches.
 * isQuerySuccess is always true here.
 */
fun ResGetBonus.asBonus(): Bonus = Bonus(
    bonusType = ApiBonusType.entries.firstOrNull { it.type == bonusID } ?: ApiBonusType.Unknown,
    switchStatus = switchStatus.asSwitchStatus(),
    bonus = bonus,
    discountAmount = bonusAmount,
    isBonusActivate = isBonusRewardActivated == 1,
    isBindBankCode = isQualified == 1,
    isQuerySuccess = true,
)
