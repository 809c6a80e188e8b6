package tw.com.belveren.core.user.data

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

/**
 * Moshi maps JSON keys to these property names as written, so renaming one breaks parsing;
 * BelveRenAccount is non-null, so a response without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    var MID: Long?,
    var BelveRenAccount: String,
    var CName: String?,
    var CellPhone: String?,
    var EMail: String?,
    var Idno: String?,
    var IsOverSea: Boolean?,
    var IsMinor: Boolean?,
    var MemberCategory: Int?,
    var UniformID: String?,
    var AreaID: String?,
    var Address: String?,
    var LevelID: Int?,
    var MemberClass: String?,
    var NickName: String?,
    var ProPic: String?,
    var FingerPrintPwd: String?,
    var GraphicLockStatus: Boolean?,
    var IsExistsSetGraphicLock: Boolean?,
    var FamiMember: String?,
    var BirthDay: String?,
    var SecPayTool: Boolean?,
    var IsCarbonAllowlist: Boolean?,
    var IsSearchPrivacy: Boolean?
) {

    /**
     * Recomputed on each read, so it follows later changes to the mutable BelveRenAccount.
     */
    val maskedAccount: String
        get() {
            return ConfidentialDataFormatter.formatAccountId(BelveRenAccount)
        }
}
