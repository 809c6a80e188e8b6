/*
 * Request for a traffic list, given a start date, end date and merchant type. The @Json names map
 * to PascalCase keys, and equals and hashCode cover only these three properties.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGetTrafficList(
    @Json(name = "TrafficStartDate") val trafficStartDate: String,
    @Json(name = "TrafficEndDate") val trafficEndDate: String,
    @Json(name = "TrafficMerchantType") val trafficMerchantType: String
) : BaseRequest()
