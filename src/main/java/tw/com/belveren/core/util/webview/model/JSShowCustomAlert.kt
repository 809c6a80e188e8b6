/*
 * Carries four optional alert texts, each null unless given, with a generated Moshi adapter.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSShowCustomAlert(
    var title: String? = null,
    var content: String? = null,
    var confirmBtnText: String? = null,
    var cancelBtnText: String? = null
)
