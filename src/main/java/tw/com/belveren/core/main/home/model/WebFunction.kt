/*
 * Describes a web page entry. Its URL and title are looked up as text by tag through
 * AppConfigFactory, and a string resource can serve as the title.
 */
package tw.com.belveren.core.main.home.model

import android.content.Context
import androidx.annotation.StringRes
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.util.WebViewUtil

data class WebFunction(
    private val titleTag: String? = null,
    private val urlTag: String,
    @StringRes
    private val titleRes: Int? = null,
    val toolbarColorScheme: ToolbarLayout.ToolbarColorScheme = ToolbarLayout.ToolbarColorScheme.White
) {
    suspend fun getUrl(appConfigFactory: AppConfigFactory, query: String = "") : String {
        return appConfigFactory.getText(urlTag).let {
            // A blank configured URL drops the query and passes an empty string on. Otherwise the
            // query is appended as is, so base plus "?a=1" gives "base?a=1".
            val url = if (it.isBlank()) "" else String.format("%s%s", it, query)
            WebViewUtil.webViewTransferUrl(url)
        }
    }
    /**
     * titleTag wins whenever it is set, even if its text is empty. titleRes is used only when
     * there is no tag, else the title is empty.
     */
    fun getTitle(context: Context, appConfigFactory: AppConfigFactory): String = titleTag?.let {
        appConfigFactory.getText(it)
    } ?: run {
        titleRes?.let { BelveRenCoreInjects.getString(it) } ?: ""
    }
}
