/*
 * Forwards the request to memberApiService, inherited from BaseRepository, and returns its Result
 * unchanged, so callers handle failure through that Result.
 */
package tw.com.belveren.core.payment.result



import tw.com.belveren.core.api.req.model.ReqAddPayFeeCommonUsed
import tw.com.belveren.core.api.res.model.ResAddPayFeeCommonUsed
import tw.com.belveren.core.base.BaseRepository

class NewPaymentResultRepository : BaseRepository() {
    suspend fun addPayFeeCommonUsed(reqAddPayFeeCommonUsed: ReqAddPayFeeCommonUsed): Result<ResAddPayFeeCommonUsed> =
        memberApiService.addPayFeeCommonUsed(reqAddPayFeeCommonUsed)
}
