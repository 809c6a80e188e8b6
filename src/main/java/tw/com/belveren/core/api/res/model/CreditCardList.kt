/*
 * Holds one saved payment card as read from JSON by Moshi, and it can be passed around as a
 * Serializable. Only cardID is required; the other properties are nullable, and all of them can be
 * changed except bankCode. allBankName builds a display name for the bank from the short names.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only bankCode has an explicit JSON key, BankCode; each other property is read under its own
 * Kotlin name.
 */
@JsonClass(generateAdapter = true)
data class CreditCardList(
    var paymentType: Int?,
    var payID: String?,
    var cardID: String,
    var cardType: String?,
    var alias: String?,
    var bankName: String?,
    var bankShortName: String?,
    var bankShortNameEN: String?,
    var card4No: String?,
    var isExpired: Boolean?,
    var authExpireDateYY: String?,
    var authExpireDateMM: String?,
    var isDefaultCard: Boolean?,
    var isDisable: Int?,
    var disableDesc: String?,
    var disableTagName: String?,
    @Json(name = "BankCode") val bankCode: String?,
) : Serializable {
    /**
     * Worked cases: short name "A" and English name "B" give "A (B)"; an empty English name gives
     * "A"; both null give ""; a null short name with English name "B" gives " (B)".
     */
    val allBankName: String
        get() {
            // 先判斷 hasEnglishName 是否存在並且有值
            val hasEnglishName = this.bankShortNameEN?.isNotEmpty() ?: false

            // 如果 hasEnglishName 為 true，則返回帶有英文名稱的格式
            // 否則，僅返回 BankShortName 的值，如果 BankShortName 是 null，則返回空字串
            return if (hasEnglishName) {
                // 使用 String.format 進行字串格式化
                // 如果 BankShortName 是 null，則使用空字串 ""
                String.format("%s (%s)", this.bankShortName ?: "", this.bankShortNameEN ?: "")
            } else {
                // Falling back to an empty string keeps the result non-null, so callers can show
                // it directly.
                this.bankShortName ?: ""
            }
        }
}
