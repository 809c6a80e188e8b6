/*
 * Opens the financial service for one item, whose ID arrives as the FIELD_ITEM_ID extra. The view
 * model receives the extras and emits three kinds of events, which observe routes back to this
 * activity: show the terms page, show the service in the in-app web view, or open it in the
 * browser. onInterVerify swaps in the pay-tool introduction. Every page swap stores its fragment
 * tag in mModel.
 */
package tw.com.belveren.core.other.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFinanceServiceBinding
import tw.com.belveren.core.other.FinanceServiceData
import tw.com.belveren.core.other.FinanceServiceInterface
import tw.com.belveren.core.other.fragment.AgreeServiceTermsPageFragment
import tw.com.belveren.core.other.fragment.SecPayToolIntroduceFragment
import tw.com.belveren.core.other.model.FinanceServiceModel
import tw.com.belveren.core.other.presenter.FinanceServiceViewModel
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.fragment.WebViewPageFragment
import v1.Beagle

class FinanceServiceActivity : BaseMVVMActivity<FinanceServiceViewModel>(), FinanceServiceInterface, WebViewInterface
{
    private lateinit var mModel: FinanceServiceModel
    private lateinit var binding: BelverenSdkActivityFinanceServiceBinding

    private var appBarUpdater: AppBarUpdaterI? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_finance_service)

        // The app bar is set up here, before observe runs, so onPageWebView can call
        // getAppBarUpdater without hitting the null check.
        initView()

        // The model exists before any observer is attached, because every page handler writes its
        // tagName.
        mModel = FinanceServiceModel()

        // If mViewModel is null, the extras are never delivered and no events are observed.
        mViewModel?.setBundle(intent.extras)

        observe()
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

    override fun onPageAgreeServiceTerms(financeServiceData: FinanceServiceData)
    {
        mModel.tagName = AgreeServiceTermsPageFragment.FRAGMENT_TAG_NAME

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                AgreeServiceTermsPageFragment.newInstance(financeServiceData),
                AgreeServiceTermsPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    override fun onPageWebView(title: String, url: String, html: String)
    {
        // The title and close icon are set on the app bar before the web page replaces the current
        // fragment.
        getAppBarUpdater().setPageTitle(title, R.drawable.ic_close)

        mModel.tagName = WebViewPageFragment.FRAGMENT_TAG_NAME

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                WebViewPageFragment.newInstance(title, url),
                WebViewPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()

        // A screen tag is sent each time the web view page is opened.
        tag(Beagle.ScreenTag.S6014S)
    }

    override fun onOpenNativeBrowser(url: String, afterAction: (() -> Unit)?)
    {
        // Both callbacks given to openWebView call finish, so this activity closes after handing
        // the URL over.
        IntentUtil.openWebView(this, url, true, { finish() }, { finish() })
    }

    override fun onInterVerify()
    {
        mModel.tagName = SecPayToolIntroduceFragment.FRAGMENT_TAG_NAME

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                SecPayToolIntroduceFragment.newInstance(),
                SecPayToolIntroduceFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    private fun initView()
    {
        initAppBar()
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    // Throws if called before initView has run in onCreate.
    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater!!

    /**
     * Each event of the view model opens its page: the terms, the service in the web view or in
     * the browser.
     */
    fun observe()
    {
        // Each observer is bound to the activity's lifecycle through observeLifeCycle.
        mViewModel?.apply {
            toPageAgreeServiceTerms.observeLifeCycle(FinanceServiceObserveDataLambda(this@FinanceServiceActivity))
            // The pair carries the title first and the URL second.
            toPageWebViewWithTitleAndUrl.observeLifeCycle(FinanceServiceObservePairLambda(this@FinanceServiceActivity))
            toOpenNativeBrowser.observeLifeCycle(FinanceServiceObserveStringLambda(this@FinanceServiceActivity))
        }
    }

    companion object
    {
        const val FIELD_ITEM_ID = "FIELD_ITEM_ID" // 產品編號

        // The item ID is the only extra the view model receives from this launcher.
        fun onStartActivity(mActivity: Activity, itemID: String)
        {
            val intent = Intent(mActivity, FinanceServiceActivity::class.java)
            intent.putExtra(FIELD_ITEM_ID, itemID)
            mActivity.startActivity(intent)
        }
    }
}
