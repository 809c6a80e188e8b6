/*
 * Shows a collection policy page in a WebView with a confirm button. onCreateView inflates the
 * data-bound layout, wires a new model and presenter to it, sets the WebView up through
 * WebViewUtil and then calls the presenter's init. The presenter can later push HTML in through
 * loadHtml and toggle the button with lockButton and unlockButton. backEvent lets the WebView's
 * own history absorb back presses before the activity is closed.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionPolicyBinding
import tw.com.belveren.collection.model.CollectionPolicyPageModel
import tw.com.belveren.collection.presenter.CollectionPolicyPagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.WebViewInterface

import v1.Beagle

class CollectionPolicyPageFragment : BaseFragment(),  BaseFragmentBackInterface {

    private lateinit var binding: BelverenSdkFragmentCollectionPolicyBinding
    private lateinit var mModel: CollectionPolicyPageModel
    private lateinit var mPresenter: CollectionPolicyPagePresenter

    companion object {
        val FRAGMENT_TAG_NAME: String = CollectionPolicyPageFragment::class.java.name

        fun newInstance(): CollectionPolicyPageFragment {
            val fragment = CollectionPolicyPageFragment()
            val args = Bundle()
            fragment.arguments = args

            fragment.setScreenTag(Beagle.ScreenTag.S4007S, Beagle.ScreenTag.S4007E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4012)

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_collection_policy, container, false)

        mModel = CollectionPolicyPageModel()
        mPresenter = CollectionPolicyPagePresenter(activity as BaseActivity, mModel, this, activity as CollectionInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // The host activity is also passed in as a WebViewInterface, so it must implement that
        // too; the layout's progress bar is handed over together with the WebView.
        WebViewUtil.webViewInit(activity as BaseActivity, binding.webview, activity as WebViewInterface, null, binding.webviewInfoProgressBar)

        val root = binding.root
        mPresenter.init()

        return root
    }

    /**
     * Steps back one page while the WebView has history, and only finishes the host activity once
     * it has none; with no activity attached it does nothing.
     */
    override fun backEvent() {
        activity?.run {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * The HTML is loaded as UTF-8 text with no base URL, so relative links in it have nothing to
     * resolve against; the view must already have been created, because binding is lateinit and
     * reading it earlier throws.
     */
    fun loadHtml(html: String) {
        activity?.run {
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    fun lockButton() {
        binding.buttonDetermine.isEnabled = false
    }

    fun unlockButton() {
        binding.buttonDetermine.isEnabled = true
    }
}
