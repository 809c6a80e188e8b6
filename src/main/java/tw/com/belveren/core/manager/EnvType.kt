/*
 * Environment codes; parse maps an integer to its constant, and getEnvType always returns PROD.
 */
package tw.com.belveren.core.manager

enum class EnvType(val type: Int) {
    EMPTY(-1),
    SIT(2),
    UAT(0),
    PROD(1),
    VENDOR(3);

    companion object {
        @JvmStatic
        fun parse(type: Int): EnvType {
            for (envType in EnvType.values()) {
                if (envType.type == type) {
                    return envType
                }
            }
            // Any unmatched code, such as 7, yields SIT, not EMPTY.
            return SIT
        }

        fun getEnvType(): EnvType {
            return PROD
        }

    }
}
