package tw.com.belveren.core.api.constant

/**
 * 新增好友的途徑
 */
enum class ApiFriendAddWay(val type: Int) {
    /** 電話號碼 */
    Cellphone(0),

    /** QR Code */
    QRCode(1)
}
