/*
 * Wraps memberApiService calls for member terms: one approves terms from a ready-made request, and
 * the other fetches the terms for a TermsType. Both return the service's Result unchanged.
 */
package tw.com.belveren.core.paymentsetting.repository

import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.register.TermsType

class AclTermsRepository : BaseRepository() {

    suspend fun approveMemberTerms(request: ReqApproveMemberTerms): Result<BaseResponse> {
        return memberApiService.approveMemberTerms(request)
    }

    suspend fun getTerms(termsType: TermsType): Result<ResGetMemberTerms> {
        // The TermsType is wrapped into a ReqGetMemberTerms here, so callers pass only the type.
        return memberApiService.getMemberTerms(ReqGetMemberTerms(termsType))
    }

}
