package tw.com.belveren.core.limit.presenter

import android.os.Bundle

import tw.com.belveren.core.limit.model.PaymentLimitModel
import tw.com.belveren.core.limit.view.PaymentLimitActivity

/**
 * Holds a PaymentLimitActivity and a PaymentLimitModel. init asks the activity to show the payment
 * limit page through onPagePaymentLimit. The getters and setters let callers read or replace
 * either reference after construction.
 */
class PaymentLimitPresenter(private var mActivity: PaymentLimitActivity, private var mModel: PaymentLimitModel) {
    fun init() {
        getMActivity().onPagePaymentLimit()
    }


    fun setBundle(bundle: Bundle?) {

    }

    fun getMActivity(): PaymentLimitActivity {
        return mActivity
    }

    fun setMActivity(mActivity: PaymentLimitActivity) {
        this.mActivity = mActivity
    }

    fun getMModel(): PaymentLimitModel {
        return mModel
    }

    fun setMModel(mModel: PaymentLimitModel) {
        this.mModel = mModel
    }
}
