package tw.com.belveren.core.limit.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentLimitBinding
import tw.com.belveren.core.limit.PaymentLimitInterface
import tw.com.belveren.core.limit.fragment.PaymentLimitPageFragment
import tw.com.belveren.core.limit.model.PaymentLimitModel
import tw.com.belveren.core.limit.presenter.PaymentLimitPresenter
import tw.com.belveren.core.ui.appbar.AppBarUpdater
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI

/**
 * Hosts the payment limit page and hands the presenter its network process and app bar updater.
 */
class PaymentLimitActivity : BaseActivity(), PaymentLimitInterface {
    // binding
    private lateinit var binding: BelverenSdkActivityPaymentLimitBinding

    // mvp
    private lateinit var mModel: PaymentLimitModel
    private lateinit var mPresenter: PaymentLimitPresenter

    // logic
    private var appBarUpdater: AppBarUpdaterI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*binding*/
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_limit)
        /*mvp*/
        mModel = PaymentLimitModel()
        // initView() runs before the presenter starts, since getAppBarUpdater() throws until
        // appBarUpdater is set.
        mPresenter = PaymentLimitPresenter(this, mModel)
        /*logic*/
        initView()
        // The launcher below adds no extras, so this can pass null.
        mPresenter.setBundle(intent.extras)
        mPresenter.init()

    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return getNetworkApiProcess()
    }

    override fun onPagePaymentLimit() {
        // Stores the tag of the fragment being shown; the same tag is given to replace().
        mModel.tagName = PaymentLimitPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                PaymentLimitPageFragment.newInstance(),
                PaymentLimitPageFragment.FRAGMENT_TAG_NAME
            ).commit()
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        // Throws NullPointerException if called before initView().
        return appBarUpdater!!
    }

    fun initView() {
        // The included app bar root must be an AppBarLayout, or this cast throws.
        appBarUpdater = AppBarUpdater(this, binding.appBarLayout.root as AppBarLayout)
    }

    companion object {
        fun onStartActivity(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, PaymentLimitActivity::class.java))
        }
    }
}
