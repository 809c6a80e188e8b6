package tw.com.belveren.core.register

import tw.com.belveren.core.R

/**
 * A code without a matching entry maps to UNKNOWN, never null.
 */
fun Int.asUniformType(): UniformType = UniformType.entries.firstOrNull { it.type == this } ?: UniformType.UNKNOWN

/**
 * The foreigner's residence permit type; type is the UniformType code of the API, nameRes the
 * text shown for it.
 */
enum class UniformType(val type: Int, val nameRes: Int) {
    GENERAL_RESIDENCY(AppProperties.ARC_TYPE_01, R.string.pp_sdk_general_residency),
    PERMANENT_RESIDENCY(AppProperties.ARC_TYPE_02, R.string.pp_sdk_permanent_residency),
    UNKNOWN(0, R.string.pp_sdk_document_type)
}
