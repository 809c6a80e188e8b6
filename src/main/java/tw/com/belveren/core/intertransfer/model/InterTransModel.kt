package tw.com.belveren.core.intertransfer.model

import java.io.Serializable
import tw.com.belveren.core.api.req.model.ReqSentTransferMsg
import tw.com.belveren.core.api.res.model.ResSentTransferMsg

/**
 * Java serialization fails at runtime unless every stored property type is itself Serializable.
 */
class InterTransModel : Serializable {

    var resSentTransferMsg: ResSentTransferMsg? = null
    var TargetName: String = ""
    var TargetPhoto: String? = null

    //對方的會員編號
    var FriendMID: Long = 0L

    var TransferInBank = ""

    var FriendBelveRenAccount = ""

    var TransferAmount = 0
    var Remark = ""
    var TradeToken = ""
    var TransferTime: Long = 0L
    var ChargeFee: Double = 0.0

    /**
     * 設定匯款方式
     * ref ReqSentTransferMsg.FISCInputType
     * */
    var InputType: Int = ReqSentTransferMsg.FISCInputType.Manual.inputType

    /**
     * 轉帳模式旗標，-1 代表未設定
     * */
    var EnterMode = -1

    /**
     * For example, bank 812 with account 0001 gives "(812) 0001".
     */
    fun getCompleteTransferInAccountId(): String {
        return "($TransferInBank) $FriendBelveRenAccount"
    }
}

/**
 * Only request fields are copied; resSentTransferMsg, TransferTime, ChargeFee and EnterMode are
 * not sent, and MID comes from the caller.
 */
fun InterTransModel.toReqSentTransferMsg(mid: Long): ReqSentTransferMsg {
    val transferData = this

    return ReqSentTransferMsg().apply {
        this.TransferInBank = transferData.TransferInBank
        this.FriendMID = transferData.FriendMID
        this.FriendBelveRenAccount = transferData.FriendBelveRenAccount
        this.TargetPhoto = transferData.TargetPhoto
        this.TargetName = transferData.TargetName
        this.TransferAmount = transferData.TransferAmount
        this.Remark = transferData.Remark
        this.MID = mid
        this.TradeToken = transferData.TradeToken
        this.InputType = transferData.InputType
    }
}
