/*
 * Two web view modes, Default and Notification, carrying no data.
 */
package tw.com.belveren.core.util.webview

enum class WebViewType {
    Default,
    Notification
}
