/*
 * Host callbacks that open the fixed QR code page or the keyed-in amount QR page with
 * ReceiveQRCodeInfo.
 */
package tw.com.belveren.core.wallet.collection

import tw.com.belveren.core.base.BaseFragmentListener

interface ReceiveQRCodeInterface: BaseFragmentListener {
    fun onPageFixedQRCode()
    fun onPageKeyInAmountQRCode(receiveQRCodeInfo: ReceiveQRCodeInfo)
}
