/*
 * Serializable holder of an amount, merchant name, barcode and optional type for receiving via QR
 * code.
 */
package tw.com.belveren.collection

import java.io.Serializable

class ReceiveQRCodeInfo(
    var amount: Int, merchantName: String,
    barcode: String, type: Int?
) : Serializable {

    var merchantName = merchantName
        set(value) {
            field = value
        }
    var barcode = barcode
        set(value) {
            field = value
        }
    var type = type

}
