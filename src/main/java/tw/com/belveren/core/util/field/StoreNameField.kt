package tw.com.belveren.core.util.field

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.util.field.factory.RegExpFactory

class StoreNameField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        const val ErrorType_Default = 1
        const val ErrorType_BeforeAfterBlank = 2
        fun newInstance(factory: RegExpFactory): StoreNameField {
            return StoreNameField(factory)
        }
    }

    /**
     * check and checkWithRtnErr go through separate DexWall calls, so neither result is derived
     * from the other.
     */
    override fun check(value: String): Boolean = DexWall.cZ(this, value, 6622)

    /**
     * Casting null or another type to FieldCheckResult fails at runtime.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult = DexWall.cL(this, value, 6623) as FieldCheckResult
}
