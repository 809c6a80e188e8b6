package tw.com.belveren.core.notification

import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetNotifyMessageDetail
import tw.com.belveren.core.api.req.model.ReqGetRangeNotifyMessageList
import tw.com.belveren.core.api.req.model.ReqSetReadMessage
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageTypeList
import tw.com.belveren.core.api.res.model.ResGetRangeNotifyMessageList
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.notification.list.model.GetMessageType

class NotificationRepository : BaseRepository() {

    suspend fun getNotifyMessageTypeList(): Result<ResGetNotifyMessageTypeList> {
        // Each call builds a new BaseRequest, so the tokens are read at call time and never held
        // in this class.
        val requestBody = BaseRequest()

        return memberApiService.getNotifyMessageTypeList(requestBody)
    }

    /**
     * lastMsgId and type go into the request beside the tokens; a page holds 20 messages.
     */
    suspend fun getNotifyRangList(
        lastMsgId: Long,
        type: GetMessageType
    ): Result<ResGetRangeNotifyMessageList> {
        val requestBody = ReqGetRangeNotifyMessageList(
            msgID = lastMsgId,
            type = type.type,
            count = SystemConfig.NOTIFICATION_PAGE_SIZE
        )

        return memberApiService.getRangeNotifyMessageList(requestBody)
    }

    /**
     * Only message.msgID is sent. No other field of message reaches the request.
     */
    suspend fun setReadMessage(message: NotifyMessage): Result<BaseResponse> {
        val requestBody = ReqSetReadMessage(readAll = false, params = listOf(NotifyMessage(message.msgID)))
        return memberApiService.setReadMessage(requestBody)
    }

    /**
     * This overload is picked by passing a Boolean. It marks every message read, so no message id
     * is sent.
     */
    suspend fun setReadMessage(readAll: Boolean): Result<BaseResponse> {
        val requestBody = ReqSetReadMessage(readAll = readAll, params = listOf())
        return memberApiService.setReadMessage(requestBody)
    }

    /**
     * msgId goes beside the tokens, as in the single-message read call.
     */
    suspend fun getNotifyMessageDetail(msgId: Long): Result<ResGetNotifyMessageDetail> {
        val requestBody = ReqGetNotifyMessageDetail(msgID = msgId)

        return memberApiService.getNotifyMessageDetail(requestBody)
    }

}
