package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.FiscProductInfoModel
import tw.com.belveren.core.payment.GroupType

@JsonClass(generateAdapter = true)
class ReqForwardScanQRCode(BarCode: String, PayID: String, BonusSwitch: Int, BonusID: Long?, PayToken: String, TradeAmount: Int, DiscountAmt: Int,Group:GroupType?=null) : BaseRequest()  {
    var FiscProductInfo: FiscProductInfoModel? = null
    /**
     * The initializer writes the backing field directly and does not run the custom setter below.
     */
    var BarCode: String = BarCode
        set(value) {
            field = value
        }
    var PayID: String = PayID
        set(value) {
            field = value
        }
    var BonusSwitch: Int = BonusSwitch

    var BonusID: Long? = BonusID
    var PayToken: String = PayToken
        set(value) {
            field = value
        }
    var TradeAmount: Int = TradeAmount
    var DiscountAmt: Int = DiscountAmt
    var Group:GroupType? = Group

}
