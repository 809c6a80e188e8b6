/*
 * Maps a bank code to its bonus entry, which pairs a bonus id taken from ApiBonusType with that
 * bank code.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.constant.ApiBonusType

@JsonClass(generateAdapter = false)
enum class BankBonusType(val bonusId: Int, val bankCode: String) {
    CATHAY_THREE_POINTS(ApiBonusType.CathayBonus.type.toInt(), "013");

    companion object {
        fun find(bankCode: String?): BankBonusType? {
            // A null or empty code returns null at once, and a code that matches no entry also
            // yields null.
            if (bankCode.isNullOrEmpty()) return null
            return BankBonusType.entries.find { it.bankCode == bankCode }
        }
    }
}
