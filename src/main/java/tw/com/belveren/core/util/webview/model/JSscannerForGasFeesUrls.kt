package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

/**
 * Both URLs default to null, so an empty JSON object parses.
 */
@JsonClass(generateAdapter = true)
class JSscannerForGasFeesUrls(

    /** 用戶輸入條碼 的 QRCode */
    var inputBarcodeUrlPath: String? = null,

    /** 用戶掃描 繳費單 的 QRCode */
    var paymentSlipUrlPath: String? = null,
) {
}
