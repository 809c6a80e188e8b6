package tw.com.belveren.core.util.field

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

    override fun check(value: String): Boolean = factory.getRegExp(FieldType.SecurityPassword).checkMatchOrNull(value)

    /**
     * Off the pattern first, then all-same digits, then a run up or down by one.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult = when {
        !check(value) -> FieldCheckResult(false, ErrorType_Default)
        // All digits the same (111111), or each one up or down by one (123456, 654321).
        value.all { it == value[0] } -> FieldCheckResult(false, ErrorType_SameNumbers)
        value.zipWithNext { a, b -> b - a }.let { steps -> steps.isNotEmpty() && (steps.all { it == 1 } || steps.all { it == -1 }) } ->
            FieldCheckResult(false, ErrorType_ConsecutiveNumbers)
        else -> FieldCheckResult(true, FieldCheckResult.ErrorType_NoErr)
    }
}
