/*
 * Each call goes straight to the member API service from BaseRepository and returns its Result as
 * it is, so callers handle both success and failure from that Result. Only the bind-account and
 * ad-list calls build their requests here.
 */
package tw.com.belveren.oneapp.repository

import tw.com.belveren.core.api.req.model.PlacementType
import tw.com.belveren.core.api.req.model.ReqAutoPassUrl
import tw.com.belveren.core.api.req.model.ReqGetAdList
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.api.res.model.ResGetAppViewSetting
import tw.com.belveren.core.api.res.model.ResGetAutoPassUrl
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.base.BaseRepository

/**
 * The member host's calls that SDKRepository hands on.
 */
class ServiceRepository : BaseRepository() {

    suspend fun getAutoPassUrl(reqModel: ReqAutoPassUrl): Result<ResGetAutoPassUrl> =
        memberApiService.getAutoPassUrl(reqModel)

    suspend fun getAppViewSettingJson(): Result<ResGetAppViewSetting> =
        memberApiService.getAppViewSettingJson()

    /**
     * The accounts a withdrawal can go to (list type 0).
     */
    suspend fun getBindAccounts(): Result<ResGetBindAccountList> =
        memberApiService.getBindAccountList(ReqGetBindAccountList(0))

    /**
     * Asks only for ads in the overlay placement.
     */
    suspend fun getHomeOverlayAdList(): Result<ResGetAdList> =
        memberApiService.getAdList(ReqGetAdList(PlacementType.OverlayAd.code))
}
