/*
 * Holds one bonus-point entry for payment and turns its status codes into a BonusSwitchLayout
 * state. The list extensions pick entries out by bonusID, comparing it with ApiBonusType type
 * values.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout
import tw.com.belveren.core.api.constant.ApiBonusType

@JsonClass(generateAdapter = true)
class BonusTypeList(
    var bonusID: Long,
    var bonusName: String?,
    var bonus: Long,
    var bonusAmount: Int?,
    var discountAmt: Int?,
    @Deprecated("現在支援多種點數折抵，需自行計算正確金額。") var realAmount: Int?,
    var bonusStatus: Int?,
    var switchStatus: Int?,
    var disableDesc: String?,
    var switchMsg: String?,
    var soonPoints: Long?,
    var soonDeadline: String?,
    var soonAmount: Long? = 0,
    var soonPoints_ThisMonth: Long?,
    var soonDeadline_ThisMonth: String?,
    var isSwitchOn: Boolean?,
    @Json(name = "IsBonusRewardActivated")
    val isBonusRewardActivated: Int = 0,
    @Json(name = "BonusBankCode")
    val bonusBankCode: String? = null,
    @Json(name = "IsQualified")
    val isQualified: Int = 0
) : Serializable {
    /**
     * Non-members always get UNBIND. For members, bonusStatus 0 is checked before switchStatus, so
     * bonusStatus 0 with switchStatus 0 gives ABNORMAL. A switchStatus of 0 gives ENABLE and 1
     * gives HIDE. Any other switchStatus, including null or 2, gives UNSUPPORTED.
     */
    fun getBonusLayoutState(isFamiMember: Boolean): BonusSwitchLayout.BonusState {
        return if (isFamiMember) {
            if (bonusStatus == 0) {
                BonusSwitchLayout.BonusState.ABNORMAL
            } else if (switchStatus == 0) {
                BonusSwitchLayout.BonusState.ENABLE
            } else if (switchStatus == 1) {
                BonusSwitchLayout.BonusState.HIDE
            } else {
                BonusSwitchLayout.BonusState.UNSUPPORTED
            }
        } else {
            BonusSwitchLayout.BonusState.UNBIND
        }
    }
}

/**
 * The enum's type is compared with BonusID. Returns the first match, or null if the list is empty
 * or nothing matches.
 */
fun List<BonusTypeList>.asFamiBonus(): BonusTypeList? = firstOrNull { it.bonusID == ApiBonusType.FamilyBonus.type }

/**
 * Works like asFamiBonus, but matches ApiBonusType.CathayBonus.type and returns null when the list
 * is empty or has no match.
 */
fun List<BonusTypeList>.asCathayBonus(): BonusTypeList? = firstOrNull { it.bonusID == ApiBonusType.CathayBonus.type }
