package tw.com.belveren.core.util.field.factory

import android.content.Context
import com.appGuard.sdk.DexWall
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigHelper

class RegExpFromConfigCache constructor(ctx: Context?): RegExpFactory {
    private var ctx: Context? = null
    private var appConfigHelper: AppConfigHelper? = null

    init {
        // ctx here is the constructor argument, not the property declared above.
        this.ctx = ctx
    }

    override fun getRegex(id: String): String {
        return DexWall.cL(this, id, 6632) as String
    }

    override fun getRegexHint(id: String): String {
        return DexWall.cL(this, id, 6633) as String
    }
}
