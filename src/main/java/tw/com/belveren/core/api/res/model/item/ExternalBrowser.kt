/*
 * Pairs each of the two enum constants with an integer type code, 0 and 1.
 */
package tw.com.belveren.core.api.res.model.item

enum class ExternalBrowser(val type: Int) {
    WebView(0),
    Browser(1)
}
