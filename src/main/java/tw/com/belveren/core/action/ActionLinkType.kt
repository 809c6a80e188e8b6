/*
 * Lists the action link kinds, each keyed by the lowercase name parsed from link text.
 */
package tw.com.belveren.core.action

enum class ActionLinkType(val actionLinkName: String) {
    Payment("payment"),
    TopUp("topup"),
    MGM("mgm"),
    ACL("acl"),
    Activity("activity"),
    WebView("webview")
}
