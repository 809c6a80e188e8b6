/*
 * Holds a possibly null redirect URL and an ExternalBrowser integer that defaults to 0.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WebRedirectResult constructor(
    val externalBrowser: Int = 0,
    val redirectUrl: String?
) : Serializable
