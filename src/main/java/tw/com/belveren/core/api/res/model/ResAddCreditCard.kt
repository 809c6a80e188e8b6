package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResAddCreditCard(
    var CardID: String?,
    var BankShortName: String,
    val BankShortNameEN : String,
    var Card4No: String,
    var ThreeDURL: String?,
    var IsThreeDVerify: Int?,
    var IsLevelIDUpdate: Int?,
    val BankCode: String?
) : BaseResponse() {
    /**
     * True only for exactly 1; null, 0 or any other value means no level change.
     */
    fun isLevelUp(): Boolean {
        return IsLevelIDUpdate == 1
    }
}
