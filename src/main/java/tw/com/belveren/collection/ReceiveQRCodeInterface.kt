/*
 * Listener callbacks for moving to the key-in-amount QR code page or the fixed QR code page.
 */
package tw.com.belveren.collection

import tw.com.belveren.core.base.BaseFragmentListener

interface ReceiveQRCodeInterface: BaseFragmentListener {
    fun onPageKeyInAmountQRCode(receiveQRCodeInfo: ReceiveQRCodeInfo)
    fun onPageFixedQRCode()
}
