/*
 * Wraps the subscription confirmation calls: member terms lookup and approval, bonus lookup,
 * pre-subscribe and confirm. Each of these suspends on the member API service, except the bonus
 * lookup, which goes through the injected payment repository with the family bonus type.
 * confirmSubscription reads the current member state just before sending and overrides the bonus
 * choice for non-members. isFamiMember builds a new MemberRepository on every call and reads the
 * current value of its state flow.
 */
package tw.com.belveren.core.subscription.repository

import kotlin.Result
import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqConfirmSubscription
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.req.model.ReqPreSubscription
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.ResPreSubscribe
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.subscription.EnumCanUseBonus

/**
 * Each call returns the endpoint's outcome as a Result instead of the bare response.
 */
class SubscribeConfirmRepository : BaseRepository() {

    suspend fun fetchGetMemberTerms(termsType: Int): Result<ResGetMemberTerms> =
        memberApiService.getMemberTerms(ReqGetMemberTerms(termsType))

    suspend fun fetchGetBonus(): Result<ResGetBonus> =
        BelveRenCoreInjects.dependencies.paymentRepository.getBonus(ApiBonusType.FamilyBonus)

    suspend fun confirmSubscription(
        data: String,
        paymentType: Int,
        payId: String,
        canUseBonus: EnumCanUseBonus
    ): Result<ResConfirmSubscription> {
        // Non-members (who have no bonus balance) always send EnumCanUseBonus.DISABLED, whatever the
        // caller passed. The check runs at request time, not when the screen was opened.
        val isFami = isFamiMember()
        // The request takes payId before paymentType, the reverse of this method's parameter
        // order, and sends the bonus flag as its alias.
        return memberApiService.confirmSubscription(
            ReqConfirmSubscription(
                data,
                payId,
                paymentType,
                if (!isFami) EnumCanUseBonus.DISABLED.alias else canUseBonus.alias
            )
        )
    }

    /**
     * Named arguments map termsVer to the request's memberTermsVer field.
     */
    suspend fun fetchApproveMemberTerms(termsVer: String, termsType: Int): Result<BaseResponse> =
        memberApiService.approveMemberTerms(ReqApproveMemberTerms(memberTermsVer = termsVer, termsType = termsType))

    suspend fun fetchPreSubscribe(data: String): Result<ResPreSubscribe> =
        memberApiService.preSubscribe(ReqPreSubscription(data))

    /**
     * Reads a snapshot, so a state change after this returns does not affect a request already
     * built.
     */
    fun isFamiMember() = MemberRepository().userStateFlow.value.isFamiMember()
}
