/*
 * Holds four optional display settings; Moshi reads and writes it through the generated
 * ViewSettingModelJsonAdapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ViewSettingModel(val logo: String?,
                       val dateTimeFormat: String?,
                       val translationJson: String?,
                       val style: String?)
