/*
 * Moshi model for a card-add result, parsed by JSAddCreditCard3DResultJsonAdapter. Every property
 * is mutable, and BankCode alone may be null.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSAddCreditCard3DResult(
    var status: Int,
    var islevelidupdate: Int,
    message: String,
    CardID: String,
    BankShortName: String,
    Card4No: String,
    var BankCode: String?
) {
    var message = message
        set(value) {
            field = value
        }
    var CardID = CardID
        set(value) {
            field = value
        }
    var BankShortName = BankShortName
        set(value) {
            field = value
        }
    var Card4No = Card4No
        set(value) {
            field = value
        }

    /**
     * Only a status of 0 counts as success, and isLevelUp holds only for islevelidupdate of
     * exactly 1, so a value of 2 gives false.
     */
    val isSuccess: Boolean get() = status == 0
    val isLevelUp: Boolean get() = this.islevelidupdate == 1
}
