/*
 * Wraps three member-host calls behind the financial-service pages. Each method builds its request
 * model from its arguments and passes it to memberApiService, inherited from BaseRepository, then
 * returns that call's Result unchanged.
 */
package tw.com.belveren.core.other.repository

import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqGetFinancialServicesURL
import tw.com.belveren.core.api.req.model.ReqMicroFinancialServices
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetFinancialServicesURL
import tw.com.belveren.core.api.res.model.ResMicroFinancialServices
import tw.com.belveren.core.base.BaseRepository

/**
 * The member host's calls behind the financial-service pages.
 */
class FinanceServiceRepository : BaseRepository()
{
   /**
    * Records that the member approved the terms version termsVer of kind termsType.
    */
   suspend fun fetchApproveMemberTerms(termsVer: String, termsType: Int): Result<BaseResponse> =
      memberApiService.approveMemberTerms(ReqApproveMemberTerms(memberTermsVer = termsVer, termsType = termsType))
   /**
    * Asks for the URL of the financial service identified by itemID.
    */
   suspend fun fetchGetFinancialServicesURL(itemID: String): Result<ResGetFinancialServicesURL> =
      memberApiService.getFinancialServicesURL(ReqGetFinancialServicesURL(itemID))

   /**
    * Asks for the micro financial service linked to itemID.
    */
   suspend fun getMicroFinancialServiceUrl(itemID: String): Result<ResMicroFinancialServices> =
      memberApiService.getMicroFinancialServices(ReqMicroFinancialServices(itemID))

}
