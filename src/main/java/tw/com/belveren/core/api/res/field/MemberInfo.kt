/*
 * Holds one member's identity record as seven nullable strings, each bound by @Json to a
 * capitalised key; any key may be absent or null in the JSON, and that field then stays null.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberInfo(
    /**
     * 國籍
     */
    @Json(name = "NationalityID")
    var nationalityID: String?,
    /**
     * 身份證字號
     */
    @Json(name = "Idno")
    var idno: String?,
    /**
     * 顯示姓名
     */
    @Json(name = "CName")
    var cName: String?,
    /**
     * 出生年月日
     */
    @Json(name = "BirthDay")
    var birthDay: String?,
    /**
     * 發證日期
     */
    @Json(name = "IssueDate")
    var issueDate: String?,
    /**
     * 發證地點
     */
    @Json(name = "IssueLoc")
    var issueLoc: String?,
    /**
     * 發證類型
     */
    @Json(name = "IssueType")
    var issueType: String?
)
