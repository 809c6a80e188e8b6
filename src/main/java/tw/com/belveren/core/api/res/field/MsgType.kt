/*
 * Holds one message category: a numeric code, a display name and an image string, all required
 * when parsed.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MsgType(msgType: Int, msgTypeName: String, msgTypeImg: String) {
    var msgType: Int = 0
    var msgTypeName: String = ""
    var msgTypeImg: String = ""

    init {
        this.msgType = msgType
        this.msgTypeName = msgTypeName
        this.msgTypeImg = msgTypeImg
    }
}
