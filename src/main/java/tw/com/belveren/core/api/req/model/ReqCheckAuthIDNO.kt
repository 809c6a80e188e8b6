/*
 * Holds four identity strings that are always set and three optional issue strings. It extends
 * BaseRequest and is marked for Moshi adapter generation.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckAuthIDNO : BaseRequest {
    var nationalityID: String = ""
    var idno: String = ""
    var cName: String = ""
    var birthDay: String = ""
    var issueDate: String? = null
    var issueLoc: String? = null
    var issueType: String? = null

    /**
     * Leaves issueDate, issueLoc and issueType null.
     */
    public constructor(nationalityID: String, idno: String, cName: String, birthDay: String) {
        this.nationalityID = nationalityID
        this.idno = idno
        this.cName = cName
        this.birthDay = birthDay
    }

    /**
     * Delegates the four identity values to the shorter constructor, then sets all three issue
     * fields from non-null arguments.
     */
    public constructor(
        nationalityID: String,
        idno: String,
        cName: String,
        birthDay: String,
        issueDate: String,
        issueLoc: String,
        issueType: String
    ) : this(nationalityID, idno, cName, birthDay) {
        this.issueDate = issueDate
        this.issueLoc = issueLoc
        this.issueType = issueType
    }

}
