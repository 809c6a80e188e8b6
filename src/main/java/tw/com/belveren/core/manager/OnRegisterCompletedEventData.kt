/*
 * Payload handed to BelveRenMemberAccountStateListener.onRegisterCompleted, holding the account
 * string.
 */
package tw.com.belveren.core.manager

data class OnRegisterCompletedEventData(
    var belveRenAccount: String
)
