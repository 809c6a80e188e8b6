/*
 * Data class of card, bank and flag fields extending BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResAddCreditCard(
    var cardID: String?,
    var bankShortName: String,
    val bankShortNameEN : String,
    var card4No: String,
    var threeDURL: String?,
    var isThreeDVerify: Int?,
    var isLevelIDUpdate: Int?,
    val bankCode: String?
) : BaseResponse() {
    /**
     * True only for exactly 1; null, 0 or 2 give false.
     */
    fun isLevelUp(): Boolean {
        return isLevelIDUpdate == 1
    }
}
