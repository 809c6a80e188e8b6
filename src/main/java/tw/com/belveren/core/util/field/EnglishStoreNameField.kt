/*
 * Validates an English store name against the factory's pattern and, on failure, tells a leading
 * or trailing space (errorType 2) apart from any other mismatch (errorType 1).
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class EnglishStoreNameField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): EnglishStoreNameField {
            return EnglishStoreNameField(factory)
        }

        const val ErrorType_Default = 1
        const val ErrorType_BeforeAfterBlank = 2
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.EnglishStoreName).checkMatchOrNull(value)
    }

    override fun checkWithRtnErr(value: String): FieldCheckResult {
        return FieldCheckResult(check(value), ErrorType_Default).also {
            it.errorType = if (it.isOk) {
                FieldCheckResult.ErrorType_NoErr
            } else if (value.startsWith(" ") || value.endsWith(" ")) {
                ErrorType_BeforeAfterBlank
            } else {
                ErrorType_Default
            }
        }
    }
}
