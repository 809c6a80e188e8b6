/*
 * Holds the details of a barcode transfer as a serializable model that Moshi maps, with nullable
 * fields. Two derived properties interpret the QR code type and the transferee bank.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.intertransfer.config.InterTransferConfig

@JsonClass(generateAdapter = true)
class BarCodeDetail(
    val chargeFee: Int?,
    val deadline: String?,
    var email: String?,
    var transferAmount: Double?,
    val feeName: String?,
    var isExpired: Boolean?,
    var notes: String?,
    var secPayTool: Boolean?,
    var preSubscriptionValidRequest: String? = null,
    var requestLinkID: String?,
    val noticeNumber: String?,
    var qrCodeType: Int?,
    val txnAmount: Int?,
    var transfereeBank: String?,
    var transfereeAccount: String?

) : Serializable {



    /**
     * Null when qrCodeType is unset; otherwise the result of ApiQRCodeType.getQRCodeType for the
     * stored code.
     */
    val twqrQrCodeType: ApiQRCodeType?
        get() = qrCodeType?.let { ApiQRCodeType.getQRCodeType(it) }

    /**
     * Recomputed on each read by string equality with the configured bank code, so it follows
     * changes to transfereeBank.
     */
    val isTransfereeBankBelveRen: Boolean
        get() = transfereeBank == InterTransferConfig.BANK_CODE_BELVEREN
}
