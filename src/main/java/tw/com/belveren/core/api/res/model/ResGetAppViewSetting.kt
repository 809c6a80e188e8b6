package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.TranslationItem
import tw.com.belveren.core.util.json.JsonUtil

@JsonClass(generateAdapter = true)
data class ResGetAppViewSetting(
    var AppName: String?,
    var Language: String?,
    var Logo: String?,
    var DateTimeFormat: String?,
    var TranslationJsonList: ArrayList<TranslationItem>?,
    var HomeItemArray: List<String>?
): BaseResponse() {
    /**
     * Returns an empty string when there is no translation list or no item for pageName; the first
     * matching page wins.
     */
    fun getStringByPage(pageName: String): String {
        val item = TranslationJsonList?.firstOrNull { it.page == pageName } ?: return ""

        val viewSettingModel = ViewSettingModel(
            Logo,
            DateTimeFormat,
            item.translationJson,
            item.style
        )
        return JsonUtil.newMoshi().adapter(ViewSettingModel::class.java).toJson(viewSettingModel) ?: ""
    }
}
