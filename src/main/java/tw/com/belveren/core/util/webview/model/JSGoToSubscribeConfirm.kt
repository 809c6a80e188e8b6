/*
 * Holds one data string, read and written by JSGoToSubscribeConfirmJsonAdapter.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSGoToSubscribeConfirm(data: String) {
    var data: String = data
}
