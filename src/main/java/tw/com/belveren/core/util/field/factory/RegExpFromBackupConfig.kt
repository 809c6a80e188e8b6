package tw.com.belveren.core.util.field.factory

import android.content.Context
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigBackupUtil
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigHelper

class RegExpFromBackupConfig constructor(ctx: Context?): RegExpFactory {
    private var ctx: Context? = null
    private var appConfigHelper: AppConfigHelper? = null

    init {
        // Inside init, ctx is the constructor parameter, which shadows the nullable property of
        // the same name.
        this.ctx = ctx
    }

    override fun getRegex(id: String): String {
        // Casting a null result to String fails at runtime.
        // The settings file bundled with the SDK, parsed once and kept.
        return (appConfigHelper ?: AppConfigHelper(AppConfigBackupUtil.getDocument(ctx!!), ctx!!).also { appConfigHelper = it }).getRegExp(id)
    }

    override fun getRegexHint(id: String): String {
        return (appConfigHelper ?: AppConfigHelper(AppConfigBackupUtil.getDocument(ctx!!), ctx!!).also { appConfigHelper = it }).getTextByLocale(id)
    }
}
