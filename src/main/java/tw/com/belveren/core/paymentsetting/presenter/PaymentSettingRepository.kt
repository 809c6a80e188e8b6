/*
 * Wraps the member API calls behind the payment settings screens: linked bank accounts, bound
 * credit cards, and payment-setting ads with their click counts. Methods that take plain ids build
 * the request object themselves, and the others pass the caller's request on. Every method is a
 * suspend call, so it must run in a coroutine. No state is kept between calls, so they may run in
 * any order.
 */
package tw.com.belveren.core.paymentsetting.presenter

import tw.com.belveren.core.api.req.model.ReqGetAdList
import tw.com.belveren.core.api.req.model.ReqDelAccountBind
import tw.com.belveren.core.api.req.model.ReqDeleteCreditCard
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.req.model.ReqSetADCount
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.api.res.model.ResGetBindCreditCardList
import tw.com.belveren.core.base.BaseRepository

/**
 * Each call goes straight to the member API service of BaseRepository, and its Result comes back
 * unchanged. Nothing is cached or retried here.
 */
class PaymentSettingRepository : BaseRepository() {
    // 取得合併的帳號資料
    suspend fun getBindAccountList(
        reqGetBindAccountList: ReqGetBindAccountList = ReqGetBindAccountList(1)
    ): Result<ResGetBindAccountList> {
        // When the argument is omitted, the request is built with 1; pass an explicit request to
        // ask for anything else.
        return memberApiService.getBindAccountList(reqGetBindAccountList)
    }

    // 解除連結銀行帳號
    suspend fun deleteBindAcl(bindAclId: Long): Result<BaseResponse> {
        // The Long id is wrapped in ReqDelAccountBind, and the result carries only the common
        // BaseResponse.
        return memberApiService.delAccountBind(ReqDelAccountBind(bindAclId))
    }

    // 綁定信用卡列表
    suspend fun getBindCreditCardList(): Result<ResGetBindCreditCardList> {
        // No request object is sent; the service call alone decides which list comes back.
        return memberApiService.getBindCreditCardList()
    }

    // 解除綁定信用卡
    suspend fun deleteBindCreditCard(cardId: String): Result<BaseResponse> {
        // Card ids are Strings, unlike the Long ids used for accounts and ads.
        return memberApiService.deleteCreditCard(ReqDeleteCreditCard(cardId))
    }

    // 付款設定海報 列出啟用的Ad
    suspend fun getAdList(reqGetAdList: ReqGetAdList): Result<ResGetAdList> {
        return memberApiService.getAdList(reqGetAdList)
    }

    // 海報點擊事件通知 記錄會員設定Ad次數
    suspend fun setAdCount(adId: Long): Result<BaseResponse> {
        // The ad id is wrapped in ReqSetADCount, and only a BaseResponse comes back.
        return memberApiService.setADCount(ReqSetADCount(adId))
    }
}
