/*
 * Mutable, serializable state holding idno, cname and a birthday, kept both as text and as year,
 * month and day ints that default to 0.
 */
package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class AuthIdentityNoIDCardState : BaseAuthState(), Serializable {
    var idno: String? = null
    var cname: String? = null
    var birthDay: String? = null
    var birthDayYY: Int = 0
    var birthDayMM: Int = 0
    var birthDayDD: Int = 0
}
