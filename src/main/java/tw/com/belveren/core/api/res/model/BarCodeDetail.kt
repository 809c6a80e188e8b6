package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable. Only PreSubscriptionValidRequest declares a default (null).
 */
@JsonClass(generateAdapter = true)
class BarCodeDetail(
    val ChargeFee: Int?,
    val Deadline: String?,
    var Email: String?,
    var TransferAmount: Double?,
    val FeeName: String?,
    var IsExpired: Boolean?,
    var Notes: String?,
    var SecPayTool: Boolean?,
    var PreSubscriptionValidRequest: String? = null,
    var RequestLinkID: String?,
    val NoticeNumber: String?,
    var QRCodeType: Int?,
    val TxnAmount: Int?,
    var TransfereeBank: String?,
    var TransfereeAccount: String?

) : Serializable {

    init {
        // This runs on every construction, including deserialization, and receives all fifteen
        // constructor values.
        DexWall.cV(this, ChargeFee, Deadline, Email, TransferAmount, FeeName, IsExpired, Notes, SecPayTool, PreSubscriptionValidRequest, RequestLinkID, NoticeNumber, QRCodeType, TxnAmount, TransfereeBank, TransfereeAccount, 1414)
    }



    val twqrQrCodeType: ApiQRCodeType?
        get() = DexWall.cL(this, 1412) as ApiQRCodeType?

    val isTransfereeBankBelveRen: Boolean
        get() = DexWall.cZ(this, 1413)
}
