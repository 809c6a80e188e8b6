/*
 * Holds an optional toolbar title and ToolbarColorScheme, both of which default to null when
 * omitted.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.ui.appbar.ToolbarLayout.ToolbarColorScheme

@JsonClass(generateAdapter = true)
class JSNavStyle(title: String? = null, navColor: ToolbarColorScheme? = null) {
    var title: String? = title
    var navColor: ToolbarColorScheme? = navColor
}
