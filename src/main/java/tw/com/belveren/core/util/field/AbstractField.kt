/*
 * Base for string validators: subclasses define check for one value, and the two-argument
 * overloads handle the empty string first, so through them a subclass check sees only non-empty
 * input.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

abstract class AbstractField(protected val factory: RegExpFactory) {

    abstract fun check(value: String): Boolean
    open fun checkWithRtnErr(value: String): FieldCheckResult {
        return FieldCheckResult(check(value), FieldCheckResult.ErrorType_Default).also {
            if (it.isOk) it.errorType = FieldCheckResult.ErrorType_NoErr
        }
    }

    // 欄位是否可為空，
    // true:可為空，
    // false:不可為空
    fun check(value: String, isOptional: Boolean): Boolean {
        return if (value.isEmpty()) isOptional else check(value)
    }

    fun checkWithRtnErr(value: String, isOptional: Boolean): FieldCheckResult {
        return if (value.isEmpty()) {
            FieldCheckResult(isOptional, FieldCheckResult.ErrorType_Default).also {
                // An empty value gets isOk equal to isOptional, with NoErr (-1) when allowed and
                // Empty (-2) when required.
                it.errorType = if (isOptional) FieldCheckResult.ErrorType_NoErr else FieldCheckResult.ErrorType_Empty
            }
        } else {
            checkWithRtnErr(value)
        }
    }
}
