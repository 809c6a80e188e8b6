/*
 * Holds the identity fields for a foreigner authentication check, and Moshi generates its JSON
 * adapter. The secondary constructor takes the expire date between birthDay and uniformIssueDate
 * and sets it after delegating.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckAuthForeigner(
    var uniformType: Int,
    var nationalityID: String,
    var uniformID: String,
    var cName :String,
    var birthDay: String,
    var uniformIssueDate : String,
    var uniformNumber: String
) : BaseRequest() {
    /**
     * Stays null when the primary constructor is used.
     */
    var uniformExpireDate: String? = null

    constructor(
        uniformType: Int,
        nationalityID: String,
        uniformID: String,
        cName: String,
        birthDay: String,
        uniformExpireDate: String,
        uniformIssueDate: String,
        uniformNumber: String
    ) : this(uniformType, nationalityID, uniformID, cName, birthDay, uniformIssueDate, uniformNumber) {
        this.uniformExpireDate = uniformExpireDate
    }
}
