/*
 * Presenter whose init sends its activity straight to the fixed QR code page.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.model.ReceiveQRCodeModel
import tw.com.belveren.collection.view.ReceiveQRCodeActivity

class ReceiveQRCodePresenter(
    var mActivity: ReceiveQRCodeActivity,
    var mModel: ReceiveQRCodeModel
) {


    fun init() {

        mActivity.onPageFixedQRCode()
    }


}
