/*
 * A fragment that shows a titled page in a web view, loaded from a URL or an HTML string in its
 * arguments, and that passes app-bar and network requests on to its host activity. onAttach
 * requires the host to be a BaseFragmentListener, and onCreateView inflates the data-binding
 * layout. onViewCreated then sets up the web view with this fragment as its WebViewInterface,
 * reads the arguments and loads the content. onPageWebView runs the same title-and-load path again
 * with the default back icon.
 */
package tw.com.belveren.core.web.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.FragmentNavWebViewBinding
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.loadHTML
import tw.com.belveren.core.web.WebViewInterface

class NavWebViewFragment : BaseFragment(), WebViewInterface {

    companion object {
        const val FIELD_TITLE = "field_title"
        const val FIELD_URL = "field_url"
        const val FIELD_HTML = "field_html"
        const val FIELD_LEFT_BTN_ICON_RES = "field_left_btn_icon_res"
    }

    private lateinit var mListener: BaseFragmentListener
    private val TAG = "NavWebViewFragment"
    private lateinit var mBinding: FragmentNavWebViewBinding

    /**
     * A failed cast is only logged, and the isInitialized check then turns a host that is not a
     * BaseFragmentListener into a NullPointerException, so every later use of mListener can assume
     * it is set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!::mListener.isInitialized) {
            throw NullPointerException("${this::class.java.name} listener is null.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_nav_web_view,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView has to run before loading, because it sets up the web view and its progress
        // bar, with this fragment as the WebViewInterface, before any URL or HTML reaches the web
        // view.
        initView()
        val pageTitle = requireArguments().getString(FIELD_TITLE, "")
        val pageUrl = requireArguments().getString(FIELD_URL, "")
        val pageHtml = requireArguments().getString(FIELD_HTML, "")
        // -1 marks a missing icon; setUpPageWebView treats any value not above zero as absent and
        // falls back to the grey left arrow.
        val leftBtnIconRes = requireArguments().getInt(FIELD_LEFT_BTN_ICON_RES, -1)
        setUpPageWebView(pageTitle, pageUrl, pageHtml, leftBtnIconRes)
    }


    private fun initView() {
        val webViewActivity: BaseActivity = requireActivity() as BaseActivity
        WebViewUtil.webViewInit(
            webViewActivity,
            mBinding.webview,
            this,
            null,
            mBinding.webviewInfoProgressBar
        )
    }

    /**
     * The title is always set, then a non-blank url wins and html is ignored; for example, url ""
     * and html "<p>x</p>" loads the HTML, while both blank or null changes only the title and
     * leaves the web view showing what it had before.
     */
    private fun setUpPageWebView(title: String?, url: String?, html: String?, leftBtnIconRes: Int) {
        // set page title.
        mListener.getAppBarUpdater().setPageTitle(
            title,
            if (leftBtnIconRes > 0) leftBtnIconRes else R.drawable.ic_arrow_left_grey900
        )

        // method #1. load from web url.
        if (!url.isNullOrBlank()) {
            mBinding.webview.loadUrl(url)
            return
        }

        // method #2 load from html string.
        if (!html.isNullOrBlank()) {
            mBinding.webview.loadHTML(html)
            return
        }
    }

    override fun onPageWebView(title: String, url: String, html: String) {
        setUpPageWebView(title, url, html, R.drawable.ic_arrow_left_grey900)
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return mListener.getAppBarUpdater()
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return mListener.aquireNetworkApiProcess()
    }
}
