package tw.com.belveren.core.util.field

import com.appGuard.andJni.JniLib1701329127

import tw.com.belveren.core.util.field.factory.RegExpFactory

class UserCodeField(factory: RegExpFactory) : AbstractField(factory) {

    /**
     * 檢查欄位內容是否符合輸入規則
     *
     */
    override fun check(value: String): Boolean = JniLib1701329127.cZ(this, value, 4582)

    /**
     * The native result is cast, so any other returned type throws ClassCastException.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult =
        JniLib1701329127.cL(this, value, 4583) as FieldCheckResult

    companion object {

        /**
         * Error type codes kept alongside the field for callers to compare against.
         */
        const val ErrorType_Default: Int = 1
        const val ErrorType_UserInfo: Int = 2

        fun newInstance(factory: RegExpFactory): UserCodeField {
            return UserCodeField(factory)
        }
    }
}
