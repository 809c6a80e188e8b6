package tw.com.belveren.core.util.field

import com.appGuard.andJni.JniLib1701329127

import tw.com.belveren.core.util.field.factory.RegExpFactory

/**
 * Pluspay的密碼欄位
 */
class PwdField(factory: RegExpFactory) : AbstractField(factory) {

    /**
     * 檢查欄位內容是否符合輸入規則
     *
     */
    override fun check(value: String): Boolean = JniLib1701329127.cZ(this, value, 4573)

    /**
     * check returns the result of a native call with this class's own constant; the factory goes
     * to AbstractField.
     */
    companion object {
        fun newInstance(factory: RegExpFactory): PwdField {
            return PwdField(factory)
        }
    }
}
