/*
 * Validates a store name: check matches it against the factory's StoreName pattern, while
 * checkWithRtnErr first rejects leading or trailing whitespace, then falls back to check.
 */
package tw.com.belveren.core.util.field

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
     * checkWithRtnErr reports blanks before or after the name apart from a pattern mismatch.
     */
    override fun check(value: String): Boolean = factory.getRegExp(FieldType.StoreName).checkMatchOrNull(value)

    override fun checkWithRtnErr(value: String): FieldCheckResult = when {
        // Runs before the pattern, so " Shop" gets ErrorType_BeforeAfterBlank whatever the pattern
        // says.
        value != value.trim() -> FieldCheckResult(false, ErrorType_BeforeAfterBlank)
        check(value) -> FieldCheckResult(true, FieldCheckResult.ErrorType_NoErr)
        else -> FieldCheckResult(false, ErrorType_Default)
    }
}
