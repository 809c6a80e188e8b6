package tw.com.belveren.core.web.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.appGuard.sdk.DexWall
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentWebviewBinding
import tw.com.belveren.core.web.ViewInteractionListener
import tw.com.belveren.core.web.presenter.WebViewViewModel

class WebViewPageFragment : BaseFragment() {

    private var _binding: BelverenSdkFragmentWebviewBinding? = null
    /**
     * This is valid only while the view exists; outside that window it throws a
     * NullPointerException.
     */
    private val binding: BelverenSdkFragmentWebviewBinding
        get() = _binding!!

    private val viewModel: WebViewViewModel by viewModels()

    private val viewInteractionListener: ViewInteractionListener = ViewInteractionListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DexWall.cL(this, inflater, container, savedInstanceState, 7363) as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DexWall.cV(this, view, savedInstanceState, 7365)
    }

    override fun onDestroyView() {
        DexWall.cV(this, 7364)
    }

    /**
     * Returns false when the page registered a back handler and it was called. Returns true so the
     * caller handles back itself.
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
        // This runs on every resume, including the first, so the page also sees its initial
        // appearance.
        viewInteractionListener.getEvent(ViewInteractionListener.WebViewEventType.ON_VIEW_REAPPEAR)?.callWebViewEvent(binding.webview)
    }

    private fun loadHTML(html: String) {
        DexWall.cV(this, html, 7367)
    }

    private fun loadUrl(url: String) {
        DexWall.cV(this, url, 7368)
    }

    companion object {
        const val FIELD_TITLE = "field_title"
        const val FIELD_URL = "field_url"
        const val FIELD_HTML = "FIELD_HTML"
        val FRAGMENT_TAG_NAME: String = WebViewPageFragment::class.java.name
        /**
         * Callers pass either url or html; the other stays empty. Readers must use these exact
         * keys.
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
