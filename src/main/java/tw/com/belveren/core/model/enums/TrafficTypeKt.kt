package tw.com.belveren.core.model.enums

/**
 * P => 交易流量(P)
 * R => 退款流量(R)
 * else => null
 */
fun String.asTrafficType(): TrafficType? {
    // Matching ignores case, so "p" gives Payment; empty or unknown strings give null.
    return TrafficType.entries.firstOrNull { it.typeName.equals(this, true) }
}
