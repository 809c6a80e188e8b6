/*
 * Holds a PaymentMethodSelectActivity and a PaymentMethodSelectModel as reassignable properties,
 * and declares no behavior of its own.
 */
package tw.com.belveren.core.accessible.originalpayment.presenter

import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.accessible.originalpayment.model.PaymentMethodSelectModel

class PaymentMethodSelectPresenter(
    var mActivity: PaymentMethodSelectActivity,
    var mModel: PaymentMethodSelectModel
) {

}
