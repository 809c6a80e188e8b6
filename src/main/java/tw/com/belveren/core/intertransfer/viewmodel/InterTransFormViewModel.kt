package tw.com.belveren.core.intertransfer.viewmodel

/**
 * 12.9 gives 12; zero, negatives and fractions under 1 give null.
 */
fun Double.toPositiveIntOrNull() = runCatching { toInt() }.getOrNull()?.takeIf { it > 0 }

fun Long.toPositiveIntOrNull() = runCatching { toInt() }.getOrNull()?.takeIf { it > 0 }
