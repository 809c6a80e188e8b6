package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * TransferAmount and Notes default to null, so JSON may omit them.
 */
@JsonClass(generateAdapter = true)
class ReqGetFISCQRCode(var QRCodeType: Int, var TransfereeBank: String, var TransfereeAccount: String, var TransferAmount: Int? = null, var Notes: String? = null) : BaseRequest(){

}
