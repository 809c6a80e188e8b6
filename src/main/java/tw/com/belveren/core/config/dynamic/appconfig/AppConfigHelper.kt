package tw.com.belveren.core.config.dynamic.appconfig

import android.content.Context
import android.text.Html
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.xpath.XPathExpressionException
import javax.xml.xpath.XPathFactory
import org.w3c.dom.Document
import org.xml.sax.SAXException
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

internal class AppConfigHelper(private val document: Document, ctx: Context) {

    private val logger = Logger(LogUtil.genTag(this))

    companion object {
        const val XML_TAG_REGEXP = "regex"
        const val XML_TAG_TEXT = "text"
        const val XML_TAG_URL = "url"

        fun newInstanceFromPrefs(ctx: Context): AppConfigHelper {
            return AppConfigHelper(getDocumentFromPrefs(ctx), ctx)
        }

        private fun getDocumentFromPrefs(ctx: Context): Document {
            return PrefsDataSource.appXmlSettings.ifEmpty { null }?.let {
                try {
                    DocumentBuilderFactory.newInstance().run {
                        // namespace-aware, so that XPath's lang() sees the configurations' xml:lang
                        isNamespaceAware = true
                        val inputStream = ByteArrayInputStream(it.toByteArray(charset("UTF-8")))
                        newDocumentBuilder().parse(inputStream)
                    }
                } catch (e: Exception) {
                    null
                }
            } ?: AppConfigBackupUtil.getDocument(ctx)
        }

        fun getXMLSupportedLocale(): String = Locale.getDefault().toString().run {
            when {
                lowercase().contains("tw") -> {
                    "zh-TW"
                }
                lowercase().contains("cn") -> {
                    "zh-CN"
                }
                else -> {
                    Locale.getDefault().language
                }
            }
        }
    }

    /**
     * 依給定的 XML specific Node ID，與 XML 中的 Node 文字內容
     * resource 優先順序:
     *  1 app config
     *  2 backup 檔
     * @param nodeId XML 給定的 Node ID
     * @return 存在 XML 中的文字內容
     */
    fun getUrl(nodeId: String): AppConfigUrl? {
        val url = getNodeValueByLocale(XML_TAG_URL, nodeId)
        val isInside = getNodeValueWithoutLocale(XML_TAG_URL, "inside$nodeId")
        if (url.isNotBlank()) {
            logger.log("'inside' tag value for $nodeId is:$isInside")

            return AppConfigUrl(title = "", link = url, inside = isInside.trim().equals(other = "true", ignoreCase = true))
        }
        return null
    }

    /**
     * 依給定的 XML specific Node ID，與 XML 中的 Node 文字內容
     * resource 優先順序:
     *  1 app config
     *  2 backup 檔
     * @param nodeId XML 給定的 Node ID
     * @return 存在 XML 中的文字內容
     */
    fun getRegExp(nodeId: String): String {
        return getNodeValueByLocale(XML_TAG_REGEXP, nodeId)
    }

    /**
     * 依給定的 XML specific Node ID，與 XML 中的 Node 文字
     * resource 優先順序:
     *  1 app config
     *  2 backup 檔
     * @param nodeId XML 給定的 Node ID
     * @return 存在 XML 中的文字內容或是以裝置的當前語系選出符合的字串
     */
    fun getText(nodeId: String): String {
        return getNodeValueByLocale(XML_TAG_TEXT, nodeId)
    }

    /**
     * 依給定的 XML specific Node ID，與 XML 中的 Node 文字內容
     * resource 優先順序:
     *  1 app config
     *  2 backup 檔
     * @param nodeId XML 給定的 Node ID
     * @return 存在 XML 中的文字內容或是以裝置的當前語系選出符合的字串
     */
    fun getTextByLocale(nodeId: String): String {
        val text = this.getNodeValueByLocale(XML_TAG_TEXT, nodeId)
        return this.unescapeString(text)
    }

    private fun unescapeString(str: String): String = Html.fromHtml(str).toString()

    private fun getNodeValueWithoutLocale(nodeTagName: String, nodeId: String): String {
        try {
            val expression = String.format(
                Locale.US, "/confs/configuration/%s[@id='%s']", nodeTagName, nodeId
            )
            return XPathFactory.newInstance().newXPath().evaluate(expression, document)
        } catch (e: ParserConfigurationException) {
            logger.exceptionLog(e)
        } catch (e: IOException) {
            logger.exceptionLog(e)
        } catch (e: SAXException) {
            logger.exceptionLog(e)
        } catch (e: XPathExpressionException) {
            logger.exceptionLog(e)
        }
        return ""
    }

    private fun getNodeValueByLocale(nodeTagName: String, nodeId: String): String {
        try {
            createLocalTextExpressions(nodeTagName, nodeId).forEach {
                val value = XPathFactory.newInstance().newXPath().evaluate(it, document)
                if (value.isNotEmpty()) return value
            }
        } catch (e: ParserConfigurationException) {
            logger.exceptionLog(e)
        } catch (e: IOException) {
            logger.exceptionLog(e)
        } catch (e: SAXException) {
            logger.exceptionLog(e)
        } catch (e: XPathExpressionException) {
            logger.exceptionLog(e)
        }
        return ""
    }

    /**
     * 建立 Xpath 路徑 List 糾正xml沒有 "-"
     */
    private fun createLocalTextExpressions(nodeTagName: String, nodeId: String): List<String> {
        val xmlSupportedLocale = getXMLSupportedLocale()
        val localeList = mutableListOf(xmlSupportedLocale).apply {
            if (xmlSupportedLocale.contains("-")) {
                this.add(xmlSupportedLocale.substringBefore("-"))
            }
        }
        return localeList.map {
            String.format(
                Locale.US, "/confs/configuration[lang('%s')]/%s[@id='%s']", it, nodeTagName, nodeId
            )
        }
    }
}
