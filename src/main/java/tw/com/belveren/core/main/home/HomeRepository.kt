/*
 * Exposes the member API's app notification count calls as suspend functions that return Result:
 * one fetches the counts and the other updates them.
 */
package tw.com.belveren.core.main.home

import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetAppNotifyCounts
import tw.com.belveren.core.base.BaseRepository

class HomeRepository : BaseRepository() {

    suspend fun getNotifyCounts(): Result<ResGetAppNotifyCounts> =
        memberApiService.getAppNotifyCounts()

    suspend fun updateNotifyCounts(): Result<BaseResponse> =
        memberApiService.updateAppNotifyCounts()

}
