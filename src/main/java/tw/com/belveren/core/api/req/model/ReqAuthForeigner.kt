package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.Question

/**
 * Moshi's generated adapter builds this class through the primary constructor. UniformExpireDate
 * and LegalRepData, declared in the body, are handled as settable properties outside it.
 */
@JsonClass(generateAdapter = true)
class ReqAuthForeigner(
    var UniformType: Int,
    var NationalityID: String,
    var UniformID: String,
    var CName: String,
    var BirthDay: String,
    var UniformIssueDate: String,
    var UniformNumber: String,
    var FrontImgID: String,
    var ReverseImgID: String,
    Email: String = "",
    QuestionID: Long = 0L,
    Answer: String = "",
    QuestionList: ArrayList<Question> = ArrayList()
) : BaseAuthRequest(Email, QuestionID, Answer, QuestionList) {

    /**
     * Stays null unless a secondary constructor or a caller assigns it.
     */
    var UniformExpireDate: String? = null
    var LegalRepData: List<LegalRepData>? = null

    /**
     * UniformExpireDate comes sixth, between BirthDay and UniformIssueDate, so positional callers
     * must follow this order rather than the primary constructor's.
     */
    constructor(
        UniformType: Int,
        NationalityID: String,
        UniformID: String,
        CName: String,
        BirthDay: String,
        UniformExpireDate: String,
        UniformIssueDate: String,
        UniformNumber: String,
        FrontImgID: String,
        ReverseImgID: String,
        Email: String = "",
        QuestionID: Long = 0L,
        Answer: String = "",
        QuestionList: ArrayList<Question> = ArrayList()
    ) : this(
        UniformType,
        NationalityID,
        UniformID,
        CName,
        BirthDay,
        UniformIssueDate,
        UniformNumber,
        FrontImgID,
        ReverseImgID,
        Email,
        QuestionID,
        Answer,
        QuestionList
    ) {
        this.UniformExpireDate = UniformExpireDate
    }

    /**
     * Sets both UniformExpireDate and LegalRepData. The List in eleventh position is what
     * separates this overload from the one above.
     */
    constructor(
        UniformType: Int,
        NationalityID: String,
        UniformID: String,
        CName: String,
        BirthDay: String,
        UniformExpireDate: String,
        UniformIssueDate: String,
        UniformNumber: String,
        FrontImgID: String,
        ReverseImgID: String,
        LegalRepData: List<LegalRepData>,
        Email: String = "",
        QuestionID: Long = 0L,
        Answer: String = "",
        QuestionList: ArrayList<Question> = ArrayList()
    ) : this(
        UniformType,
        NationalityID,
        UniformID,
        CName,
        BirthDay,
        UniformIssueDate,
        UniformNumber,
        FrontImgID,
        ReverseImgID,
        Email,
        QuestionID,
        Answer,
        QuestionList
    ) {
        this.UniformExpireDate = UniformExpireDate
        this.LegalRepData = LegalRepData
    }

    /**
     * Takes the primary constructor's arguments plus LegalRepData in tenth position, and
     * UniformExpireDate stays null.
     */
    constructor(
        UniformType: Int,
        NationalityID: String,
        UniformID: String,
        CName: String,
        BirthDay: String,
        UniformIssueDate: String,
        UniformNumber: String,
        FrontImgID: String,
        ReverseImgID: String,
        LegalRepData: List<LegalRepData>,
        Email: String = "",
        QuestionID: Long = 0L,
        Answer: String = "",
        QuestionList: ArrayList<Question> = ArrayList()
    ) : this(
        UniformType,
        NationalityID,
        UniformID,
        CName,
        BirthDay,
        UniformIssueDate,
        UniformNumber,
        FrontImgID,
        ReverseImgID,
        Email,
        QuestionID,
        Answer,
        QuestionList
    ) {
        this.LegalRepData = LegalRepData
    }
}
