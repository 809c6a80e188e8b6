/*
 * Holds one qrcodeURL string, read and written by JSGoToPaymentConfirmJsonAdapter.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSGoToPaymentConfirm(qrcodeURL: String) {
    var qrcodeURL: String = qrcodeURL
}
