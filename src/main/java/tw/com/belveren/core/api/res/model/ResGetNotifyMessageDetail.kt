package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.notification.model.NotificationMessage

/**
 * 取得訊息內容
 */
@JsonClass(generateAdapter = true)
data class ResGetNotifyMessageDetail(
    override var MsgType: Int,
    override var CreateDate: String,
    override var Subject: String,
    override var Action: Int,
    override var ActionData: String? = "",
    var InAppPath: String?,
    var WebViewUrl: String?,
    var Img: String?,
    var Content: String?
) : BaseResponse(),NotificationMessage {
    companion object {
        /**
         * RtnCode value given a name so callers can compare rtnCode against it instead of a bare
         * literal.
         */
        const val RtnCodeCannotFindMessageId = 10102676
    }
}
