/*
 * Holds one traffic record read from JSON. The first six string properties default to null when
 * their key is absent, and the other six have no default, so their keys must be present. Each
 * property maps to the PascalCase key in its @Json annotation.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficDetailInfo(
    @Json(name = "EntryDateTime") val entryDateTime: String? = null,
    @Json(name = "EntryStationName") val entryStationName: String? = null,
    @Json(name = "ExitDateTime") val exitDateTime: String? = null,
    @Json(name = "ExitStationName") val exitStationName: String? = null,
    @Json(name = "PaymentDate") val paymentDate: String? = null,
    @Json(name = "TradeNo") val tradeNo: String? = null,
    @Json(name = "TrafficAmount") val trafficAmount: Int,
    @Json(name = "TrafficName") val trafficName: String,
    @Json(name = "TrafficType") val trafficType: String,
    @Json(name = "ConsumptionType") val consumptionType: Int,
    @Json(name = "TransactionType") val transactionType: String,
    @Json(name = "TrafficTransactionName") val trafficTransactionName: String,
)
