/*
 * Response model for app display settings, with optional name, language, logo, date format,
 * per-page translations and home items. It can also build a per-page settings JSON string from the
 * translations list.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.TranslationItem
import tw.com.belveren.core.util.json.JsonUtil

@JsonClass(generateAdapter = true)
data class ResGetAppViewSetting(
    var appName: String?,
    var language: String?,
    var logo: String?,
    var dateTimeFormat: String?,
    var translationJsonList: ArrayList<TranslationItem>?,
    var homeItemArray: List<String>?
): BaseResponse() {
    /**
     * Uses the first translation item whose page equals pageName, and returns "" if the list is
     * null or has no match. Otherwise it serializes logo, dateTimeFormat and that item's
     * translationJson and style as a ViewSettingModel through a new Moshi instance. For example,
     * with pages "home" and "login", passing "login" uses the second item.
     */
    fun getStringByPage(pageName: String): String {
        val item = translationJsonList?.firstOrNull { it.page == pageName } ?: return ""

        val viewSettingModel = ViewSettingModel(
            logo,
            dateTimeFormat,
            item.translationJson,
            item.style
        )
        return JsonUtil.newMoshi().adapter(ViewSettingModel::class.java).toJson(viewSettingModel) ?: ""
    }
}
