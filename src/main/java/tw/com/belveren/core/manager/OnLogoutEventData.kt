/*
 * Payload handed to BelveRenLoginStateListener.onLogout, holding the account string.
 */
package tw.com.belveren.core.manager

data class OnLogoutEventData(
    var belveRenAccount: String
)
