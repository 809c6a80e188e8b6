package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

/**
 * check matches the value against the factory's pattern for this field (no pattern: no rule).
 */
class PPMidField(factory: RegExpFactory) : AbstractField(factory) {

    /**
     * 檢查欄位內容是否符合輸入規則
     *
     */
    override fun check(value: String): Boolean = factory.getRegExp(FieldType.PPMid).checkMatchOrNull(value)

    companion object {
        fun newInstance(factory: RegExpFactory): PPMidField {
            return PPMidField(factory)
        }
    }
}
