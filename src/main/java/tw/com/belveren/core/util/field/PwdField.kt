package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

/**
 * Pluspay的密碼欄位
 */
class PwdField(factory: RegExpFactory) : AbstractField(factory) {

    /**
     * 檢查欄位內容是否符合輸入規則
     *
     */
    override fun check(value: String): Boolean = factory.getRegex("Pwd").checkMatchOrNull(value)

    /**
     * check matches the value against the factory's pattern for this field (no pattern: no rule).
     */
    companion object {
        fun newInstance(factory: RegExpFactory): PwdField {
            return PwdField(factory)
        }
    }
}
