/*
 * Response model pairing a required TrafficDetailInfo list with a card number string that defaults
 * to null when not given.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.TrafficDetailInfo

@JsonClass(generateAdapter = true)
data class ResGetTrafficList(
    @Json(name = "TrafficDetailInfo") val trafficDetailInfo: List<TrafficDetailInfo>,
    @Json(name = "TrafficCardNumber") val trafficCardNumber: String? = null,
) : BaseResponse()
