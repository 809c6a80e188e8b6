/*
 * Picks what follows a passed check: the default step, or closing this view.
 */
package tw.com.belveren.core.verify

enum class VerifySuccessAction {
    Default, // 原本預設動作
    CloseView, // 離開此view
}
