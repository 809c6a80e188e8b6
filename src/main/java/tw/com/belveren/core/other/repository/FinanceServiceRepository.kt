package tw.com.belveren.core.other.repository

import com.appGuard.sdk.DexWall
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetFinancialServicesURL
import tw.com.belveren.core.api.res.model.ResMicroFinancialServices
import tw.com.belveren.core.base.BaseRepository

/**
 * Each call hands its continuation straight to protected code without interception. That code can
 * return the Result at once, or suspend and resume the continuation later on whatever thread it
 * uses.
 */
class FinanceServiceRepository : BaseRepository()
{
   // The bodies run in DexWall-protected code, which is handed the continuation directly
   suspend fun fetchApproveMemberTerms(termsVer: String, termsType: Int): Result<BaseResponse> =
      suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, termsVer, termsType, continuation, 4273) }
   suspend fun fetchGetFinancialServicesURL(itemID: String): Result<ResGetFinancialServicesURL> =
      suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, itemID, continuation, 4274) }

   suspend fun getMicroFinancialServiceUrl(itemID: String): Result<ResMicroFinancialServices> =
      suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, itemID, continuation, 4275) }

}
