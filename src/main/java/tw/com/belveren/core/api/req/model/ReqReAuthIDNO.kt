package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqReAuthIDNO(
    var Idno: String
) : BaseRequest() {
    /**
     * This form sets the three issue fields in one call. The adapter uses the one-argument
     * constructor and assigns them afterwards.
     */
    constructor(Idno: String, IssueDate: String, IssueLoc: String, IssueType: String): this(Idno) {
        this.IssueDate = IssueDate
        this.IssueLoc = IssueLoc
        this.IssueType = IssueType
    }

    var IssueDate: String? = null
    var IssueLoc: String? = null
    var IssueType: String? = null
}
