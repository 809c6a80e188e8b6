package tw.com.belveren.core.util.field

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.util.field.factory.RegExpFactory

class UserNameField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        const val ErrorType_Default = 1
        const val ErrorType_BeforeAfterBlank_Length = 2
        fun newInstance(factory: RegExpFactory): UserNameField {
            return UserNameField(factory)
        }
    }

    /**
     * Separate from checkWithRtnErr below; the two calls are not linked in this class.
     */
    override fun check(value: String): Boolean = DexWall.cZ(this, value, 6624)

    /**
     * The cast throws if DexWall.cL returns null or a different type.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult = DexWall.cL(this, value, 6625) as FieldCheckResult
}
