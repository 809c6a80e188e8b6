package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckAuthIDNO : BaseRequest {
    var NationalityID: String = ""
    var Idno: String = ""
    var CName: String = ""
    var BirthDay: String = ""
    var IssueDate: String? = null
    var IssueLoc: String? = null
    var IssueType: String? = null

    /**
     * The four required values replace the empty-string defaults, and the issue fields stay null.
     */
    public constructor(NationalityID: String, Idno: String, CName: String, BirthDay: String) {
        this.NationalityID = NationalityID
        this.Idno = Idno
        this.CName = CName
        this.BirthDay = BirthDay
    }

    public constructor(
        NationalityID: String,
        Idno: String,
        CName: String,
        BirthDay: String,
        IssueDate: String,
        IssueLoc: String,
        IssueType: String
    ) : this(NationalityID, Idno, CName, BirthDay) {
        // The shared fields are set first through the shorter constructor, then these three.
        this.IssueDate = IssueDate
        this.IssueLoc = IssueLoc
        this.IssueType = IssueType
    }

}
