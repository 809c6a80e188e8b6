/*
 * Request holding a single non-null barcode string beside the BaseRequest fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckBarcodeType(barCode:String) : BaseRequest() {
    val barCode:String = barCode
}
