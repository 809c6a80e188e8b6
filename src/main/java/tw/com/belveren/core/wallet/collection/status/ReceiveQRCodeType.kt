package tw.com.belveren.core.wallet.collection.status

/**
 * 收款碼種類, sent as QRCodeType in CreateReceiveQRCode: the fixed receive code, or one for an
 * amount the user keys in.
 */
enum class ReceiveQRCodeType(val type: Int) {
    FixedQRCode(1),
    KeyInAmountQRCode(2)
}
