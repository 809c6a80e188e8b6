package tw.com.belveren.core.subscription.mixcart.repository

import java.util.Date
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqConfirmSubscription
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.req.model.ReqPreSubscription
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.ResPreSubscription
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.extension.toDefaultString

/**
 * Each call builds its request and returns the endpoint's outcome as a Result.
 */
class MixCartSubscribeConfirmRepository() : BaseRepository() {

    suspend fun approveMemberTerms(
        approveMemberTerms: ReqApproveMemberTerms
    ): Result<BaseResponse> =
        safeApiCall { userApiService.approveMemberTerms(approveMemberTerms) }

    suspend fun confirmSubscription(
        data: ReqConfirmSubscription
    ): Result<ResConfirmSubscription> =
        safeApiCall { userApiService.confirmSubscription(data) }

    /**
     * Only the terms type is passed in; the request object is built here.
     */
    suspend fun fetchGetMemberTerms(
        termsType: Int
    ): Result<ResGetMemberTerms> =
        safeApiCall { userApiService.getMemberTerms(ReqGetMemberTerms(termsType)) }

    // 預先加入會員
    suspend fun fetchPreMultiSubscription(barcode: String): Result<ResPreMultiSubscription> =
        safeApiCall {
            // scanTime is taken when the call runs, so a retry sends a new time, not the time of
            // the scan.
            userApiService.preMultiSubscription(
                ReqPreSubscription(
                    barcode = barcode,
                    scanTime = Date().toDefaultString()
                )
            )
        }

    /**
     * Sends the same request shape as fetchPreMultiSubscription, but to a different endpoint and
     * with a different response type.
     */
    suspend fun fetchPreSubscription(data: String): Result<ResPreSubscription> =
        safeApiCall {
            userApiService.preSubscription(
                ReqPreSubscription(
                    barcode = data,
                    scanTime = Date().toDefaultString()
                )
            )
        }

}
