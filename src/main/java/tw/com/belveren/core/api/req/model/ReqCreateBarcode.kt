/*
 * Request body for creating a barcode, with an adapter generated by Moshi. The bonus and bank
 * bonus switches are stored as 0/1 ints with Boolean helpers, and the companion builds a traffic
 * request.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.GroupType
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ReqCreateBarcode(

    var paymentType: Int,
    payID: String,
    var bonusID: Long?,
    var bonusSwitch: Int,
    var carrierNum: String?,
    var discountAmt: Int = 0,
    var group: GroupType? = null,
    @param:Json(name = "BankBonusID") var bankBonusID: Long? = null,
    @param:Json(name = "BankBonusSwitch") var bankBonusSwitch: Int = 0

): BaseRequest(), Serializable {

    var payID: String = payID
        set(value) {
            field = value
        }

    // BonusSwitch and BankBonusSwitch are 1 for on, 0 for off.
    fun isBonusSwitchOn(): Boolean = bonusSwitch == 1

    /**
     * Stores true as 1 and false as 0, matching what isBonusSwitchOn tests.
     */
    fun setBonusSwitch(enable: Boolean) { bonusSwitch = if (enable) 1 else 0 }

    fun enableCathayBonus(enable: Boolean) { bankBonusSwitch = if (enable) 1 else 0 }

    companion object {
        /**
         * Bonus switched off and no carrier number are fixed here, with bonusID set to 1 and group
         * set to TRAFFIC.
         */
        fun createTrafficQrRequest(paymentType: Int, payId: String): ReqCreateBarcode {
            return ReqCreateBarcode(
                paymentType = paymentType,
                payID = payId,
                bonusID = 1,
                bonusSwitch = 0,
                carrierNum = null,
                discountAmt = 0,
                group = GroupType.TRAFFIC,
            )
        }
    }
}
