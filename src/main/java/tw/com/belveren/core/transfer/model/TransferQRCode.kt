/*
 * Holds the account, env and amount read from a decrypted transfer QR code.
 */
package tw.com.belveren.core.transfer.model

data class TransferQRCode (
        var ePaymentAccount:String,
        var env:Int,
        var amount:Int = 0
)
