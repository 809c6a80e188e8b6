/*
 * Mutable request model with a Moshi adapter generated from the annotation. Each constructor
 * argument is copied into a property of the same name that callers can change before the request
 * is sent. fiscProductInfo has no constructor argument and starts null.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.FiscProductInfoModel
import tw.com.belveren.core.payment.GroupType

@JsonClass(generateAdapter = true)
class ReqForwardScanQRCode(barCode: String, payID: String, bonusSwitch: Int, bonusID: Long?, payToken: String, tradeAmount: Int, discountAmt: Int,group:GroupType?=null) : BaseRequest()  {
    var fiscProductInfo: FiscProductInfoModel? = null
    /**
     * The custom setter only stores the value, so it acts like a plain property.
     */
    var barCode: String = barCode
        set(value) {
            field = value
        }
    var payID: String = payID
        set(value) {
            field = value
        }
    var bonusSwitch: Int = bonusSwitch

    var bonusID: Long? = bonusID
    var payToken: String = payToken
        set(value) {
            field = value
        }
    var tradeAmount: Int = tradeAmount
    var discountAmt: Int = discountAmt
    /**
     * Null when the caller omits the optional group argument.
     */
    var group:GroupType? = group

}
