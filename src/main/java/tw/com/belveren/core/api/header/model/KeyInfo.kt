package tw.com.belveren.core.api.header.model

import com.squareup.moshi.JsonClass

/**
 * Key與IV, 加密後放入header的KeyInfo
 */
@JsonClass(generateAdapter = true)
data class KeyInfo(
    val key: String,
    val IV: String,
)
