package tw.com.belveren.core.subscription.ebike.register.repository

import tw.com.belveren.core.api.ApiServiceGetter
import tw.com.belveren.core.api.req.model.ReqRegisterStoreMember
import tw.com.belveren.core.api.res.model.ResRegisterStoreMember

/**
 * The subscription calls the e-bike register pages share.
 */
object SubscriptionRepository {

    /**
     * Joins the store's membership (type 1: the e-bike store) with the member's data.
     */
    suspend fun registerStoreMember(type: Int): Result<ResRegisterStoreMember> =
        ApiServiceGetter.getMember().registerStoreMember(ReqRegisterStoreMember(type))
}
