/*
 * Resolves string resources through a held context; updateLanguage swaps in a context adjusted to
 * the chosen language, so later getString calls read that language.
 */
package tw.com.belveren.core.di.i18n

import android.content.Context
import tw.com.belveren.core.manager.BelveRenLanguage
import tw.com.belveren.core.ui.AndroidConfigurationUtil

class AppI18n(context: Context) : I18n {
    private var context = context

    override fun getString(resId: Int): String {
        return context.getString(resId)
    }

    override fun updateLanguage(language: BelveRenLanguage) {
        context = AndroidConfigurationUtil.onConfigurationContextLocal(
            context, language
        )
    }
}
