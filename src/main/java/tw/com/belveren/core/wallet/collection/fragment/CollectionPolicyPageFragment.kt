/*
 * Shows the collection policy page in a WebView. onCreateView wires the model, presenter and
 * binding, sets up the WebView through WebViewUtil with the host as WebViewInterface, and then
 * calls the presenter's init. loadHtml, lockButton and unlockButton let callers change the page
 * content and the button flag. All three need onCreateView to have run first, because binding and
 * mModel are lateinit. As a BaseFragmentBackInterface, it steps back through the WebView history
 * on a back press before it closes the activity.
 */
package tw.com.belveren.core.wallet.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionPolicyBinding
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.model.CollectionPolicyPageModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionPolicyPagePresenter
import tw.com.belveren.core.web.WebViewInterface
import v1.Beagle

class CollectionPolicyPageFragment : BaseFragment(), BaseFragmentBackInterface {

    private lateinit var binding: BelverenSdkFragmentCollectionPolicyBinding
    private lateinit var mModel: CollectionPolicyPageModel
    private lateinit var mPresenter: CollectionPolicyPagePresenter

    companion object {
        val FRAGMENT_TAG_NAME: String = CollectionPolicyPageFragment::class.java.name
        fun newInstance(): CollectionPolicyPageFragment{
            val args = Bundle()
            val fragment = CollectionPolicyPageFragment()
            fragment.arguments = args
            // Registers this page's pair of Beagle screen tags through setScreenTag.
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
        // The WebView is set up before the presenter's init runs. The host must also implement
        // WebViewInterface, or this cast throws.
        WebViewUtil.webViewInit(activity as BaseActivity, binding.webview, activity as WebViewInterface, null, binding.webviewInfoProgressBar)
        val rootView = binding.root
        mPresenter.init()
        return rootView
    }

    /**
     * Acts only when the host is a WebViewInterface. A back press first steps back through the
     * WebView history and finishes the activity only when there is no history left. With any other
     * host it does nothing.
     */
    override fun backEvent() {
        if (activity is WebViewInterface) {
            if (binding.webview.canGoBack()) return binding.webview.goBack() //有返回再按返回
            activity?.finish()
        }
    }

    fun loadHtml(html: String?) {
        // Loads the string as HTML, with UTF-8 declared in the MIME type. The null encoding means
        // the data is not read as base64.
        binding.webview.loadData(html, "text/html; charset=UTF-8", null)
    }

    fun lockButton() {
        // Clears the model's buttonEnable flag. Call this only after onCreateView, since mModel is
        // lateinit.
        mModel.buttonEnable.set(false)
    }

    fun unlockButton() {
        // Sets buttonEnable back to true, undoing lockButton. It has the same onCreateView
        // precondition.
        mModel.buttonEnable.set(true)
    }
}
