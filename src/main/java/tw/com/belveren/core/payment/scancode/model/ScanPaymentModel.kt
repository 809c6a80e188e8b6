package tw.com.belveren.core.payment.scancode.model

import java.io.Serializable

/**
 * 掃碼付款資訊模型
 */
data class ScanPaymentModel(
    val qrCode: String,
    val chargeFee: Int = 0
) : Serializable
