package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing or null key yields null instead of a parse error.
 */
@JsonClass(generateAdapter = true)
class ViewSettingModel(val Logo: String?,
                       val DateTimeFormat: String?,
                       val TranslationJson: String?,
                       val Style: String?)
