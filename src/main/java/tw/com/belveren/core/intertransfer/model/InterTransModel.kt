/*
 * Holds one transfer's data in a Serializable object and converts it into the send-transfer
 * request, taking the member ID from the caller.
 */
package tw.com.belveren.core.intertransfer.model

import java.io.Serializable
import tw.com.belveren.core.api.req.model.ReqSentTransferMsg
import tw.com.belveren.core.api.res.model.ResSentTransferMsg

class InterTransModel : Serializable {

    var resSentTransferMsg: ResSentTransferMsg? = null
    var targetName: String = ""
    var targetPhoto: String? = null

    //對方的會員編號
    var friendMID: Long = 0L

    var transferInBank = ""

    var friendBelveRenAccount = ""

    var transferAmount = 0
    var remark = ""
    var tradeToken = ""
    var transferTime: Long = 0L
    var chargeFee: Double = 0.0

    /**
     * 設定匯款方式
     * ref ReqSentTransferMsg.FISCInputType
     * */
    var inputType: Int = ReqSentTransferMsg.FISCInputType.Manual.inputType

    /**
     * 轉帳模式旗標，-1 代表未設定
     * */
    var enterMode = -1

    /**
     * The bank code goes in parentheses, then a space and the account, e.g. transferInBank "812"
     * and account "123" give "(812) 123".
     */
    fun getCompleteTransferInAccountId(): String {
        return "($transferInBank) $friendBelveRenAccount"
    }
}

fun InterTransModel.toReqSentTransferMsg(mid: Long): ReqSentTransferMsg {
    val transferData = this

    // chargeFee is sent as null whatever the model holds, and the display fields such as
    // targetName and transferTime are not copied.
    return ReqSentTransferMsg(
        tradeToken = transferData.tradeToken,
        mid = mid,
        transferInBank = transferData.transferInBank,
        friendMID = transferData.friendMID,
        friendBelveRenAccount = transferData.friendBelveRenAccount,
        transferAmount = transferData.transferAmount,
        remark = transferData.remark,
        chargeFee = null,
        inputType = transferData.inputType
    )
}
