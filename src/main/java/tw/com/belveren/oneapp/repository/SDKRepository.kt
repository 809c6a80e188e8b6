package tw.com.belveren.oneapp.repository

import tw.com.belveren.core.api.req.model.ReqAutoPassUrl
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.api.res.model.ResGetAppViewSetting
import tw.com.belveren.core.api.res.model.ResGetAutoPassUrl
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.base.BaseRepository

/**
 * SDK Repository
 */
class SDKRepository : BaseRepository() {
    /**
     * 自動登入API
     */
    suspend fun getAutoPassUrl(reqModel: ReqAutoPassUrl): Result<ResGetAutoPassUrl> {
        // Each method builds a new ServiceRepository per call, so no instance is kept between
        // calls. Unlike OneAppRepository, none of these calls checks for OneApp.
        return ServiceRepository().getAutoPassUrl(reqModel)
    }
    /**
     * 取得APP_VIEW_SETTING
     */
    suspend fun getAppViewSettingJson(): Result<ResGetAppViewSetting> {
        return ServiceRepository().getAppViewSettingJson()
    }

    suspend fun getBindAccounts(): Result<ResGetBindAccountList> {
        return ServiceRepository().getBindAccounts()
    }
    suspend fun getHomeOverlayAdList(): Result<ResGetAdList> {
        return ServiceRepository().getHomeOverlayAdList()
    }
}
