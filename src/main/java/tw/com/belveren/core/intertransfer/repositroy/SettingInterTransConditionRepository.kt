/*
 * Returns the history of bound inter-transfer conditions as the member API's Result, without
 * unwrapping it.
 */
package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.res.model.ResGetBindToolHistory
import tw.com.belveren.core.base.BaseRepository

class SettingInterTransConditionRepository : BaseRepository() {

    //取得綁定跨轉條件歷史
    suspend fun fetchGetBindToolHistory(): Result<ResGetBindToolHistory> =
        memberApiService.getBindToolHistory()
}
