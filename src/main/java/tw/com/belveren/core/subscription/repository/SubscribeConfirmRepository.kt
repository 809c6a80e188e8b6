package tw.com.belveren.core.subscription.repository

import kotlin.Result
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.ResPreSubscribe
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.subscription.EnumCanUseBonus

/**
 * Each call is wrapped by doRequest into a Result instead of returning the bare response.
 */
class SubscribeConfirmRepository : BaseRepository() {

    suspend fun fetchGetMemberTerms(termsType: Int): Result<ResGetMemberTerms> = doRequest { api.getMemberTerms(termsType) }

    suspend fun fetchGetBonus(): Result<ResGetBonus> = doRequest { api.getBonus() }

    suspend fun confirmSubscription(
        data: String,
        paymentType: Int,
        payId: String,
        canUseBonus: EnumCanUseBonus
    ): Result<ResConfirmSubscription> = doRequest {
        // Fami members always send EnumCanUseBonus.False, whatever the caller passed. The check
        // runs inside doRequest at request time, not when the method is called.
        val isFami = isFamiMember()
        api.confirmSubscriptionPurchase(
            data,
            paymentType,
            payId,
            if (isFami) EnumCanUseBonus.False.type else canUseBonus.type
        )
    }

    suspend fun fetchApproveMemberTerms(termsVer: String, termsType: Int): Result<BaseResponse> = doRequest {
        api.approveMemberTerms(termsVer, termsType)
    }

    suspend fun fetchPreSubscribe(data: String): Result<ResPreSubscribe> = doRequest {
        api.preSubscribe(data)
    }

    fun isFamiMember() = LoginManager.isFamiMember()
}
