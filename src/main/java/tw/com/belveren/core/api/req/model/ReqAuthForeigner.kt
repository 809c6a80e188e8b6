/*
 * Holds the fields of a foreigner authentication request and passes email, questionID, answer and
 * questionList up to BaseAuthRequest. The primary constructor takes only the fields every caller
 * supplies. The secondary constructors delegate to it and then set uniformExpireDate, legalRepData
 * or both, which otherwise stay null.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.Question

/**
 * Moshi generates the JSON adapter for this class from its Kotlin declaration.
 */
@JsonClass(generateAdapter = true)
class ReqAuthForeigner(
    var uniformType: Int,
    var nationalityID: String,
    var uniformID: String,
    var cName: String,
    var birthDay: String,
    var uniformIssueDate: String,
    var uniformNumber: String,
    var frontImgID: String,
    var reverseImgID: String,
    email: String = "",
    questionID: Long = 0L,
    answer: String = "",
    questionList: ArrayList<Question> = ArrayList()
) : BaseAuthRequest(email, questionID, answer, questionList) {

    /**
     * These are body properties, not primary constructor parameters, so they are set only by the
     * secondary constructors or by assignment after construction, and are null otherwise.
     */
    var uniformExpireDate: String? = null
    var legalRepData: List<LegalRepData>? = null

    /**
     * This constructor takes uniformExpireDate between birthDay and uniformIssueDate, so its
     * argument order differs from the primary constructor. Given nine strings and no named
     * arguments, Kotlin picks this constructor over the primary one with email, because this one
     * fills no defaults.
     */
    constructor(
        uniformType: Int,
        nationalityID: String,
        uniformID: String,
        cName: String,
        birthDay: String,
        uniformExpireDate: String,
        uniformIssueDate: String,
        uniformNumber: String,
        frontImgID: String,
        reverseImgID: String,
        email: String = "",
        questionID: Long = 0L,
        answer: String = "",
        questionList: ArrayList<Question> = ArrayList()
    ) : this(
        uniformType,
        nationalityID,
        uniformID,
        cName,
        birthDay,
        uniformIssueDate,
        uniformNumber,
        frontImgID,
        reverseImgID,
        email,
        questionID,
        answer,
        questionList
    ) {
        this.uniformExpireDate = uniformExpireDate
    }

    /**
     * Sets both optional properties; legalRepData comes right after reverseImgID.
     */
    constructor(
        uniformType: Int,
        nationalityID: String,
        uniformID: String,
        cName: String,
        birthDay: String,
        uniformExpireDate: String,
        uniformIssueDate: String,
        uniformNumber: String,
        frontImgID: String,
        reverseImgID: String,
        legalRepData: List<LegalRepData>,
        email: String = "",
        questionID: Long = 0L,
        answer: String = "",
        questionList: ArrayList<Question> = ArrayList()
    ) : this(
        uniformType,
        nationalityID,
        uniformID,
        cName,
        birthDay,
        uniformIssueDate,
        uniformNumber,
        frontImgID,
        reverseImgID,
        email,
        questionID,
        answer,
        questionList
    ) {
        this.uniformExpireDate = uniformExpireDate
        this.legalRepData = legalRepData
    }

    /**
     * Same as the previous constructor without uniformExpireDate, which stays null.
     */
    constructor(
        uniformType: Int,
        nationalityID: String,
        uniformID: String,
        cName: String,
        birthDay: String,
        uniformIssueDate: String,
        uniformNumber: String,
        frontImgID: String,
        reverseImgID: String,
        legalRepData: List<LegalRepData>,
        email: String = "",
        questionID: Long = 0L,
        answer: String = "",
        questionList: ArrayList<Question> = ArrayList()
    ) : this(
        uniformType,
        nationalityID,
        uniformID,
        cName,
        birthDay,
        uniformIssueDate,
        uniformNumber,
        frontImgID,
        reverseImgID,
        email,
        questionID,
        answer,
        questionList
    ) {
        this.legalRepData = legalRepData
    }
}
