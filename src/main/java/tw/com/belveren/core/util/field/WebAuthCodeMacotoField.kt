package tw.com.belveren.core.util.field

import com.appGuard.andJni.JniLib1701329127

import tw.com.belveren.core.util.field.factory.RegExpFactory

/**
 * 網頁認證碼欄位
 */
class WebAuthCodeMacotoField(factory: RegExpFactory) : AbstractField(factory) {

    /**
     * 檢查欄位內容是否符合輸入規則
     *
     */
    override fun check(value: String): Boolean = JniLib1701329127.cZ(this, value, 4589)

    /**
     * check returns the result of a native call; each web auth code variant passes its own
     * constant.
     */
    companion object {
        fun newInstance(factory: RegExpFactory): WebAuthCodeMacotoField {
            return WebAuthCodeMacotoField(factory)
        }
    }
}
