/*
 * Two suspend calls for web-view code, both reporting failure through a Result instead of
 * throwing. One forwards a script's API request to a selected service; the other reads a page's
 * app view setting on the IO dispatcher.
 */
package tw.com.belveren.core.web.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tw.com.belveren.core.api.ApiServiceGetter
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.webview.model.ReqJSCallAPI

class WebviewCallApiRepository : BaseRepository() {
    /**
     * A null JSON conversion of requestJSON throws at !!, and getOrThrow rethrows the service's
     * own failure. runCatching turns either one into a failed Result; this call does not switch
     * dispatcher.
     */
    suspend fun callAPI(
        reqJSCallAPI: ReqJSCallAPI
    ): Result<Map<String, Any>> = runCatching {
        // The server is picked by serverType; an unknown one fails the Result.
        ApiServiceGetter.getApiServiceByName(reqJSCallAPI.serverType)
            .callAPI(reqJSCallAPI.urlPath, JsonUtil.anyToJson(reqJSCallAPI.requestJSON)!!)
            .getOrThrow()
    }

    suspend fun getAppSetting(
        pageName: String
    ): Result<String> {
        return withContext(Dispatchers.IO) {
            runCatching {
                BelverenFunctionEntry.getAppViewSettingByPage(pageName)
            }
        }
    }
}
