/*
 * Holds a key string and an IV string, mapped to JSON by Moshi.
 */
package tw.com.belveren.core.security.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated("Use KeyStore Key SystemConfig.PLUS_PAY_AES_MOBILE_KEY_ALIAS instead")
data class AppKeyInfo(
    val key: String, val iv: String
)
