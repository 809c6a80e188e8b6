/*
 * Maps each launch environment to its member, payment and socket base URLs. getByEnv turns an
 * integer env code into EnvType and then picks the entry whose name matches.
 */
package tw.com.belveren.core.config

import tw.com.belveren.core.manager.EnvType

/**
 * Each entry carries three base URLs: one for member calls, one for payment calls and one for the
 * socket connection.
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
     * VENDOR reuses exactly the UAT hosts.
     */
    VENDOR(
        "https://member-uat.wallet.example",
        "https://payment-uat.wallet.example",
        "https://socket-uat.wallet.example"
    );

    companion object {
        // The env code is EnvType's (SIT 2, UAT 0, PROD 1, VENDOR 3); EnvType.EMPTY gives PROD.
        fun getByEnv(env: Int): ServerUrl {
            val envType = EnvType.parse(env)
            // The match is by enum name, so an EnvType whose name has no entry here also ends up
            // as PROD.
            return entries.firstOrNull { it.name == envType.name } ?: PROD
        }
    }
}
