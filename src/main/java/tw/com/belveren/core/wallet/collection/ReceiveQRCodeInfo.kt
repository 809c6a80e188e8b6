/*
 * Serializable holder for a receive QR code's amount, merchant name, barcode and Type, with every
 * field mutable.
 */
package tw.com.belveren.core.wallet.collection

import java.io.Serializable

class ReceiveQRCodeInfo(var amount: Int, merchantName: String?, barcode: String?, var Type: Int?): Serializable {
    var merchantName: String? = merchantName
        set(value) { field = value }
    var barcode: String? = barcode
        set(value) { field = value }
}
