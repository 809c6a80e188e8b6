package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.field.ForeignerInfo
import tw.com.belveren.core.api.res.field.MemberInfo
import tw.com.belveren.core.api.res.model.item.QAInfo

/**
 * M:GetMemberAuthInfo: the member's identity data for autofill. A native member has MemberInfo, a
 * foreign one ForeignerInfo.
 */
@JsonClass(generateAdapter = true)
class ResGetMemberAuthInfo(
    @Json(name = "MemberInfo")
    var memberInfo: MemberInfo? = null,
    @Json(name = "ForeignerInfo")
    var foreignerInfo: ForeignerInfo? = null,
    @Json(name = "Email")
    var email: String? = null,
    @Json(name = "QAInfo")
    var qAInfo: QAInfo? = null,
) : BaseResponse()
