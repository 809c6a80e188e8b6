/*
 * Holds a language and optional country as mutable properties, serializable both by Java
 * serialization and by Moshi's generated adapter; country defaults to an empty string.
 */
package tw.com.belveren.core.util.locale

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 目前只考慮[isoLanguage], [isoCountry]兩個參數
 */
@JsonClass(generateAdapter = true)
class CustomLocale(
    isoLanguage: String,
    isoCountry: String = ""
) : Serializable {
    var isoLanguage: String = isoLanguage
        set(value) { field = value }
    var isoCountry: String = isoCountry
        set(value) { field = value }

    companion object {
        private const val serialVersionUID: Long = -4445669705007390881L
    }
}
