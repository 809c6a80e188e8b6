package tw.com.belveren.core.util.field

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
    override fun check(value: String): Boolean = factory.getRegExp(FieldType.UserName).checkMatchOrNull(value)

    /**
     * Blanks before or after the name are ErrorType_BeforeAfterBlank_Length, any other mismatch
     * ErrorType_Default.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult = when {
        // Leading or trailing blanks are their own error.
        value != value.trim() -> FieldCheckResult(false, ErrorType_BeforeAfterBlank_Length)
        check(value) -> FieldCheckResult(true, FieldCheckResult.ErrorType_NoErr)
        else -> FieldCheckResult(false, ErrorType_Default)
    }
}
