/*
 * Serializable carrier for one transfer's details, passed to fragments through their argument
 * bundles. The payee fields come in through the constructor, and the sender, amount, remark and
 * time are set afterwards, with -1 and empty strings as defaults.
 */
package tw.com.belveren.transfer.transfer.model

import java.io.Serializable

class TransferMoneyFormData(
    var personMid: Long = -1,
    var personEPaymentAccountId: String = "",
    var personNickname: String = "",
    var personName: String = "",
    var personProfilePictureUrl: String = ""
) : Serializable {
    var myMid: Long = -1
    var myEPaymentAccountId = ""
    var myName = ""

    /**
     * The amount is a whole-number Int, with no fractional part.
     */
    var transferAmount = 0
    var remark = ""
    var transferMoneyDateTime = ""
}
