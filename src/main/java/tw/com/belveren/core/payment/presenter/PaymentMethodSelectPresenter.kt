/*
 * Pairs a PaymentMethodSelectActivity with its PaymentMethodSelectModel; both are var, so either
 * can be replaced after construction.
 */
package tw.com.belveren.core.payment.presenter

import tw.com.belveren.core.payment.PaymentMethodSelectActivity
import tw.com.belveren.core.payment.model.PaymentMethodSelectModel

class PaymentMethodSelectPresenter(
    var mActivity: PaymentMethodSelectActivity,
    var mModel: PaymentMethodSelectModel
)
