package tw.com.belveren.core.util.field

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.util.field.factory.RegExpFactory

class WebsiteField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        const val ErrorType_Default = 1
        fun newInstance(factory: RegExpFactory): WebsiteField {
            return WebsiteField(factory)
        }
    }

    override fun check(value: String): Boolean = DexWall.cZ(this, value, 6626)

    /**
     * Only one error code is defined, yet the cast still fails at runtime on null or another type.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult = DexWall.cL(this, value, 6627) as FieldCheckResult
}
