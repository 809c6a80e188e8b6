/*
 * A fragment that shows a titled web page from a URL or an HTML string in its arguments. Back
 * presses go first to a handler the page registered, then to the web history, then to the
 * activity. newInstance builds the argument bundle. onViewCreated sets up the web view with a
 * per-fragment ViewInteractionListener, registers a back callback tied to the view lifecycle,
 * copies the arguments into the ViewModel and loads content. The binding exists only between
 * onCreateView and onDestroyView.
 */
package tw.com.belveren.core.web.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.activity.OnBackPressedCallback
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentWebviewBinding
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.loadHTML
import tw.com.belveren.core.web.ViewInteractionListener
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.presenter.WebViewViewModel

class WebViewPageFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view, so reading
     * binding outside the view's lifetime throws.
     */
    private var _binding: BelverenSdkFragmentWebviewBinding? = null
    private val binding: BelverenSdkFragmentWebviewBinding
        get() = _binding!!

    private val viewModel: WebViewViewModel by viewModels()

    /**
     * Passed to the web view setup, so any events a page registers there are the ones that
     * setBackEvent and onResume look up.
     */
    private val viewInteractionListener: ViewInteractionListener = ViewInteractionListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BelverenSdkFragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The BaseActivity cast throws for any other host, while the WebViewInterface cast is
        // optional, so a host without that interface gets null passed to webViewInit and no title
        // set.
        val activity = requireActivity() as BaseActivity
        WebViewUtil.webViewInit(
            activity,
            binding.webview,
            activity as? WebViewInterface,
            null,
            binding.webviewInfoProgressBar,
            viewInteractionListener
        )
        // A page's own back handler goes first, then the web view's history, then the activity.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!setBackEvent()) return
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                } else {
                    // Turning this callback off before dispatching again lets the press reach the
                    // next handler, such as the activity, instead of coming back to this same
                    // callback.
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        val args = requireArguments()
        // Arguments go into the ViewModel first and are read back from it to set the title and
        // choose what to load.
        viewModel.title.value = args.getString(FIELD_TITLE, "")
        viewModel.url.value = args.getString(FIELD_URL, "")
        viewModel.html.value = args.getString(FIELD_HTML, "")
        (activity as? WebViewInterface)?.getAppBarUpdater()?.setPageTitle(viewModel.title.value)
        // A non-blank url wins over html.
        val url = viewModel.url.value
        val html = viewModel.html.value
        if (!url.isNullOrBlank()) {
            loadUrl(url)
        } else if (!html.isNullOrBlank()) {
            loadHTML(html)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns false once a registered ON_BACK_PRESSED event with a non-null event has been handed
     * to the web view, which ends the back press there, and returns true when there is no such
     * event and normal handling should continue.
     */
    private fun setBackEvent(): Boolean {
        val goBackOr = viewInteractionListener.getEvent(ViewInteractionListener.WebViewEventType.ON_BACK_PRESSED)
        if(goBackOr?.event != null) {
            goBackOr.callWebViewEvent(binding.webview)
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs the page's ON_VIEW_REAPPEAR event, if there is one, on every resume, including the
        // first one after the view is created.
        viewInteractionListener.getEvent(ViewInteractionListener.WebViewEventType.ON_VIEW_REAPPEAR)?.callWebViewEvent(binding.webview)
    }

    private fun loadHTML(html: String) {
        binding.webview.loadHTML(html)
    }

    private fun loadUrl(url: String) {
        binding.webview.loadUrl(url)
    }

    companion object {
        const val FIELD_TITLE = "field_title"
        const val FIELD_URL = "field_url"
        const val FIELD_HTML = "FIELD_HTML"
        val FRAGMENT_TAG_NAME: String = WebViewPageFragment::class.java.name
        /**
         * url and html default to empty strings, which onViewCreated treats as absent, so
         * newInstance("Help") sets only the title and loads nothing.
         */
        fun newInstance(title: String, url: String = "", html: String = ""): WebViewPageFragment {
            WebViewPageFragment().apply {
                arguments = Bundle().apply {
                    putString(FIELD_TITLE, title)
                    putString(FIELD_URL, url)
                    putString(FIELD_HTML, html)
                }
            }.also {
                return it
            }
        }
    }
}
