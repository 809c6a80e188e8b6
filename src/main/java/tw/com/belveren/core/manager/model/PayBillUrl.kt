/*
 * Holds a title, a toolbar color scheme and a reassignable URL; its generated JSON adapter
 * requires all three.
 */
package tw.com.belveren.core.manager.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.ui.appbar.ToolbarLayout

@JsonClass(generateAdapter = true)
data class PayBillUrl(
    val title: String,
    val navColor: ToolbarLayout.ToolbarColorScheme,
    var url: String,
) :
    Serializable
