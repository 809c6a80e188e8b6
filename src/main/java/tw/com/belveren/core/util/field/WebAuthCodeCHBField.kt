package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

/**
 * 網頁認證碼欄位
 */
class WebAuthCodeCHBField(factory: RegExpFactory) : AbstractField(factory) {

    /**
     * 檢查欄位內容是否符合輸入規則
     *
     */
    override fun check(value: String): Boolean = factory.getRegex("WebAuthCodeCHB").checkMatchOrNull(value)

    /**
     * check matches the value against the factory's pattern for this field (no pattern: no rule).
     */
    companion object {
        fun newInstance(factory: RegExpFactory): WebAuthCodeCHBField {
            return WebAuthCodeCHBField(factory)
        }
    }
}
