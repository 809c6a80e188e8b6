/*
 * Request with two mutable strings: a uniform ID and its issue date.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqReAuthForeigner(
    var uniformID: String,
    var uniformIssueDate: String
) : BaseRequest()
