/*
 * Request carrying member and app token strings, both defaulting to empty.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqReleaseAccount(
    var famiMember: String = "",
    var appToken: String = ""): BaseRequest()
