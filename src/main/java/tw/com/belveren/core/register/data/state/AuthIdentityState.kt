package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * generateAdapter makes Moshi use AuthIdentityStateJsonAdapter, and the property names below are
 * the JSON keys.
 */
@JsonClass(generateAdapter = true)
class AuthIdentityState : Serializable {

    var idno: String? = null
    var cname: String? = null
    var birthDay: String? = null
    /** Birth day YY */
    var birthDayYY: Int = 0
    /** Birth day MM */
    var birthDayMM: Int = 0
    /** Birth day DD */
    var birthDayDD: Int = 0
    var issueDate: String? = null
    /** Issued day YY */
    var issueDateYY: Int = 0
    /** Issued day MM */
    var issueDateMM: Int = 0
    /** Issued day DD */
    var issueDateDD: Int = 0
    var issueLocValue: String? = null
    var issueLocText: String? = null
    /**
     * A missing key keeps the empty default, but a JSON null is rejected.
     */
    var issueType: String = ""
    var readCount: Int = 0
}
