/*
 * Holds an online order's payment data and derives from its bonus list the total discount and the
 * amount left to pay.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ResGetOnlineOrderInfo(
    var payToken: String,
    var merchantName: String,
    var merchantImg: String?,
    var merchantBelveRen: String?,
    var tradeAmount: Int,
    var bonusTypeList: ArrayList<BonusTypeList>,
    var isEscrow: Boolean?
) : BasePaymentInfoModel(), Serializable {
    val discountAmount: Int
        get() {
            var discount = 0
            // A null discountAmt adds 0, so bonus amounts 30 and null give a discount of 30.
            bonusTypeList.map { t -> discount += (t.discountAmt ?: 0) }
            return discount
        }

    val realAmount: Int
        get() {
            return tradeAmount - discountAmount
        }
}
