package tw.com.belveren.core.config.dynamic.appconfig

import android.content.Context

class AppConfigFactory(ctx: Context) {

    private var factoryList: List<AppConfigHelper> = mutableListOf<AppConfigHelper>().apply {
        this.add(AppConfigHelper.newInstanceFromPrefs(ctx))
        this.add(AppConfigBackupUtil.getAppConfigHelper(ctx))
    }

    /**
     * 依給定的 XML specific Node ID 取 URL 字串
     *
     * @param nodeId XML 給定的 Node ID
     *
     * @return 存在 XML 中的 URL 字串
     */
    fun getUrl(nodeId: String): AppConfigUrl? = factoryList.firstNotNullOfOrNull { it.getUrl(nodeId) }


    /**
     * 依給定的 XML specific Node ID 取文字字串
     *
     * @param nodeId XML 給定的 Node ID
     *
     * @return 存在 XML 中的文字字串
     */
    fun getText(nodeId: String): String = factoryList.firstNotNullOfOrNull { helper ->
        val value = helper.getText(nodeId)
        value.takeIf { it.isNotEmpty() }
    } ?: ""

    /**
     * 依給定的 XML specific Node ID 取陣列字串
     *
     * @param nodeId XML 給定的 Node ID
     *
     * @return 存在 XML 中的陣列譔字串，若是找不到會是空 List
     */
    fun getArray(nodeId: String): List<String> {
        return factoryList.firstNotNullOfOrNull { helper -> helper.getText(nodeId).takeIf { it.isNotEmpty() } }?.split(",")?.map { it.trim() }
            ?: emptyList()
    }

    /**
     * 依給定的 XML specific Node ID 取文字字串，如果ID中有裝置的語系就以裝置的語系選出字串，如果沒有就取ID
     *
     * @param nodeId XML 給定的 Node ID
     *
     * @return 存在 XML 中的文字字串或是以裝置的當前語系選出符合的字串
     */
    fun getTextByLocale(nodeId: String): String = factoryList.firstNotNullOfOrNull { helper ->
        val value = helper.getTextByLocale(nodeId)
        value.takeIf { it.isNotEmpty() }
    } ?: ""

    /**
     * 依給定的 XML specific Node ID 取 String key list
     *
     * @param nodeId XML 給定的 Node ID
     * @return 回傳 nodeId 的 value 所有 key list
     */
    fun getStringArray(nodeId: String): List<String> {
        return factoryList.firstNotNullOfOrNull { helper ->
            val values = helper.getText(nodeId).split(",").mapNotNull {
                if (it.isNotEmpty()) it else null
            }
            values.takeIf { it.isNotEmpty() }
        } ?: emptyList()
    }
}
