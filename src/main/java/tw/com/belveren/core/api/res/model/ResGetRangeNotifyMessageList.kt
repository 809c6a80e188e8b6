/*
 * Response carrying a list of notify messages plus the return code and message from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.field.NotifyMessage

@JsonClass(generateAdapter = true)
class ResGetRangeNotifyMessageList(var messageList: ArrayList<NotifyMessage>) : BaseResponse()
