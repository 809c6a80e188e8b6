/*
 * Pairs the external and internal choices with the string codes "1" and "0".
 */
package tw.com.belveren.core.api.res.model

enum class EnumStoreResultUrlExternal(val value: String) {
    EXTERNAL("1"),
    INTERNAL("0")
}
