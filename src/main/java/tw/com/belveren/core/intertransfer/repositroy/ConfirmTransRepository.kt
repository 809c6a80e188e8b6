package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.req.model.ReqSentTransferMsg
import tw.com.belveren.core.api.res.model.ResSentTransferMsg
import tw.com.belveren.core.base.BaseRepository

class ConfirmTransRepository: BaseRepository() {

    /**
     * Passes the request straight to the payment API and returns its Result unchanged.
     */
    suspend fun sentTransferMsg(reqSentTransferMsg: ReqSentTransferMsg): Result<ResSentTransferMsg> {
        return paymentApiService.sentTransferMsg(reqSentTransferMsg)
    }
}
