package tw.com.belveren.core.paymentsetting.repository

import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.req.model.ReqGetListBankInfo
import tw.com.belveren.core.api.res.model.ResBankAccountAuth
import tw.com.belveren.core.api.res.model.ResGetBindToolHistory
import tw.com.belveren.core.api.res.model.ResGetListBankInfo
import tw.com.belveren.core.base.BaseRepository

class SelectAccountLinkRepository : BaseRepository(){

    /**
     * Runs synchronously and returns a plain String, not a Result.
     */
    fun getPaymentSettingEntrance(): String =
        getEntrance(ApiEntranceType.PAYMENT_SETTING)

    /**
     * isNeedAllBank is sent as the request's bankAuth field.
     */
    suspend fun getBankList(isNeedAllBank: Boolean): Result<ResGetListBankInfo> {
        return apiCall {
            getRootService().getBankList(ReqGetListBankInfo(bankAuth = isNeedAllBank).toApiRequestBody())
        }
    }

    /**
     * No service call: each call returns a new default ResGetBindToolHistory, not wrapped in a
     * Result.
     */
    fun getBindToolHistory(): ResGetBindToolHistory = ResGetBindToolHistory()

    suspend fun bankAccountAuth(request: ReqBankAccountAuth): Result<ResBankAccountAuth> {
        return apiCall { getRootService().bankAccountAuth(request.toApiRequestBody()) }
    }


}
