/*
 * Int codes for security authentication kinds, kept as companion constants. The order they are
 * declared in does not follow their numeric order.
 */
package tw.com.belveren.core.api.constant

class ApiSecurityAuthType {

    companion object {
        /** 一般 */
        const val Common = 0

        /** 變更 SessionID */
        const val ChangeSessionId = 2

        /** 改裝置 */
        const val ChangeDevice = 1

        /** 套強化 */
        const val Strengthen = 4

        /** 成熟 */
        const val Mature = 3

        /** 驗身 */
        const val VerifyIdentity = 9
    }
}
