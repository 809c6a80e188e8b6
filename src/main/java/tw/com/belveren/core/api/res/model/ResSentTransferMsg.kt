/*
 * Response model for a sent transfer, holding the amount, friend name and flag, account cash, time
 * and fee on top of the inherited return fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResSentTransferMsg(
    var transferAmount: Int, var friendCName: String?,var isFriend:Boolean,
    var accountCash:Int, var transferTime:String?,var chargeFee: Double?
) : BaseResponse(), Serializable{
    /**
     * Numeric return codes exposed as compile-time constants for callers.
     */
    companion object {
        const val RtnCode_ReceiverIsNotMemberClass2 = 12100284
        const val RTNCODE_TRANSTER_IN_PROCESS = 24000009
        const val RtnCode_ReceiveAmountReachedDailyQuota = 12200017
        const val RtnCode_ReceiveAmountReachedMonthQuota = 12200018
    }
}
