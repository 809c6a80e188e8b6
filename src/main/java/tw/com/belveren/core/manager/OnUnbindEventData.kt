/*
 * Payload handed to BelveRenMemberAccountStateListener.onUnbind, holding the account string.
 */
package tw.com.belveren.core.manager

data class OnUnbindEventData(
    var belveRenAccount: String
)
