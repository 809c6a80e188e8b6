/*
 * Request carrying a single option name, empty by default, on top of BaseRequest.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGetMemberPreferences(
    var optionName : String = ""
) : BaseRequest()
