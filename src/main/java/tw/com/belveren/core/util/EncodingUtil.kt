/*
 * Holds the UTF-8 charset name that loadHTML passes to the WebView.
 */
package tw.com.belveren.core.util

class EncodingUtil {
    companion object {
        const val UTF_8 = "UTF-8"
    }
}
