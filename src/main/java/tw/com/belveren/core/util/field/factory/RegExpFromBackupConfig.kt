package tw.com.belveren.core.util.field.factory

import android.content.Context
import com.appGuard.sdk.DexWall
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
        return DexWall.cL(this, id, 6629) as String
    }

    override fun getRegexHint(id: String): String {
        return DexWall.cL(this, id, 6630) as String
    }
}
