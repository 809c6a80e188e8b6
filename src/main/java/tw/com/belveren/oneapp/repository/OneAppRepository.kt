/*
 * Serves OneApp features by forwarding each request to the member or payment repositories or API
 * services and returning their results unchanged. Every public method first calls checkIsOneApp,
 * which throws outside OneApp, so callers get an IllegalStateException rather than data. User
 * state and region are exposed as StateFlow, so observers see later updates. The suspend methods
 * return their outcomes wrapped in Result.
 */
package tw.com.belveren.oneapp.repository

import kotlinx.coroutines.flow.StateFlow

import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.api.req.model.ReqEditMemberToken
import tw.com.belveren.core.api.req.model.ReqGetAdList
import tw.com.belveren.core.api.req.model.ReqGetBonus
import tw.com.belveren.core.api.req.model.ReqSetADCount
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.api.res.model.ResGetAppNotifyCounts
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfoV3
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.util.AppUtil

/**
 * oneapp的repository
 */
open class OneAppRepository() : BaseRepository() {

    // 初始化
    private val paymentRepository by lazy {
        BelveRenCoreInjects.dependencies.paymentRepository
    }
    /**
     * Both repositories are created only on first use. checkIsOneApp runs before any access, so
     * outside OneApp neither one is ever constructed.
     */
    private val memberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * 使用者狀態
     */
    fun userState(): StateFlow<UserState> {
        // Every public method starts with this check. A new method that skips it would reach the
        // member or payment repository even outside OneApp.
        checkIsOneApp()
        return memberRepository.userStateFlow
    }

    /**
     * 取得登入狀態
     */
    suspend fun getLoginInfo(): Result<UserState> {
        checkIsOneApp()
        return memberRepository.getAndUpdateUserInfo()
    }

    /**
     * 向後端更新notifyToken
     */
    suspend fun updateAppFCMToken(notifyToken: String): Result<BaseResponse> {
        checkIsOneApp()
        // Sends MODE_UPDATE with the new token, wrapped in a request model.
        return memberRepository.editMemberToken(ReqEditMemberToken(ReqEditMemberToken.MODE_UPDATE, notifyToken))
    }

    /**
     * 取得會員帳號金融資訊
     */
    suspend fun fetchGetMemberPaymentInfoV3(): Result<ResGetMemberPaymentInfoV3> {
        checkIsOneApp()
        // Goes to the payment API service inherited from BaseRepository instead of
        // paymentRepository.
        return paymentApiService.getMemberPaymentInfoV3()
    }

    /**
     * 取得會員帳號額度資訊
     */
    suspend fun getAccountLimitInfo(): Result<ResGetAccountLimitInfo> {
        checkIsOneApp()
        return paymentRepository.getAccountLimitInfo()
    }

    /**
     * 取得回饋活動彈跳訊息
     */
    suspend fun getBonusList(bonusId: Long): Result<ResGetBonus> {
        checkIsOneApp()
        // Wraps the bonus id in ReqGetBonus and passes it as given, without checks.
        return paymentApiService.getBonus(ReqGetBonus(bonusId))
    }

    /**
     * 取得廣告列表資料
     */
    suspend fun getAdList(reqModel: ReqGetAdList): Result<ResGetAdList> {
        checkIsOneApp()
        return memberApiService.getAdList(reqModel)
    }

    /**
     * 計算廣告顯示次數
     */
    suspend fun setAdCount(adId: Long): Result<BaseResponse> {
        checkIsOneApp()
        // Sends the ad id wrapped in ReqSetADCount; nothing here prevents duplicate calls for the
        // same id.
        return memberApiService.setADCount(ReqSetADCount(adId))
    }

    /**
     * 重設使用者帳號
     */
    suspend fun resetUserAccount(): Result<Unit> {
        checkIsOneApp()
        // Delegates the reset to memberRepository and reports only success or failure, with no
        // payload.
        return memberRepository.resetUserAccount()
    }

    /**
     * 取得APP內通知數量
     */
    suspend fun getNotifyCounts(): Result<ResGetAppNotifyCounts> {
        checkIsOneApp()
        // Reads the counts straight from the member API service.
        return memberApiService.getAppNotifyCounts()
    }

    /**
     * 取得App地區資訊
     */
    fun getAppRegion(): StateFlow<AppRegionType> {
        checkIsOneApp()
        // Hands out the member repository's StateFlow; updateAppRegion writes through setAppRegion
        // on that same repository.
        return memberRepository.getAppRegion()
    }

    /**
     * 更新App地區
     */
    fun updateAppRegion(newRegion: AppRegionType) {
        checkIsOneApp()
        // Not suspend: the region is set synchronously on memberRepository.
        memberRepository.setAppRegion(newRegion)
    }

    /**
     * This guard is shared by every public method, and AppUtil.isOneApp decides the outcome. On
     * false, error throws an IllegalStateException with a fixed message, aborting the call before
     * either lazy repository is touched.
     */
    private fun checkIsOneApp() {
        if (AppUtil.isOneApp().not()) {
            error("Module problem: Something wrong in this module\n")
        }
    }
}
