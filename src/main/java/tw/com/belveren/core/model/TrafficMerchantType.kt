/*
 * Defines two merchant types whose typeName text equals each constant's name.
 */
package tw.com.belveren.core.model

enum class TrafficMerchantType(val typeName: String) {
    ALL("ALL"),
    MI("MI")
}
