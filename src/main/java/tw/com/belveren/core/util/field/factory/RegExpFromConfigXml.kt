package tw.com.belveren.core.util.field.factory

import android.content.Context
import com.appGuard.sdk.DexWall

class RegExpFromConfigXml constructor(ctx: Context?): RegExpFactory {
    private var ctx: Context? = null

    init {
        // Passes the constructor argument, which shadows the property of the same name.
        this.ctx = ctx
    }

    override fun getRegex(id: String): String {
        return DexWall.cL(this, id, 6635) as String
    }

    override fun getRegexHint(id: String): String {
        return DexWall.cL(this, id, 6636) as String
    }
}
