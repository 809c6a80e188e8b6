package tw.com.belveren.core.util.field

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.util.field.factory.RegExpFactory

class SecurityPasswordField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        /**
         * These three codes must stay distinct within this class.
         */
        const val ErrorType_Default = 1
        const val ErrorType_ConsecutiveNumbers = 2
        const val ErrorType_SameNumbers = 3
        fun newInstance(factory: RegExpFactory): SecurityPasswordField {
            return SecurityPasswordField(factory)
        }
    }

    override fun check(value: String): Boolean = DexWall.cZ(this, value, 6620)

    /**
     * The cast fails at runtime if DexWall.cL returns null or a non-FieldCheckResult value.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult = DexWall.cL(this, value, 6621) as FieldCheckResult
}
