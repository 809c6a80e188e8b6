/*
 * A serializable question record with a mutable id and text.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Question(
    var id: Long,
    var desc: String
) : Serializable {
    companion object {
        /**
         * This is one shared instance with var fields, so a change reaches every holder.
         */
        val NOT_SET = Question(0, "")
    }
}
