/*
 * Pairs a PaymentQRcodeActivity with its PaymentQRcodeModel in two var properties and has no
 * behavior of its own.
 */
package tw.com.belveren.core.payment.presenter

import tw.com.belveren.core.payment.PaymentQRcodeActivity
import tw.com.belveren.core.payment.model.PaymentQRcodeModel

class PaymentQRcodePresenter(
    var mActivity: PaymentQRcodeActivity,
    var mModel: PaymentQRcodeModel
)
