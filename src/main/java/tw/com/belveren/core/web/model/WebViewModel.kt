package tw.com.belveren.core.web.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.ui.appbar.ToolbarLayout

/**
 * What a web view activity shows: the title and either a URL or an HTML string.
 */
@JsonClass(generateAdapter = true)
data class WebViewModel(
    val title: String,
    val url: String? = null,
    val html: String? = null,
    var isPopup: Boolean = false,
    var toolbarColorScheme: ToolbarLayout.ToolbarColorScheme = ToolbarLayout.ToolbarColorScheme.White,
    var isBackToApp: Boolean = false,
) : Serializable
