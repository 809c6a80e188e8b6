/*
 * Gives the e-bike registration result screen its registration call, which SubscriptionRepository
 * answers, with the e-bike type unless another is passed.
 */
package tw.com.belveren.core.subscription.ebike.register.repository

import tw.com.belveren.core.api.req.model.ReqRegisterStoreMember
import tw.com.belveren.core.api.res.model.ResRegisterStoreMember
import tw.com.belveren.core.base.BaseRepository

class EBikeRegisterResultRepository: BaseRepository() {

    suspend fun fetchRegisterStoreMember(type: Int = ReqRegisterStoreMember.TYPE_EBIKE): Result<ResRegisterStoreMember> = SubscriptionRepository.registerStoreMember(type)
}
