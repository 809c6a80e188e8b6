package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.GroupType
import java.io.Serializable

/**
 * The Json annotations below map the lowercase properties to the wire names "BankBonusID" and
 * "BankBonusSwitch".
 */
@JsonClass(generateAdapter = true)
class ReqCreateBarcode(

    var PaymentType: Int,
    PayID: String,
    var BonusID: Long?,
    var BonusSwitch: Int,
    var CarrierNum: String?,
    var DiscountAmt: Int,
    var Group: GroupType? = null,
    @param:Json(name = "BankBonusID") var bankBonusID: Long? = null,
    @param:Json(name = "BankBonusSwitch") var bankBonusSwitch: Int = 0

): BaseRequest(), Serializable {

    /**
     * The initializer writes the backing field directly, so the custom setter does not run during
     * construction.
     */
    var PayID: String = PayID
        set(value) {
            field = value
        }

    // BonusSwitch and BankBonusSwitch are 1 for on, 0 for off.
    fun getBonusSwitch_2(): Boolean = BonusSwitch == 1

    fun setBonusSwitch(enable: Boolean) { BonusSwitch = if (enable) 1 else 0 }

    fun enableCathayBonus(enable: Boolean) { bankBonusSwitch = if (enable) 1 else 0 }

    companion object {
        // BonusID is fixed at 1, with bonus, carrier and discount off. The bank bonus fields keep
        // their defaults of null and 0.
        fun createTrafficQrRequest(paymentType: Int, payId: String): ReqCreateBarcode {
            return ReqCreateBarcode(
                PaymentType = paymentType,
                PayID = payId,
                BonusID = 1,
                BonusSwitch = 0,
                CarrierNum = null,
                DiscountAmt = 0,
                Group = GroupType.TRAFFIC,
            )
        }
    }
}
