/*
 * Holds three nullable strings that are copied from the constructor parameters into mutable
 * properties starting at null, so callers can reassign them later.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TranslationItem(
    page: String?,
    style: String?,
    translationJson: String?
) {
    var page: String? = null
    var style: String? = null
    var translationJson: String? = null

    init {
        this.page = page
        this.style = style
        this.translationJson = translationJson
    }
}
