/*
 * A thin presenter for the payment-limit activity: init only asks the activity to open the limit
 * page, and setBundle ignores its argument.
 */
package tw.com.belveren.core.wallet.limit.presenter

import android.os.Bundle

import tw.com.belveren.core.wallet.limit.model.PaymentLimitModel
import tw.com.belveren.core.wallet.limit.view.PaymentLimitActivity

class PaymentLimitPresenter(var mActivity: PaymentLimitActivity, var mModel: PaymentLimitModel){

    fun init(){
        mActivity.onPagePaymentLimit()
    }
    fun setBundle(bundle: Bundle?){

    }
}
