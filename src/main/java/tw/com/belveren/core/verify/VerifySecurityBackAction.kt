/*
 * Says whether the back key may leave a verification screen.
 */
package tw.com.belveren.core.verify

enum class VerifySecurityBackAction(val isShowBack: Boolean) {
    CannotBack(false), // 不能back鍵退出
    Back(true), // 可以back鍵退出
    LeaveSdk(true) // 可以back鍵退出(離開SDK)
}
