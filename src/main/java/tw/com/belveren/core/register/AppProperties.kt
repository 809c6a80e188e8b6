package tw.com.belveren.core.register

/**
 * Codes of the foreigner's residence permit types (UniformType).
 */
object AppProperties {
    const val ARC_TYPE_01 = 1
    const val ARC_TYPE_02 = 2
}
