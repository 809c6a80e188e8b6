/*
 * Supplies regexes and hints through a new AppConfigHelper built from prefs on every call, keeping
 * none between calls.
 */
package tw.com.belveren.core.util.field.factory

import android.content.Context
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigHelper

class RegExpFromConfigXml constructor(ctx: Context?): RegExpFactory {
    /**
     * A null context passes the constructor but throws at the first lookup through ctx!!.
     */
    private var ctx: Context? = null

    init {
        this.ctx = ctx
    }

    override fun getRegex(id: String): String {
        // Read from the settings XML in prefs at each call.
        return AppConfigHelper.newInstanceFromPrefs(ctx!!).getRegExp(id)
    }

    override fun getRegexHint(id: String): String {
        return AppConfigHelper.newInstanceFromPrefs(ctx!!).getTextByLocale(id)
    }
}
