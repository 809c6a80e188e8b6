/*
 * Names the backend services and picks each one's base URL from the server set for an environment.
 */
package tw.com.belveren.core.api

import tw.com.belveren.core.config.ServerUrl

enum class ApiServiceType {
    Member,
    Payment;

    fun getUrl(env: Int): String {
        val provider = ServerUrl.getByEnv(env)
        return when (this) {
            Member -> provider.member
            Payment -> provider.payment
        }
    }

    companion object {
        /**
         * Names match case-insensitively; a null name matches nothing and returns null.
         */
        fun fromName(name: String?): ApiServiceType? {
            return entries.firstOrNull {
                it.name.uppercase() == name?.uppercase()
            }
        }
    }
}
