/*
 * Holds one notification message's detail as read from a response: the four NotificationMessage
 * fields, optional navigation targets, image and content, with actionData defaulting to an empty
 * string.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.notification.model.NotificationMessage

/**
 * 取得訊息內容
 */
@JsonClass(generateAdapter = true)
data class ResGetNotifyMessageDetail(
    override var msgType: Int,
    override var createDate: String,
    override var subject: String,
    override var action: Int,
    override var actionData: String? = "",
    var inAppPath: String?,
    var webViewUrl: String?,
    var img: String?,
    var content: String?
) : BaseResponse(),NotificationMessage {
    companion object {
        const val RtnCodeCannotFindMessageId = 10102676
    }
}
