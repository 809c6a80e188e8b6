package tw.com.belveren.core.api.constant

/**
 * Codes with no matching entry fall back to Default instead of throwing.
 */
fun Int.asSwitchStatus(): ApiSwitchStatus = ApiSwitchStatus.entries.firstOrNull { it.type == this } ?: ApiSwitchStatus.Default
