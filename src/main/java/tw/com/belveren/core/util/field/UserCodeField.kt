/*
 * Validates a user code against the factory's "UserCode" pattern. checkWithRtnErr reuses check and
 * pairs its result with an error code, so callers can tell a pattern failure from success.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class UserCodeField(factory: RegExpFactory) : AbstractField(factory) {

    /**
     * 檢查欄位內容是否符合輸入規則
     *
     */
    override fun check(value: String): Boolean = factory.getRegex("UserCode").checkMatchOrNull(value)

    /**
     * A value off the pattern is ErrorType_Default.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult =
        if (check(value)) FieldCheckResult(true, FieldCheckResult.ErrorType_NoErr)
        else FieldCheckResult(false, ErrorType_Default)

    companion object {

        // checkWithRtnErr returns this code whenever check rejects the value.
        const val ErrorType_Default: Int = 1
        const val ErrorType_UserInfo: Int = 2

        // The factory passed in supplies the pattern for every later check call.
        fun newInstance(factory: RegExpFactory): UserCodeField {
            return UserCodeField(factory)
        }
    }
}
