/*
 * Response model, extending BaseResponse, that carries a single non-null xml string.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetAppXmlSetting(xml: String) : BaseResponse() {
    var xml: String = xml
        set(value) {
            field = value
        }
}
