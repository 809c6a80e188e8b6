/*
 * No-argument action that hands the forward QR scan request to the activity's presenter and does
 * nothing else.
 */
package tw.com.belveren.core.accessible.originalpayment

/**
 * 前移掃碼行為
 */
internal class ForwardScanQrCodeAction(
    private val activity: PaymentScanQRcodeActivity,
) : () -> Unit {

    override fun invoke() {
        forwardScanQrCode()
    }

    private fun forwardScanQrCode() {
        activity.mPresenter.onForwardScanQRCode()
    }
}
