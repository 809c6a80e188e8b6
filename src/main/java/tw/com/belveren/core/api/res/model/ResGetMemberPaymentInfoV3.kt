/*
 * Extends the payment-info response with an optional list of latest transaction records, which
 * defaults to null.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ResGetMemberPaymentInfoV3(
        BonusTypeList: ArrayList<BonusTypeList>,
        var latestTransactionRecordList: List<LatestTransactionRecord>? = null,
) : ResGetMemberPaymentInfo(BonusTypeList), Serializable
