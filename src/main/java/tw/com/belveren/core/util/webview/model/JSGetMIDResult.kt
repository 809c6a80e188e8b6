/*
 * Holds an optional MID number and turns it into a one-key JSON object using Moshi's generated
 * adapter.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
class JSGetMIDResult(var MID: Long? = null) {

    fun toJSON(): String {
        return Moshi.Builder().build().adapter(JSGetMIDResult::class.java).toJson(this)
    }
}
