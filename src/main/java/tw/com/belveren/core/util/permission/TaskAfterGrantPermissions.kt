package tw.com.belveren.core.util.permission

/**
 * Only requesterHashCode is required. The tasks default to null and the wording to empty strings.
 */
class TaskAfterGrantPermissions(
    val requesterHashCode: Int,
    var task: Runnable? = null,
    var alertMsgAfterRejectGrantPermissions: String = "",
    var taskAfterReject: Runnable? = null,
    var taskGoToAppDetailSettings: Runnable? = null,
    /**
     * Used to represent
     * the text of the cancel button in the popup after rejecting permission
     */
    var wordingReject: String = "",
    /**
     * Used to represent
     * the text of the setting button in the popup after rejecting permission
     */
    var wordingGoToSettings: String = "",
)
