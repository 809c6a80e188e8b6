package tw.com.belveren.core.model

/**
 * Data class equality compares trafficNumber and trafficList element by element.
 */
data class TrafficQrDetail(
    val trafficNumber: String,
    val trafficList: List<TrafficQrDetailItem>
)
