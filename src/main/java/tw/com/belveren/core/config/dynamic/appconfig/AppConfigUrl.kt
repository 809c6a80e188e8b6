package tw.com.belveren.core.config.dynamic.appconfig

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; parsing fails when either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class AppConfigUrl(
    val title: String,
    val link: String
)
