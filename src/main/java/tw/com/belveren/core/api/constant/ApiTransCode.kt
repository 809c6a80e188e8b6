/*
 * Enumerates known API transaction result codes, each optionally paired with a message string
 * resource, and offers lookups from a raw integer code.
 */
package tw.com.belveren.core.api.constant

import androidx.annotation.StringRes

/**
 * resIdMsg defaults to 0, the same value returned when no code matches.
 */
enum class ApiTransCode(val code: Int, @StringRes val resIdMsg: Int = 0) {
    UnInitialized(-1),
    ApiSuccess(1),
    ServerVerifyRequestSignError(10000005),
    NotLogin(10000006),
    MandatoryVerifySecurity(10000011),
    DuplicatedLogin(10101256);

    fun equal(code: Int): Boolean = this.code == code

    companion object {
        /**
         * Returns null for codes not listed here.
         */
        fun getByCode(code: Int): ApiTransCode? {
            return ApiTransCode.entries.firstOrNull {
                it.code == code
            }
        }

        fun getMsgResIdByCode(code: Int): Int {
            val apiTransCodeEntities = ApiTransCode.entries
            for ( apiTransCode in apiTransCodeEntities){
                if (apiTransCode.code == code) {
                    return apiTransCode.resIdMsg
                }
            }
            return 0
        }
    }
}
