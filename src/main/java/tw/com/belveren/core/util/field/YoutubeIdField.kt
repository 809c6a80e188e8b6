package tw.com.belveren.core.util.field

import com.appGuard.andJni.JniLib1701329127

import tw.com.belveren.core.util.field.factory.RegExpFactory

class YoutubeIdField(factory: RegExpFactory) : AbstractField(factory) {

    /**
     * 檢查欄位內容是否符合輸入規則
     *
     */
    override fun check(value: String): Boolean = JniLib1701329127.cZ(this, value, 4592)

    /**
     * check returns the result of a native call; the constructor only passes the factory on.
     */
    companion object {
        fun newInstance(factory: RegExpFactory): YoutubeIdField {
            return YoutubeIdField(factory)
        }
    }
}
