package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.intertransfer.config.InterTransferConfig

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



    val twqrQrCodeType: ApiQRCodeType?
        get() = QRCodeType?.let { ApiQRCodeType.getQRCodeType(it) }

    val isTransfereeBankBelveRen: Boolean
        get() = TransfereeBank == InterTransferConfig.BANK_CODE_BELVEREN
}
