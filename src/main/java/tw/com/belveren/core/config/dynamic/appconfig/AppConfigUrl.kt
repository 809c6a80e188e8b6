package tw.com.belveren.core.config.dynamic.appconfig

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; parsing fails when either is missing or null. inside, set from the
 * app-settings XML only, tells that the link opens inside the app.
 */
@JsonClass(generateAdapter = true)
data class AppConfigUrl(
    val title: String,
    val link: String,
    val inside: Boolean = false
)
