/*
 * Opens a full-screen page that reads an api number, a title and a back-icon resource from its
 * launching intent, gives the number to the view model to fetch web content, and shows whichever
 * URL or HTML comes back in the WebView. onCreate binds the layout first, then initView builds the
 * app bar updater and prepares the WebView, and only then does setUpViewModel start the fetch,
 * because the observers call setUpPageWebView, which needs both the binding and appBarUpdater. The
 * back button steps through WebView history before closing the page, and the page slides up on
 * entry and down on exit.
 */
package tw.com.belveren.core.web.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityWebViewWithApiBinding
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.loadHTML
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.viewmodel.WebViewWithApiViewModel

/**
 * 以 api number 取得網址或 HTML 後顯示於 WebView
 */
class WebViewWithApiActivity : BaseMVVMActivity<WebViewWithApiViewModel>(), WebViewInterface {
    companion object {
        const val FIELD_API_NUMBER = "field_number"
        const val FIELD_TITLE = "field_title"
        const val FIELD_LEFT_BTN_ICON_RES = "field_left_btn_icon_res"

        const val API_NUMBER_M0101 = "M0101"

        /**
         * The context is taken from the fragment first and the activity second; if both are null,
         * no activity is started.
         */
        fun startActivity(apiNumber: String, title: String, leftBtnIconRes: Int = R.drawable.ic_arrow_left_grey900, fragment: Fragment? = null, activity: Activity? = null) {
            val context = fragment?.requireContext() ?: activity
            val intent = Intent(context, WebViewWithApiActivity::class.java).also {
                it.putExtra(FIELD_API_NUMBER, apiNumber)
                it.putExtra(FIELD_TITLE, title)
                it.putExtra(FIELD_LEFT_BTN_ICON_RES, leftBtnIconRes)
            }
            context?.startActivity(intent)
        }
    }

    private val TAG = "WebViewWithApiActivity"

    // data from activity
    private val mApiNumber: String? by lazy { intent.getStringExtra(FIELD_API_NUMBER) }
    private val mTitle: String? by lazy { intent.getStringExtra(FIELD_TITLE) }
    /**
     * Uses the same grey left arrow as the startActivity default, so a launch without this extra
     * still shows a back icon.
     */
    private val mLeftBtnIconRes: Int by lazy { intent.getIntExtra(FIELD_LEFT_BTN_ICON_RES, R.drawable.ic_arrow_left_grey900) }

    private lateinit var mBinding: ActivityWebViewWithApiBinding
    private lateinit var appBarUpdater: BaseAppBarUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the slide-down animation in finish.
        overridePendingTransition(R.anim.slide_up, R.anim.no_change)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_with_api)
        initView()
        setUpViewModel()
    }

    private fun initView() {
        appBarUpdater = BaseAppBarUpdater(mBinding.toolbarLayout).apply {
            setPageTitle(mTitle, mLeftBtnIconRes)
            setBtnBackOnClick { checkBackEvent() }
        }

        WebViewUtil.webViewInit(this, mBinding.webview, this, null, mBinding.webviewInfoProgressBar)
    }

    private fun setUpViewModel() {
        mViewModel?.run {
            // A missing extra becomes an empty string rather than null, and apiNumber is set
            // before getApiWebData so the fetch uses it.
            apiNumber = mApiNumber ?: ""
            getApiWebData()
            // Each emission reloads the WebView, so a later value replaces the page already shown.
            webUrl.observeLifeCycle {
                setUpPageWebView(mTitle, it, null)
            }
            webHtml.observeLifeCycle {
                setUpPageWebView(mTitle, null, it)
            }
        }
    }

    private fun setUpPageWebView(title: String?, url: String?, html: String?) {
        appBarUpdater.setPageTitle(title, mLeftBtnIconRes)
        // A URL wins over HTML: for example, setUpPageWebView("A", "", "<p>x</p>") loads the HTML,
        // but a non-blank URL ignores the HTML. If both are blank, only the title changes.
        when {
            !url.isNullOrBlank() -> mBinding.webview.loadUrl(url)
            !html.isNullOrBlank() -> mBinding.webview.loadHTML(html)
        }
    }

    private fun checkBackEvent() {
        Log.d(TAG, "WebView can go back = ${mBinding.webview.canGoBack()}!!!")
        // For example, after following two links inside the page, the first two presses go back
        // and the third closes the activity.
        if (mBinding.webview.canGoBack()) mBinding.webview.goBack() else finish()
    }

    /**
     * Every call to finish, including the one in checkBackEvent, plays the slide-down exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    /**
     * Page callbacks from WebViewInterface go through the same URL-before-HTML choice as the view
     * model results.
     */
    override fun onPageWebView(title: String, url: String, html: String) {
        setUpPageWebView(title, url, html)
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }
}
