/*
 * Pairs a uuid string with an integer env, mapped to JSON.
 */
package tw.com.belveren.core.security.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyExchangeInfo(
    val uuid: String, val env: Int
)
