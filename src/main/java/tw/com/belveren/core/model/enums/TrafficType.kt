package tw.com.belveren.core.model.enums

/**
 * Payment: 交易流量(P),
 * Refund: 退款流量(R),
 */
enum class TrafficType(val typeName: String) {
    /**
     * typeName is the one-letter code that String.asTrafficType matches, ignoring case.
     */
    Payment("P"),
    Refund("R")
}
