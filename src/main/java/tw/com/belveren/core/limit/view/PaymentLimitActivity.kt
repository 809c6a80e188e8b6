package tw.com.belveren.core.limit.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentLimitBinding
import tw.com.belveren.core.limit.PaymentLimitInterface
import tw.com.belveren.core.limit.fragment.PaymentLimitPageFragment
import tw.com.belveren.core.limit.model.PaymentLimitModel
import tw.com.belveren.core.limit.presenter.PaymentLimitPresenter
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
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
        binding = BelverenSdkActivityPaymentLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        /*mvp*/
        mModel = PaymentLimitModel()
        // The presenter shows the page, whose fragment gives getAppBarUpdater() its toolbar.
        mPresenter = PaymentLimitPresenter(this, mModel)
        /*logic*/
        initView()
        // The launcher below adds no extras, so this can pass null.
        mPresenter.setBundle(intent.extras)
        mPresenter.init()

    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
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
        // Made over the page fragment's toolbar the first time the page asks; throws if the page
        // has not been added.
        return appBarUpdater ?: BaseAppBarUpdater(
            (supportFragmentManager.findFragmentByTag(PaymentLimitPageFragment.FRAGMENT_TAG_NAME)
                as PaymentLimitPageFragment).toolbarLayout
        ).also { appBarUpdater = it }
    }

    fun initView() {
        // The toolbar sits in the page's layout, not this one, so no updater exists until the
        // page asks for it.
        appBarUpdater = null
    }

    companion object {
        fun onStartActivity(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, PaymentLimitActivity::class.java))
        }
    }
}
