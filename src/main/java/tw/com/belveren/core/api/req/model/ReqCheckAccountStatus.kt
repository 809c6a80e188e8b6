package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCheckAccountStatus(
    val cellPhone: String,
) : BaseRequest() {
    /**
     * Left unset by the primary constructor alone; reading it before assignment throws, and toJson
     * reads it.
     */
    lateinit var famiMember: String
    lateinit var appToken: String

    // The token is stored both as the member value and as the app token
    constructor(cellPhone: String, appToken: String) : this(cellPhone) {
        famiMember = appToken
        this.appToken = appToken
    }
}
