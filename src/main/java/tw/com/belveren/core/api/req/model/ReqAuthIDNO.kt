package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.Question

@JsonClass(generateAdapter = true)
class ReqAuthIDNO: BaseAuthRequest {

    var NationalityID: String
    var Idno: String
    var CName: String
    var BirthDay: String

    /**
     * These stay null unless a constructor that takes the issue fields is used.
     */
    var IssueDate: String? = null
    var IssueLoc: String? = null
    var IssueType: String? = null
    var FrontImgID: String? = null
    var ReverseImgID: String? = null

    var LegalRepData: List<LegalRepData>? = null

    /**
     * Every other constructor delegates here, and only this one calls the superclass. Email and
     * Answer default to empty, Num to 0, and each call gets its own empty QuestionList.
     */
    constructor(
        NationalityID: String,
        Idno: String,
        CName: String,
        BirthDay: String,
        Email: String = "",
        Num: Long = 0,
        Answer: String = "",
        QuestionList: ArrayList<Question> = arrayListOf()
    ) : super(Email, Num, Answer, QuestionList) {
        this.NationalityID = NationalityID
        this.Idno = Idno
        this.CName = CName
        this.BirthDay = BirthDay
    }

    constructor(
        NationalityID: String,
        Idno: String,
        CName: String,
        BirthDay: String,
        IssueDate: String,
        IssueLoc: String,
        IssueType: String,
        FrontImgID: String,
        ReverseImgID: String,
        Email: String = "",
        Num: Long = 0,
        Answer: String = "",
        QuestionList: ArrayList<Question> = arrayListOf()
    ) : this(NationalityID, Idno, CName, BirthDay, Email, Num, Answer, QuestionList) {
        this.IssueDate = IssueDate
        this.IssueLoc = IssueLoc
        this.IssueType = IssueType
        this.FrontImgID = FrontImgID
        this.ReverseImgID = ReverseImgID
    }

    /**
     * Same as the issue-field constructor plus LegalRepData. It repeats those assignments rather
     * than delegating to that constructor.
     */
    constructor(
        NationalityID: String,
        Idno: String,
        CName: String,
        BirthDay: String,
        IssueDate: String,
        IssueLoc: String,
        IssueType: String,
        FrontImgID: String,
        ReverseImgID: String,
        LegalRepData: List<LegalRepData>,
        Email: String = "",
        Num: Long = 0,
        Answer: String = "",
        QuestionList: ArrayList<Question> = arrayListOf()
    ) : this(NationalityID, Idno, CName, BirthDay, Email, Num, Answer, QuestionList) {
        this.IssueDate = IssueDate
        this.IssueLoc = IssueLoc
        this.IssueType = IssueType
        this.FrontImgID = FrontImgID
        this.ReverseImgID = ReverseImgID
        this.LegalRepData = LegalRepData
    }

    /**
     * Sets LegalRepData without any issue or image fields, which stay null.
     */
    constructor(
        NationalityID: String,
        Idno: String,
        CName: String,
        BirthDay: String,
        LegalRepData: List<LegalRepData>,
        Email: String = "",
        Num: Long = 0,
        Answer: String = "",
        QuestionList: ArrayList<Question> = arrayListOf()
    ) : this(NationalityID, Idno, CName, BirthDay, Email, Num, Answer, QuestionList) {
        this.LegalRepData = LegalRepData
    }
}
