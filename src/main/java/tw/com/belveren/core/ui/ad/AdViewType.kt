/*
 * Maps the Int view types that ads carry to navigation kinds; getByType matches on type and falls
 * back to one entry.
 */
package tw.com.belveren.core.ui.ad

enum class AdViewType(var type: Int) {
    INSIDE_WEBVIEW(0),
    OUTSIDE_WEBVIEW(1),
    VIDEO(2);

    companion object {
        /**
         * 取得不到時設為外開頁面
         */
        fun getByType(type: Int): AdViewType {
            return AdViewType.entries.find { adViewType ->
                adViewType.type == type
            } ?: OUTSIDE_WEBVIEW
        }
    }
}
