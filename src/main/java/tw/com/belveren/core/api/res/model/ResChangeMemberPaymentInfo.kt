/*
 * Holds a member's payment details read from JSON: merchant, trade amount, bonus types, exchange
 * data and an escrow flag, plus what BasePaymentInfoModel provides.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.ArrayList
import tw.com.belveren.core.api.res.model.item.Exchange

/**
 * Asks Moshi codegen for an adapter; JvmName names isEscrow's accessors getIsEscrow and
 * setIsEscrow.
 */
@JsonClass(generateAdapter = true)
class ResChangeMemberPaymentInfo (
        var merchantName: String,
        var branchName: String?,
        var merchantImg: String?,
        var merchantBelveRen: String?,
        var tradeAmount: Int,
        var tradeCurrency: String?,
        var bonusTypeList:ArrayList<BonusTypeList>,
        var exchangeInfo: ArrayList<Exchange>?,
        @get:JvmName("getIsEscrow") @set:JvmName("setIsEscrow")
        var isEscrow: Boolean?
): BasePaymentInfoModel(), Serializable
