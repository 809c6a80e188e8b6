package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.field.MsgType

/**
 * 取得訊息主旨列表
 */
@JsonClass(generateAdapter = true)
class ResGetNotifyMessageTypeList(
    var msgTypeList: ArrayList<MsgType>
) : BaseResponse()
