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
        prefs.paymentSettingEntrance

    /**
     * isNeedAllBank is sent as the request's bank list type (all banks or cooperating ones).
     */
    suspend fun getBankList(isNeedAllBank: Boolean): Result<ResGetListBankInfo> {
        return memberApiService.getListBankInfo(
            ReqGetListBankInfo(if (isNeedAllBank) ReqGetListBankInfo.ALL_BANK else ReqGetListBankInfo.COOPERATE_BANK)
        )
    }

    /**
     * No service call: returns the bind history kept in prefs, not wrapped in a Result.
     */
    fun getBindToolHistory(): ResGetBindToolHistory = prefs.bindToolHistory

    suspend fun bankAccountAuth(request: ReqBankAccountAuth): Result<ResBankAccountAuth> {
        return memberApiService.bankAccountAuth(request)
    }


}
