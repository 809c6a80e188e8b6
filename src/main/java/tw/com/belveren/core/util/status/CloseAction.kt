/*
 * Options for what happens to the host screen after a status dialog is dismissed.
 */
package tw.com.belveren.core.util.status

enum class CloseAction {
    Nothing,
    FinishActivity,
    Back
}
