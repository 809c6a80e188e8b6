package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Property names double as JSON keys for the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class LatestTransactionRecord(
    var PlusTradeNo: String,
    var TransactionType: Int,
    var TransactionTypeName: String,
    var TransactionDate: String,
    var TransactionName: String,
    var TransactionAmount: Float
) : Serializable
