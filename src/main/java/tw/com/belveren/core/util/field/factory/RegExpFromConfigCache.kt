/*
 * Supplies regexes and hints from an AppConfigHelper built from prefs on the first call to either
 * method, then shared by both methods for the object's life.
 */
package tw.com.belveren.core.util.field.factory

import android.content.Context
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigHelper

class RegExpFromConfigCache constructor(ctx: Context?): RegExpFactory {
    /**
     * Must be non-null by the first lookup, since ctx!! throws otherwise.
     */
    private var ctx: Context? = null
    private var appConfigHelper: AppConfigHelper? = null

    init {
        this.ctx = ctx
    }

    override fun getRegex(id: String): String {
        // The settings XML in prefs, parsed once and kept.
        return (appConfigHelper ?: AppConfigHelper.newInstanceFromPrefs(ctx!!).also { appConfigHelper = it }).getRegExp(id)
    }

    override fun getRegexHint(id: String): String {
        return (appConfigHelper ?: AppConfigHelper.newInstanceFromPrefs(ctx!!).also { appConfigHelper = it }).getTextByLocale(id)
    }
}
