/*
 * Requests the Cathay bonus from the activity view model and ignores any result; does nothing
 * while mActivityViewModel is null.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

/**
 * 取得國泰紅利，結果不使用
 */
internal suspend fun PaymentReverseFragment.activateCathayBonus() {
    mActivityViewModel?.getCathayBonus()
}
