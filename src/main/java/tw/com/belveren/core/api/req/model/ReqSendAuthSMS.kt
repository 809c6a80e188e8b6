package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSendAuthSMS(val CellPhone: String, val SMSAuthType: Int) : BaseRequest() {
    var FamiMember: String? = null
    var AppToken: String? = null
    /**
     * IsResend stays false when only the two-argument constructor is used.
     */
    var IsResend: Boolean = false
    constructor(CellPhone: String, SMSAuthType: Int, AppToken: String,
                IsResend: Boolean) : this(CellPhone, SMSAuthType) {
        this.FamiMember = AppToken
        this.AppToken = AppToken
        this.IsResend = IsResend
    }

    var Idno: String? = null

    /**
     * This delegates to the four-argument constructor first, so those fields are set before Idno.
     */
    constructor(CellPhone: String, SMSAuthType: Int, AppToken: String, IsResend: Boolean,
                Idno: String) : this(CellPhone, SMSAuthType, AppToken, IsResend) {
        this.Idno = Idno
    }
}
