/*
 * Wraps the member-host and payment-host calls of the MixCart subscribe-confirm step, each as a
 * suspend function that returns the service's Result unchanged. memberApiService serves terms
 * retrieval, terms approval, pre-subscription and confirmation, while paymentApiService serves the
 * barcode-keyed multi-subscription pre-check. The class keeps no state, so it sets no order of
 * calls; the caller decides the sequence.
 */
package tw.com.belveren.core.subscription.mixcart.repository

import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqConfirmSubscription
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.req.model.ReqPreMultiSubscription
import tw.com.belveren.core.api.req.model.ReqPreSubscription
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.ResPreSubscription
import tw.com.belveren.core.base.BaseRepository

class MixCartSubscribeConfirmRepository() : BaseRepository() {

    suspend fun approveMemberTerms(
        approveMemberTerms: ReqApproveMemberTerms
    ): Result<BaseResponse> =
        memberApiService.approveMemberTerms(approveMemberTerms)

    suspend fun confirmSubscription(
        data: ReqConfirmSubscription
    ): Result<ResConfirmSubscription> =
        memberApiService.confirmSubscription(data)

    /**
     * Builds the ReqGetMemberTerms from a bare termsType, so callers pass only the Int;
     * MixCartTermsRepository offers the same call but takes a prebuilt request.
     */
    suspend fun fetchGetMemberTerms(
        termsType: Int
    ): Result<ResGetMemberTerms> =
        memberApiService.getMemberTerms(ReqGetMemberTerms(termsType))

    // 預先加入會員
    suspend fun fetchPreMultiSubscription(barcode: String): Result<ResPreMultiSubscription> =
        paymentApiService.preMultiSubscription(ReqPreMultiSubscription(barCode = barcode))

    /**
     * Sends the scanned data to the member host's pre-subscription endpoint.
     */
    suspend fun fetchPreSubscription(data: String): Result<ResPreSubscription> =
        memberApiService.preSubscription(ReqPreSubscription(data = data))

}
