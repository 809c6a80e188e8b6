/*
 * Presenter for the receive screen. init has the activity show its fixed QR code page at once.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.wallet.collection.model.ReceiveQRCodeModel
import tw.com.belveren.core.wallet.collection.view.ReceiveQRCodeActivity

class ReceiveQRCodePresenter(var mActivity: ReceiveQRCodeActivity, var mModel: ReceiveQRCodeModel) {

    fun init() {
        mActivity.onPageFixedQRCode()
    }


}
