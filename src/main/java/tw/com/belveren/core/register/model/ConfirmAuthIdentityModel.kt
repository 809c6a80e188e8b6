/*
 * A Serializable holder of the six identity strings that ConfirmAuthIdentityDialogModel.setData
 * reads, so it can be written with Java serialization.
 */
package tw.com.belveren.core.register.model

import java.io.Serializable

class ConfirmAuthIdentityModel: Serializable {
    var name: String? = null
    var id: String? = null
        set(s) {
            field = s
        }
    var birthday: String? = null
    var issueDate: String? = null
        set(s) {
            field = s
        }
    var issueLoc: String? = null
        set(s) {
            field = s
        }
    var issueType: String? = null
        set(s) {
            field = s
        }

    /**
     * The only constructor takes all six values, and each is nullable, so a missing value is
     * stored as null rather than rejected.
     */
    constructor(
        name: String?,
        id: String?,
        birthday: String?,
        issueDate: String?,
        issueLoc: String?,
        issueType: String?
    ) {
        this.name = name
        this.id = id
        this.birthday = birthday
        this.issueDate = issueDate
        this.issueLoc = issueLoc
        this.issueType = issueType
    }
}
