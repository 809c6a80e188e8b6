/*
 * Holds state for a page where an amount is keyed in for a QR code. Three observable strings feed
 * data binding, and the rest are plain nullable fields. receiveQRCodeInfo must be assigned before
 * it is read.
 */
package tw.com.belveren.collection.model

import androidx.databinding.ObservableField

import tw.com.belveren.collection.ReceiveQRCodeInfo

class KeyInAmountQRCodePageModel {
    val merchantName = ObservableField<String>()
    val belveRenAccount = ObservableField<String>()
    val amount = ObservableField<String>()
    var mBelverenAc : String? = null
    var mMerchantName : String? = null
    var mQRCode : String? = null
    var mType : Int? = null
    var mAmount : Long? = null
    lateinit var receiveQRCodeInfo:ReceiveQRCodeInfo
}
