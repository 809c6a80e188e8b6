package tw.com.belveren.core.config

import com.appGuard.sdk.DexWall

/**
 * Hosts must match the *_MEMBER, *_PAYMENT and *_SOCKET strings in SystemConfig, so change both
 * together.
 */
enum class ServerUrl(
    val member: String,
    val payment: String,
    val socket: String
) {
    SIT(
        "https://member-sit.wallet.example",
        "https://payment-sit.wallet.example",
        "https://socket-sit.wallet.example"
    ),

    UAT(
        "https://member-uat.wallet.example",
        "https://payment-uat.wallet.example",
        "https://socket-uat.wallet.example"
    ),

    // prod環境
    PROD(
        "https://member.wallet.example",
        "https://payment.wallet.example",
        "https://socket.wallet.example"
    ),

    /**
     * VENDOR uses the same three hosts as UAT.
     */
    VENDOR(
        "https://member-uat.wallet.example",
        "https://payment-uat.wallet.example",
        "https://socket-uat.wallet.example"
    );

    companion object {
        // 實作由保護機制在執行期提供
        fun getByEnv(env: Int): ServerUrl {
            // If the result is null or not a ServerUrl, the cast throws instead of returning.
            return DexWall.cL(this, env, 1956) as ServerUrl
        }
    }
}
