package tw.com.belveren.core.register

/**
 * A code without a matching entry maps to UNKNOWN, never null.
 */
fun Int.asUniformType(): UniformType = UniformType.entries.firstOrNull { it.type == this } ?: UniformType.UNKNOWN
