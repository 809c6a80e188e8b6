/*
 * Moshi model for a bind-card completion with two required strings, status and message, both
 * mutable.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSCompleteBindCard(
    status: String, message: String
) {

    var status: String = status
        set(value) {
            field = value
        }
    var message: String = message
        set(value) {
            field = value
        }

}
