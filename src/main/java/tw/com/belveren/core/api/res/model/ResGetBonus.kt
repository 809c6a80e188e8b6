package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If a key is absent, the three annotated fields fall back to 0, null and 0. SwitchMsg and the
 * Soon fields accept null.
 */
@JsonClass(generateAdapter = true)
class ResGetBonus(
    val BonusID: Long,
    val BonusName: String,
    val Bonus: Long,
    val BonusAmount: Int,
    val SoonPoints: Long?,
    val SoonDeadline: String?,
    val SoonAmount: Long?,
    val SoonPoints_ThisMonth: Long?,
    val SoonDeadline_ThisMonth: String?,
    val BonusStatus: Int,
    val SwitchStatus: Int,
    val SwitchMsg: String?,
    @Json(name = "IsBonusRewardActivated")
    val isBonusRewardActivated: Int = 0,
    @Json(name = "BonusBankCode")
    val bonusBankCode: String? = null,
    @Json(name = "IsQualified")
    val isQualified: Int = 0
) : BaseResponse() {
    fun toBonusTypeList(): BonusTypeList = DexWall.cL(this, 1582) as BonusTypeList
}
