/*
 * Maps numeric notification action codes 1 to 5 to entries; any other code, such as 0 or 9,
 * becomes Nothing.
 */
package tw.com.belveren.core.notification.model

enum class NotificationActionType(val value: Int) {
    Nothing(1),
    Content(2),
    AppAction(3),
    WebView(4),
    ExternalBrowser(5);

    companion object {
        fun checkActionLinkType(action: Int): NotificationActionType {
            return entries.find { it.value == action } ?: Nothing
        }
    }
}
