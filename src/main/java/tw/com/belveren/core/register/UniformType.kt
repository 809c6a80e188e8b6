package tw.com.belveren.core.register

/**
 * A code without a matching entry maps to UNKNOWN, never null.
 */
fun Int.asUniformType(): UniformType = UniformType.entries.firstOrNull { it.type == this } ?: UniformType.UNKNOWN

/**
 * The foreigner's residence permit type; type is the UniformType code of the API.
 */
enum class UniformType(val type: Int) {
    GENERAL_RESIDENCY(AppProperties.ARC_TYPE_01),
    PERMANENT_RESIDENCY(AppProperties.ARC_TYPE_02),
    UNKNOWN(0)
}
