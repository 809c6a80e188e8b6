/*
 * Immutable screen state for the FamiCouponJp page. Every flag defaults to false and every other
 * value to null.
 */
package tw.com.belveren.core.wallet.coupon

data class FamiCouponJpUiState(
    val isLoading: Boolean = false,
    val couponUrl: String? = null,
    val showSwitchRegionTips: Boolean = false,
    val goToPaymentCode: Boolean = false,
    val error: Throwable? = null,
    val notifyScreenshot: Boolean = false,
)
