package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckAuthForeigner(
    var UniformType: Int,
    var NationalityID: String,
    var UniformID: String,
    var CName :String,
    var BirthDay: String,
    var UniformIssueDate : String,
    var UniformNumber: String
) : BaseRequest() {
    /**
     * Null unless the eight-argument constructor is used.
     */
    var UniformExpireDate: String? = null

    /**
     * The expiry date sits between BirthDay and UniformIssueDate, so positional arguments differ
     * from the primary constructor.
     */
    constructor(
        UniformType: Int,
        NationalityID: String,
        UniformID: String,
        CName: String,
        BirthDay: String,
        UniformExpireDate: String,
        UniformIssueDate: String,
        UniformNumber: String
    ) : this(UniformType, NationalityID, UniformID, CName, BirthDay, UniformIssueDate, UniformNumber) {
        this.UniformExpireDate = UniformExpireDate
    }
}
