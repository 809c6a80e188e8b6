/*
 * Shows HTML passed in the fragment arguments inside a WebView. newInstance packs the title and
 * HTML into the arguments. onCreateView inflates the binding and sets up the WebView through
 * WebViewUtil using the host activity. onViewCreated hands the arguments to the view model and
 * observes its title and HTML. It pushes the title to the host's app bar and loads the HTML
 * against the member API base URL for the current launch environment. The binding exists only
 * between onCreateView and onDestroyView.
 */
package tw.com.belveren.core.web.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import tw.com.belveren.core.api.ApiServiceType
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentWebviewBinding
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.presenter.WebViewViewModel

class MaintainWebViewPageFragment : BaseFragment() {
    private var _binding: BelverenSdkFragmentWebviewBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private val viewModel: WebViewViewModel by viewModels()

    companion object {
        const val FIELD_TITLE = "field_title"
        const val FIELD_HTML = "FIELD_HTML"
        val FRAGMENT_TAG_NAME: String = MaintainWebViewPageFragment::class.java.name

        fun newInstance(title: String, html: String = ""): MaintainWebViewPageFragment {
            val fragment = MaintainWebViewPageFragment()

            val bundle = Bundle().apply {
                putString(FIELD_TITLE, title)
                putString(FIELD_HTML, html)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = BelverenSdkFragmentWebviewBinding.inflate(layoutInflater, container, false)

        // The host activity must be both a BaseActivity and a WebViewInterface, or these casts
        // throw ClassCastException.
        WebViewUtil.webViewInit(
            activity = activity as BaseActivity,
            mWebview = binding.webview,
            mInterface = activity as WebViewInterface,
            userAgent = null,
            progressBar = binding.webviewInfoProgressBar
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setBundle(arguments)

        // A null title is shown as an empty string.
        viewModel.title.observe(viewLifecycleOwner) { title ->
            (activity as WebViewInterface).getAppBarUpdater().setPageTitle(title ?: "")
        }

        viewModel.html.observe(viewLifecycleOwner) { html ->
            loadHTML(html!!)
        }
    }

    private fun loadHTML(html: String) {
        val launchEnv = PrefsDataSource.launchEnv
        var baseURL = ApiServiceType.Member.getUrl(launchEnv)
        // The trailing slash makes relative paths in the HTML resolve beneath the base URL's last
        // path segment instead of replacing it.
        baseURL += "/"
        binding.webview.loadDataWithBaseURL(baseURL, html, "text/html", "UTF-8", null)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding views that are being destroyed.
        _binding = null
        super.onDestroyView()
    }
}
