/*
 * Ties a QR code payment activity to its model by keeping both in nullable, reassignable fields
 * that are set from the constructor.
 */
package tw.com.belveren.core.accessible.originalpayment.presenter

import tw.com.belveren.core.accessible.originalpayment.PaymentQRcodeActivity
import tw.com.belveren.core.accessible.originalpayment.model.PaymentQRcodeModel

class PaymentQRcodePresenter(
    activity: PaymentQRcodeActivity,
    model: PaymentQRcodeModel
) {
    var mActivity: PaymentQRcodeActivity? = activity
    var mModel: PaymentQRcodeModel? = model
}
