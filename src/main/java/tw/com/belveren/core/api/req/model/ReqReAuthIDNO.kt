/*
 * Holds a required idno and three optional issue fields, serialized by the Moshi adapter generated
 * for it.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqReAuthIDNO(
    var idno: String
) : BaseRequest() {
    /**
     * Property initializers run in the primary constructor before this body, so the three values
     * set here are not reset to null.
     */
    constructor(idno: String, issueDate: String, issueLoc: String, issueType: String): this(idno) {
        this.issueDate = issueDate
        this.issueLoc = issueLoc
        this.issueType = issueType
    }

    var issueDate: String? = null
    var issueLoc: String? = null
    var issueType: String? = null
}
