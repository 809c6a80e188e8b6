package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetLoginInfo(
    val MID: Long,
    val BelveRenAccount: String,
    val CName: String,
    val CellPhone: String,
    val EMail: String,
    val Idno: String,
    val IsOverSea: Boolean,
    val IsMinor: Boolean,
    @Json(name = "MemberCategory")
    val memberCategory: Int?,
    val UniformID: String,
    val AreaID: String,
    val Address: String?,
    val LevelID: Int,
    @Json(name = "MemberClass")
    val memberClass:String,
    val NickName:String,
    val ProPic:String?,
    val FingerPrintPwd:String?,
    val GraphicLockStatus:Boolean,
    val IsExistsSetGraphicLock:Boolean,
    val FamiMember:String?,
    @Json(name = "Birthday") var birthday: String?,
    val SecPayTool: Boolean,
    val IsCarbonAllowlist: Boolean?,
    val IsSearchPrivacy: Boolean?

) : BaseResponse()
