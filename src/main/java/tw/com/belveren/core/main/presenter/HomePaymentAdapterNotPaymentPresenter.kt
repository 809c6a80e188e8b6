package tw.com.belveren.core.main.presenter

import com.appGuard.andJni.JniLib1701329127
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.main.model.HomePaymentAdapterNotPaymentModel

/**
 * The init, upgrade and setter calls pass this, any argument and a distinct integer to
 * JniLib1701329127.cV; only the getters read fields directly.
 */
class HomePaymentAdapterNotPaymentPresenter(private var mActivity: BaseActivity,
                                            private var mModel: HomePaymentAdapterNotPaymentModel,
                                            private val view: HomePaymentAdapterPresenter.ViewI) {

    fun init() = JniLib1701329127.cV(this, 3061)

    fun onUpgrade() = JniLib1701329127.cV(this, 3062)

    fun setMActivity(mActivity: BaseActivity) = JniLib1701329127.cV(this, mActivity, 3063)

    fun getMActivity(): BaseActivity = mActivity

    fun setMModel(mModel: HomePaymentAdapterNotPaymentModel) = JniLib1701329127.cV(this, mModel, 3064)

    fun getMModel(): HomePaymentAdapterNotPaymentModel = mModel


}
