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
            DexWall.cV(this, value, 1034)
        }
    var PayID: String = PayID
        set(value) {
            DexWall.cV(this, value, 1035)
        }
    var BonusSwitch: Int = BonusSwitch

    var BonusID: Long? = BonusID
    var PayToken: String = PayToken
        set(value) {
            DexWall.cV(this, value, 1036)
        }
    var TradeAmount: Int = TradeAmount
    var DiscountAmt: Int = DiscountAmt
    var Group:GroupType? = Group

}
