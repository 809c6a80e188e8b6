package tw.com.belveren.core.util.field

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.util.field.factory.RegExpFactory

/**
 * check delegates to DexWall.cZ; no validation rules are written in this class.
 */
class PPAccountField(factory: RegExpFactory) : AbstractField(factory)  {
    companion object {
        fun newInstance(factory: RegExpFactory): PPAccountField {
            return PPAccountField(factory)
        }
    }

    override fun check(value: String): Boolean = DexWall.cZ(this, value, 6614)
}
