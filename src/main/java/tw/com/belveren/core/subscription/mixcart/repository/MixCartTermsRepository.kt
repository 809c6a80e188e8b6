/*
 * Fetches member terms from the member host by forwarding a caller-built ReqGetMemberTerms and
 * returning the service's Result as is.
 */
package tw.com.belveren.core.subscription.mixcart.repository

import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.base.BaseRepository

class MixCartTermsRepository() : BaseRepository() {

    suspend fun fetchGetMemberTerms(
        reqGetMemberTerms: ReqGetMemberTerms
    ): Result<ResGetMemberTerms> =
        memberApiService.getMemberTerms(reqGetMemberTerms)


}
