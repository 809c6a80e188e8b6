package tw.com.belveren.core.terms.repository

import kotlin.Result

import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqGetFinancialServicesURL
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetFinancialServicesURL
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.base.BaseRepository

/**
 * Each call returns the member service's Result: the response model, or the failure.
 */
open class TermsRepository : BaseRepository() {
    suspend fun getMemberTerms(termsType: Int): Result<ResGetMemberTerms> =
        memberApiService.getMemberTerms(ReqGetMemberTerms(termsType = termsType))

    suspend fun fetchApproveMemberTerms(
        termsVer: String?,
        termsType: Int?
    ): Result<BaseResponse> =
        // Approval returns no payload, so the whole response is the result.
        memberApiService.approveMemberTerms(ReqApproveMemberTerms(memberTermsVer = termsVer, termsType = termsType))

    suspend fun fetchGetFinancialServicesURL(
        itemID: String
    ): Result<ResGetFinancialServicesURL> =
        memberApiService.getFinancialServicesURL(ReqGetFinancialServicesURL(itemID))

}
