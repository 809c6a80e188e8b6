/*
 * Manages bound bank accounts and credit cards through memberApiService: two methods list them and
 * two delete one by id. Bare ids are wrapped into request objects here, and every method returns
 * the service's Result unchanged.
 */
package tw.com.belveren.core.paymentsetting.repository

import tw.com.belveren.core.api.req.model.ReqDelAccountBind
import tw.com.belveren.core.api.req.model.ReqDeleteCreditCard
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.api.res.model.ResGetBindCreditCardList
import tw.com.belveren.core.base.BaseRepository

class PaymentSettingRepository: BaseRepository() {

    /**
     * Bank account binds are deleted by a Long id, while cards are deleted by a String id.
     */
    suspend fun deleteBindAcl(bindAclId: Long): Result<BaseResponse> {
        return memberApiService.delAccountBind(ReqDelAccountBind(bindAclId))
    }

    suspend fun deleteBindCreditCard(cardId: String): Result<BaseResponse> {
        return memberApiService.deleteCreditCard(ReqDeleteCreditCard(cardId))
    }

    /**
     * Callers that pass nothing get ReqGetBindAccountList(1), and passing another request replaces
     * it.
     */
    suspend fun getBindAccountList(
        list: ReqGetBindAccountList = ReqGetBindAccountList(1)
    ): Result<ResGetBindAccountList> {
        return memberApiService.getBindAccountList(list)
    }

    suspend fun getBindCreditCardList(): Result<ResGetBindCreditCardList> {
        return memberApiService.getBindCreditCardList()
    }
}
