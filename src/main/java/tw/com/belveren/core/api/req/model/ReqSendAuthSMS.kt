/*
 * Holds a request's cell phone and integer auth type, which are required. Chained secondary
 * constructors add the token, resend flag and idno on top of the inherited request fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSendAuthSMS(val cellPhone: String, val sMSAuthType: Int) : BaseRequest() {
    var famiMember: String? = null
    var appToken: String? = null
    var isResend: Boolean = false
    constructor(cellPhone: String, sMSAuthType: Int, appToken: String,
                isResend: Boolean) : this(cellPhone, sMSAuthType) {
        this.famiMember = appToken
        this.appToken = appToken
        this.isResend = isResend
    }

    var idno: String? = null

    /**
     * This constructor chains through the four-argument one first, so idno is assigned after the
     * token and resend values.
     */
    constructor(cellPhone: String, sMSAuthType: Int, appToken: String, isResend: Boolean,
                idno: String) : this(cellPhone, sMSAuthType, appToken, isResend) {
        this.idno = idno
    }
}
