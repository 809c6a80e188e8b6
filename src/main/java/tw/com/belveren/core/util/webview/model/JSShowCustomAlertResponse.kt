/*
 * Holds a confirm flag, true by default, and writes it as one-key JSON.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSShowCustomAlertResponse(var confirm: Boolean = true) {

    fun toJSON():String = "{\"confirm\":${confirm}}"
}
