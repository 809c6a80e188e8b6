package tw.com.belveren.core.model

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.res.model.item.TrafficDetailInfo

/**
 * Data class equality compares trafficNumber and trafficList element by element.
 */
data class TrafficQrDetail(
    val trafficNumber: String,
    val trafficList: List<TrafficQrDetailItem>
)

// Both bodies are resolved at runtime by the protection SDK.
fun TrafficDetailInfo.asExternalModel(): TrafficQrDetailItem {
    fun formatDate(date: String): String = DexWall.cL(date, 4141) as String
    // The cast throws ClassCastException if the call returns any other type.
    return DexWall.cL(this, 4140) as TrafficQrDetailItem
}
