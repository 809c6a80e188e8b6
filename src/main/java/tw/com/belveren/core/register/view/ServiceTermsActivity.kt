/*
 * Shows one terms page in a fragment container and opens linked content in the SDK's web page
 * activity. The companion starters put either a TermsType or a Term into the intent. onCreate
 * builds the model and presenter, passes the extras with setBundle, and only then calls init. Both
 * page methods record the page's tag in the model and replace the container's fragment, so one
 * page is shown at a time.
 */
package tw.com.belveren.core.register.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityServiceTermsBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.ServiceTermsInterface
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.register.fragment.ServiceTermsPageFragment
import tw.com.belveren.core.register.model.ServiceTermsModel
import tw.com.belveren.core.register.presenter.ServiceTermsPresenter
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.startActivityTransAnim
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.view.WebViewActivity

class ServiceTermsActivity : BaseActivity(), ServiceTermsInterface, WebViewInterface {

    private lateinit var appBarUpdater: AppBarUpdaterI
    private lateinit var binding: BelverenSdkActivityServiceTermsBinding

    private lateinit var mPresenter: ServiceTermsPresenter
    private lateinit var mModel: ServiceTermsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        applyYAxisEnterReturnTransition()

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_service_terms)

        mModel = ServiceTermsModel()
        mPresenter = ServiceTermsPresenter(this, mModel)

        initView()
        // The extras hold whichever of FIELD_TERMS_TYPE or FIELD_TERM_MODEL the starter set, and
        // they are passed before init runs.
        mPresenter.setBundle(intent.extras)
        mPresenter.init()
    }

    private fun initView() {
        initAppBar()
        // Built from toolbarLayout after initAppBar; because the field is lateinit,
        // getAppBarUpdater throws if it is called before this line runs.
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    fun onPageServiceTerms(termsType: TermsType) {
        mModel.tagName = ServiceTermsPageFragment.FRAGMENT_TAG_NAME

        // The title is looked up from the enum's resource id, while the Term path below takes a
        // ready-made title string.
        val fragment = ServiceTermsPageFragment.newInstance(
            termsType.type, BelveRenCoreInjects.getString(
                termsType.titleResId
            )
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, fragment, ServiceTermsPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    fun onPageServiceTermWithModel(term: Term) {
        mModel.tagName = ServiceTermsPageFragment.FRAGMENT_TAG_NAME

        // The !! operators throw NullPointerException when the Term lacks a type or a title, so
        // callers must pass a complete Term.
        val fragment = ServiceTermsPageFragment.newInstance(term.termsType!!, term.termsTypeTitle!!)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, fragment, ServiceTermsPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

    override fun onPageWebView(title: String, url: String, html: String) {
        // A link in the terms opens in the SDK's web page, by its address or else by its html.
        if (url.isNotEmpty()) {
            WebViewActivity.onStartActivity(this, title, url)
        } else {
            WebViewActivity.onStartActivityHtml(this, title, html)
        }
    }

    companion object {
        /**
         * Each starter sets exactly one of these two keys.
         */
        const val FIELD_TERMS_TYPE = "field_termsType"
        const val FIELD_TERM_MODEL = "field_termModel"

        // 傳入 TermsType
        fun onStartActivity(mActivity: Activity, termsType: TermsType) {
            val intent = Intent(mActivity, ServiceTermsActivity::class.java).apply {
                // TermsType goes in through putExtra, so the intent stores it as a Serializable or
                // Parcelable value.
                putExtra(FIELD_TERMS_TYPE, termsType)
            }
            mActivity.startActivityTransAnim(intent)
        }

        // 傳入 Term
        fun onStartActivity(mActivity: Activity, term: Term) {
            val intent = Intent(mActivity, ServiceTermsActivity::class.java).apply {
                putExtra(FIELD_TERM_MODEL, term)
            }
            mActivity.startActivityTransAnim(intent)
        }
    }
}
