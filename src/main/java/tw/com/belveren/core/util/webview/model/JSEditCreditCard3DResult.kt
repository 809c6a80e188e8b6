/*
 * Moshi model for a card-edit result with five required, mutable fields. The constructor takes
 * cardID, bankShortName and card4No and stores them in the capitalized properties CardID,
 * BankShortName and Card4No.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSEditCreditCard3DResult(
    status: Int,
    message: String,
    cardID: String,
    bankShortName: String,
    card4No: String
) {

    var status: Int = status
        set(value) {
            field = value
        }
    var message: String = message
        set(value) {
            field = value
        }
    var CardID: String = cardID
        set(value) {
            field = value
        }
    var BankShortName: String = bankShortName
        set(value) {
            field = value
        }
    var Card4No: String = card4No
        set(value) {
            field = value
        }
}
