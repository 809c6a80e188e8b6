/*
 * Holds the QR content, page type and merchant details. Name and account exist both as bindable
 * fields and as plain nullable strings.
 */
package tw.com.belveren.collection.model

import androidx.databinding.ObservableField

class FixedQRCodePageModel {

    // QR Code 內容
    var mQRCode: String? = null

    // 頁面類型
    var mType: Int? = null

    // 商家名稱
    val merchantName: ObservableField<String> = ObservableField<String>()

    // 商家名稱
    var mMerchantName: String? = null

    // 商家pluspay帳號
    val belveRenAccount: ObservableField<String> = ObservableField<String>()

    // 商家pluspay帳號
    var mBelverenAc: String? = null
}
