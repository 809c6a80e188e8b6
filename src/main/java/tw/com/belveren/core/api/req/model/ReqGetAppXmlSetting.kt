/*
 * Moshi-serialized request body carrying a required XML version string.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetAppXmlSetting(
    xmlVersion: String
) : BaseRequest() {
    var xmlVersion: String = xmlVersion
}
