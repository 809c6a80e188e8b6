package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCheckAccountStatus(
    val CellPhone: String,
) : BaseRequest() {
    /**
     * Left unset by the primary constructor alone; reading it before assignment throws, and toJson
     * reads it.
     */
    lateinit var FamiMember: String
    lateinit var AppToken: String

    // The token is stored both as the member value and as the app token
    constructor(CellPhone: String, AppToken: String) : this(CellPhone) {
        FamiMember = AppToken
        this.AppToken = AppToken
    }
}
