/*
 * Supplies the bundled backup configuration: getDocument opens the raw XML resource, parses it
 * into a DOM Document and closes the stream, and getAppConfigHelper wraps that Document for
 * lookups.
 */
package tw.com.belveren.core.config.dynamic.appconfig

import android.content.Context
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import tw.com.belveren.core.R
import tw.com.belveren.core.util.log.Logger

internal class AppConfigBackupUtil {

    companion object {
        private val logger = Logger("AppConfigBackupUtil")

        fun getInputStream(ctx: Context): InputStream {
            return ctx.resources.openRawResource(R.raw.belveren_sdk_app_config_backup)
        }

        fun getAppConfigHelper(ctx: Context): AppConfigHelper {
            val document = getDocument(ctx)
            return AppConfigHelper(document, ctx)
        }

        fun getDocument(ctx: Context): Document {
            // use closes the stream even when parsing throws, and a parse error is not caught
            // here, so it reaches the caller, including AppConfigHelper's fallback path.
            return getInputStream(ctx).use {
                // namespace-aware, so that XPath's lang() sees the configurations' xml:lang
                DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder().parse(it)
            }
        }
    }

}
