/*
 * Response model built by a Moshi-generated adapter; toBonusTypeList copies each shared field into
 * a BonusTypeList.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetBonus(
    val bonusID: Long,
    val bonusName: String,
    val bonus: Long,
    val bonusAmount: Int,
    val soonPoints: Long?,
    val soonDeadline: String?,
    val soonAmount: Long?,
    val soonPoints_ThisMonth: Long?,
    val soonDeadline_ThisMonth: String?,
    val bonusStatus: Int,
    val switchStatus: Int,
    val switchMsg: String?,
    @Json(name = "IsBonusRewardActivated")
    val isBonusRewardActivated: Int = 0,
    @Json(name = "BonusBankCode")
    val bonusBankCode: String? = null,
    @Json(name = "IsQualified")
    val isQualified: Int = 0
) : BaseResponse() {
    // The same fields as a bonus list entry; what this response lacks (discount, real amount,
    // disable text, switch flag) stays null.
    fun toBonusTypeList(): BonusTypeList = BonusTypeList(
        bonusID = bonusID,
        bonusName = bonusName,
        bonus = bonus,
        bonusAmount = bonusAmount,
        discountAmt = null,
        realAmount = null,
        bonusStatus = bonusStatus,
        switchStatus = switchStatus,
        disableDesc = null,
        switchMsg = switchMsg,
        soonPoints = soonPoints,
        soonDeadline = soonDeadline,
        soonAmount = soonAmount,
        soonPoints_ThisMonth = soonPoints_ThisMonth,
        soonDeadline_ThisMonth = soonDeadline_ThisMonth,
        isSwitchOn = null,
        isBonusRewardActivated = isBonusRewardActivated,
        bonusBankCode = bonusBankCode,
        isQualified = isQualified
    )
}
