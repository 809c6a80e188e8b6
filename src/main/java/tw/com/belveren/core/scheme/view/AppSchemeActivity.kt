/*
 * Shows a page opened with a scheme string. onStartActivity puts that string into the intent
 * extras. onCreate then inflates the layout, builds the model and presenter, sets up the app bar,
 * passes the extras to the presenter and calls its init. The presenter calls back through the
 * implemented interfaces, and onPageWebView swaps a web page fragment into the frame layout.
 * initView has to run before the presenter starts, because getAppBarUpdater force-unwraps the
 * updater and throws while it is still null.
 */
package tw.com.belveren.core.scheme.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityAppSchemeBinding
import tw.com.belveren.core.scheme.AppSchemeInterface
import tw.com.belveren.core.scheme.model.AppSchemeModel
import tw.com.belveren.core.scheme.presenter.AppSchemePresenter
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.fragment.WebViewPageFragment

class AppSchemeActivity: BaseActivity(), AppSchemeInterface, WebViewInterface {

    companion object {

        /**
         * Key of the intent extra that holds the scheme string, which reaches the presenter
         * through setBundle.
         */
        const val FIELD_SCHEME_DATA = "field_scheme_data"

        fun onStartActivity(mActivity: Activity, schemeData: String) {
            val intent = Intent(mActivity, AppSchemeActivity::class.java)
            intent.putExtra(FIELD_SCHEME_DATA, schemeData)
            mActivity.startActivity(intent)
        }
    }

    private lateinit var binding: BelverenSdkActivityAppSchemeBinding

    private lateinit var mPresenter: AppSchemePresenter
    private lateinit var mModel: AppSchemeModel

    private var appBarUpdater: AppBarUpdaterI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_app_scheme)
        mModel = AppSchemeModel()
        mPresenter = AppSchemePresenter(this, mModel)
        initView()
        // setBundle runs before init, so the presenter already holds the extras when it starts.
        mPresenter.setBundle(intent.extras)
        mPresenter.init()
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater!!
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    override fun onPageWebView(title: String, url: String, html: String) {
        // The model records the tag of the fragment now shown, which is the same tag given to
        // replace; replace removes any fragment already in frame_layout.
        mModel.tagName = WebViewPageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout,
                WebViewPageFragment.newInstance(title, url),
                WebViewPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    private fun initView() {
        initAppBar()
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

}
