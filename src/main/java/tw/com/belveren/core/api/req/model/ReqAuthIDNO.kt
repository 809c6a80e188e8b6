/*
 * Holds the fields of an identity-number authentication request, extending BaseAuthRequest, and
 * Moshi generates its JSON adapter from the annotation. Each of the four constructors delegates to
 * the first. That one hands Email, Num, Answer and QuestionList to the base class and sets the
 * four required identity fields. The others then add either the document issue and image fields,
 * the legal representative list, or both.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.Question

@JsonClass(generateAdapter = true)
class ReqAuthIDNO: BaseAuthRequest {

    /**
     * These four non-null fields are assigned only in the first constructor, which every other
     * constructor reaches by delegation, so each instance has them set.
     */
    var nationalityID: String
    var idno: String
    var cName: String
    var birthDay: String

    /**
     * These stay null unless the second or third constructor is used; even then frontImgID and
     * reverseImgID may still be null.
     */
    var issueDate: String? = null
    var issueLoc: String? = null
    var issueType: String? = null
    var frontImgID: String? = null
    var reverseImgID: String? = null

    /**
     * Only the third and fourth constructors set this; otherwise it stays null.
     */
    var legalRepData: List<LegalRepData>? = null

    /**
     * When callers omit them, the base class receives an empty Email, Num 0, an empty Answer and
     * an empty QuestionList.
     */
    constructor(
        nationalityID: String,
        idno: String,
        cName: String,
        birthDay: String,
        Email: String = "",
        Num: Long = 0,
        Answer: String = "",
        QuestionList: ArrayList<Question> = arrayListOf()
    ) : super(Email, Num, Answer, QuestionList) {
        this.nationalityID = nationalityID
        this.idno = idno
        this.cName = cName
        this.birthDay = birthDay
    }

    constructor(
        nationalityID: String,
        idno: String,
        cName: String,
        birthDay: String,
        issueDate: String,
        issueLoc: String,
        issueType: String,
        frontImgID: String?,
        reverseImgID: String?,
        Email: String = "",
        Num: Long = 0,
        Answer: String = "",
        QuestionList: ArrayList<Question> = arrayListOf()
    ) : this(nationalityID, idno, cName, birthDay, Email, Num, Answer, QuestionList) {
        // This runs after the delegated constructor, so the required fields and base data are
        // already set here.
        this.issueDate = issueDate
        this.issueLoc = issueLoc
        this.issueType = issueType
        this.frontImgID = frontImgID
        this.reverseImgID = reverseImgID
    }

    constructor(
        nationalityID: String,
        idno: String,
        cName: String,
        birthDay: String,
        issueDate: String,
        issueLoc: String,
        issueType: String,
        frontImgID: String?,
        reverseImgID: String?,
        legalRepData: List<LegalRepData>,
        Email: String = "",
        Num: Long = 0,
        Answer: String = "",
        QuestionList: ArrayList<Question> = arrayListOf()
    ) : this(nationalityID, idno, cName, birthDay, Email, Num, Answer, QuestionList) {
        this.issueDate = issueDate
        this.issueLoc = issueLoc
        this.issueType = issueType
        this.frontImgID = frontImgID
        this.reverseImgID = reverseImgID
        this.legalRepData = legalRepData
    }

    constructor(
        nationalityID: String,
        idno: String,
        cName: String,
        birthDay: String,
        legalRepData: List<LegalRepData>,
        Email: String = "",
        Num: Long = 0,
        Answer: String = "",
        QuestionList: ArrayList<Question> = arrayListOf()
    ) : this(nationalityID, idno, cName, birthDay, Email, Num, Answer, QuestionList) {
        // The issue and image fields stay null with this overload; only legalRepData is added.
        this.legalRepData = legalRepData
    }
}
