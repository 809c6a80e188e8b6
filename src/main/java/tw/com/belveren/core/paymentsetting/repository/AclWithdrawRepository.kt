/*
 * Routes withdrawal calls to two different services. Adding a withdraw balance goes to
 * paymentApiService, while reading withdraw balance info goes to memberApiService. Both Results
 * are passed back unchanged.
 */
package tw.com.belveren.core.paymentsetting.repository

import tw.com.belveren.core.api.req.model.ReqAddWithdrawBalance
import tw.com.belveren.core.api.res.model.ResAddWithdrawBalance
import tw.com.belveren.core.api.res.model.ResGetWithdrawBalanceInfo
import tw.com.belveren.core.base.BaseRepository

class AclWithdrawRepository: BaseRepository() {

    suspend fun addWithdrawBalance(request: ReqAddWithdrawBalance): Result<ResAddWithdrawBalance> {
        return paymentApiService.addWithdrawBalance(request)
    }

    suspend fun getWithdrawBalanceInfo(): Result<ResGetWithdrawBalanceInfo> {
        return memberApiService.getWithdrawBalanceInfo()
    }
}
