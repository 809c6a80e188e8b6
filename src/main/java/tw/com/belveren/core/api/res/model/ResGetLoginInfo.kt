/*
 * Holds the member profile returned by the login-info call, which Moshi parses from JSON into this
 * BaseResponse subtype.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetLoginInfo(
    val mid: Long,
    val belveRenAccount: String,
    val cName: String,
    val cellPhone: String,
    val eMail: String,
    val idno: String,
    val isOverSea: Boolean,
    val isMinor: Boolean,
    @Json(name = "MemberCategory")
    val memberCategory: Int?,
    val uniformID: String,
    val areaID: String,
    val address: String?,
    val levelID: Int,
    @Json(name = "MemberClass")
    val memberClass:String,
    val nickName:String,
    val proPic:String?,
    val fingerPrintPwd:String?,
    val graphicLockStatus:Boolean,
    val isExistsSetGraphicLock:Boolean,
    val famiMember:String?,
    @Json(name = "Birthday") var birthday: String?,
    val secPayTool: Boolean,
    val isCarbonAllowlist: Boolean?,
    val isSearchPrivacy: Boolean?

) : BaseResponse()
