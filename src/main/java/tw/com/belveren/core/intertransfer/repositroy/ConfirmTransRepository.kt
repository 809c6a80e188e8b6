package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.req.model.ReqSentTransferMsg
import tw.com.belveren.core.api.res.model.ResSentTransferMsg
import tw.com.belveren.core.base.BaseRepository

internal class ConfirmTransRepository: BaseRepository() {

    /**
     * Passes the request straight to the member API and returns its Result unchanged.
     */
    suspend fun sentTransferMsg(reqSentTransferMsg: ReqSentTransferMsg): Result<ResSentTransferMsg> {
        return getMemberApiService().sentTransferMsg(reqSentTransferMsg)
    }
}
