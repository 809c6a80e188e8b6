/*
 * Holds one transaction entry with six required, mutable properties; Serializable lets instances
 * pass through Java serialization.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LatestTransactionRecord(
    var plusTradeNo: String,
    var transactionType: Int,
    var transactionTypeName: String,
    var transactionDate: String,
    var transactionName: String,
    var transactionAmount: Float
) : Serializable
