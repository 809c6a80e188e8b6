/*
 * Extends the shared terms repository so the terms screen can also register the store member
 * through SubscriptionRepository, by default as e-bike.
 */
package tw.com.belveren.core.subscription.ebike.register.repository

import tw.com.belveren.core.api.req.model.ReqRegisterStoreMember
import tw.com.belveren.core.api.res.model.ResRegisterStoreMember
import tw.com.belveren.core.terms.repository.TermsRepository

class EBikeRegisterTermsRepository: TermsRepository() {

    suspend fun fetchRegisterStoreMember(type: Int = ReqRegisterStoreMember.TYPE_EBIKE): Result<ResRegisterStoreMember> = SubscriptionRepository.registerStoreMember(type)
}
