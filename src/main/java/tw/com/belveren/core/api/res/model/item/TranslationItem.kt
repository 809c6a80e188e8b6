package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

/**
 * The constructor only seeds these mutable, nullable properties. Each may be null or be reassigned
 * later.
 */
@JsonClass(generateAdapter = true)
class TranslationItem(
    Page: String?,
    Style: String?,
    TranslationJson: String?
) {
    var Page: String? = null
    var Style: String? = null
    var TranslationJson: String? = null

    init {
        this.Page = Page
        this.Style = Style
        this.TranslationJson = TranslationJson
    }
}
