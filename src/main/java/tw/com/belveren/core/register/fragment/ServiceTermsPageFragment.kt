/*
 * Shows one service-terms document in a WebView. newInstance stores a term type and a title in the
 * arguments and sets tracking screen tags. onCreateView inflates the layout, enables JavaScript on
 * the WebView, hands the arguments to ServiceTermsPagePresenter and runs its init. The presenter
 * holds this fragment, and loadHtml is the path by which HTML reaches the WebView. initWebView
 * runs before setBundle and init, so any HTML loaded during them is rendered with JavaScript
 * already on. The host activity must be both a BaseActivity and a ServiceTermsInterface.
 */
package tw.com.belveren.core.register.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentServiceTermsBinding
import tw.com.belveren.core.register.ServiceTermsInterface
import tw.com.belveren.core.register.presenter.ServiceTermsPagePresenter
import tw.com.belveren.core.util.loadHTML
import v1.Beagle

class ServiceTermsPageFragment : BaseFragment() {

    companion object {
        val FRAGMENT_TAG_NAME = ServiceTermsPageFragment::class.java.name
        /**
         * Argument keys under which newInstance stores the term type and the title.
         */
        const val FIELD_TERM_TYPE = "filed_term_type"
        const val FIELD_TERM_TITLE = "field_term_title"

        /**
         * termType is stored as an Int and termTitle as a String in a fresh Bundle.
         */
        fun newInstance(termType: Int, termTitle: String): ServiceTermsPageFragment {
            val fragment = ServiceTermsPageFragment()
            val bundle = Bundle()
            bundle.putInt(FIELD_TERM_TYPE, termType)
            bundle.putString(FIELD_TERM_TITLE, termTitle)
            fragment.arguments = bundle

            /*埋點設定*/
            fragment.setScreenTag(Beagle.ScreenTag.S6011S, Beagle.ScreenTag.S6011E)

            /*埋點設定*/
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A6046)

            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentServiceTermsBinding
    private lateinit var mPresenter: ServiceTermsPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_service_terms,
            container,
            false
        )
        var mActivity = activity as BaseActivity
        val mServiceTermsInterface = activity as ServiceTermsInterface
        mPresenter = ServiceTermsPagePresenter(mActivity, this, mServiceTermsInterface)
        initWebView()
        var view = binding.root
        // arguments can be null for an instance made without newInstance, and it is passed on as
        // it is.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }

    /**
     * The annotation silences the lint warning that enabling JavaScript raises.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        binding.webview.settings.javaScriptEnabled = true
    }

    fun loadHtml(html: String) {
        // Only forwards the string to the loadHTML extension; binding is lateinit, so a call
        // before onCreateView throws UninitializedPropertyAccessException.
        binding.webview.loadHTML(html)
    }
}
