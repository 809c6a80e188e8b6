/*
 * Mutable, Java-serializable form state whose JSON adapter Moshi generates, adding identity fields
 * to those inherited from BaseAuthState. Each date is kept both as text and as separate year,
 * month and day ints that default to 0, and nothing in this class keeps the two forms in step.
 */
package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class AuthIdentityForeignerState : BaseAuthState(), Serializable {
    var nationalityValue: String? = null
    var cname: String? = null
    var birthDay: String? = null
    var birthDayYY: Int = 0
    var birthDayMM: Int = 0
    var birthDayDD: Int = 0
    //居留証番号
    var uniformNumber: String? = null
    //居留証有効期限
    var uniformExpireDate: String? = null
    var uniformExpireDateYY: Int = 0
    var uniformExpireDateMM: Int = 0
    var uniformExpireDateDD: Int = 0
    var uniformIssueDate: String? = null
    var uniformIssueDateYY: Int = 0
    var uniformIssueDateMM: Int = 0
    var uniformIssueDateDD: Int = 0
    var uniformID: String? = null
}
