package tw.com.belveren.core.notification

import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageTypeList
import tw.com.belveren.core.api.res.model.ResGetRangeNotifyMessageList
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.notification.list.model.GetMessageType

class NotificationRepository : BaseRepository() {

    suspend fun getNotifyMessageTypeList(): Result<ResGetNotifyMessageTypeList> {
        // Each call builds a new BaseRequest, so the tokens are read from apiModel at call time
        // and never held in this class.
        val requestBody = BaseRequest(
            token = apiModel.getToken(),
            permanentToken = apiModel.getPermanentToken()
        )

        return executeAPI {
            api.getNotifyMessageTypeList(requestBody).await()
        }
    }

    /**
     * lastMsgId and type go as separate arguments. The body carries only the tokens.
     */
    suspend fun getNotifyRangList(
        lastMsgId: Long,
        type: GetMessageType
    ): Result<ResGetRangeNotifyMessageList> {
        val requestBody = BaseRequest(
            token = apiModel.getToken(),
            permanentToken = apiModel.getPermanentToken()
        )

        return executeAPI {
            api.getNotifyRangeList(
                lastMsgId = lastMsgId,
                type = type,
                body = requestBody
            )
                .await()
        }
    }

    /**
     * Only message.id is sent. No other field of message reaches the request.
     */
    suspend fun setReadMessage(message: NotifyMessage): Result<BaseResponse> {
        val requestBody = BaseRequest(
            token = apiModel.getToken(),
            permanentToken = apiModel.getPermanentToken()
        )
        return executeAPI {
            api.setReadMessage(msgId = message.id, body = requestBody).await()
        }
    }

    /**
     * This overload is picked by passing a Boolean. It calls setAllMessageRead, so no message id
     * is sent.
     */
    suspend fun setReadMessage(readAll: Boolean): Result<BaseResponse> {
        val requestBody = BaseRequest(
            token = apiModel.getToken(),
            permanentToken = apiModel.getPermanentToken()
        )
        return executeAPI {
            api.setAllMessageRead(requestBody).await()
        }
    }

    /**
     * msgId goes beside the token body, as in the single-message read call.
     */
    suspend fun getNotifyMessageDetail(msgId: Long): Result<ResGetNotifyMessageDetail> {
        val requestBody = BaseRequest(
            token = apiModel.getToken(),
            permanentToken = apiModel.getPermanentToken()
        )

        return executeAPI {
            api.getNotifyMessageDetail(msgId = msgId, body = requestBody).await()
        }
    }

}
