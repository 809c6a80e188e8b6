/*
 * Shows a terms page for the user to agree to again. The fragment builds a model and a presenter
 * and binds both to the layout, then shows in a web view the HTML that the presenter passes back
 * through setTerms. The host activity must implement Listener, which supplies the network process,
 * the app bar updater and the finish callback. Arguments come from newInstance, and the presenter
 * receives them before init runs.
 */
package tw.com.belveren.core.register.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentReAgreeServiceTermsBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.register.model.ReAgreeServiceTermsPageModel
import tw.com.belveren.core.register.presenter.ReAgreeServiceTermsPagePresenter
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.WebViewInterface
import v1.Beagle

class ReAgreeServiceTermsPageFragment : BaseFragment(), ReAgreeServiceTermsPagePresenter.ViewI {

    private lateinit var binding : BelverenSdkFragmentReAgreeServiceTermsBinding

    private lateinit var mModel : ReAgreeServiceTermsPageModel
    private lateinit var mPresenter : ReAgreeServiceTermsPagePresenter
    private lateinit var listener: Listener

    /**
     * If the host doesn't implement Listener, the cast fails and the exception is logged. The
     * lateinit check below then throws, so attachment never completes without a listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            listener = context as Listener
        }catch (e: Exception){
            logger.exceptionLog(e)
        }
        if (!::listener.isInitialized)
            throw NullPointerException("${javaClass.name} listener is null.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_re_agree_service_terms, container, false)
        mModel = ReAgreeServiceTermsPageModel()
        // The presenter gets this fragment as its view, so its setTerms and
        // finishReAgreeServiceTerms calls land in this class.
        mPresenter = ReAgreeServiceTermsPagePresenter(PrefsDataSource,mModel,this,listener.aquireNetworkApiProcess())

        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // Both casts throw ClassCastException if the host activity is not both a BaseActivity and
        // a WebViewInterface.
        WebViewUtil.webViewInit(activity as BaseActivity,
            binding.webview, activity as WebViewInterface,null,binding.webviewInfoProgressBar)

        val rootView = binding.root

        // requireArguments throws IllegalStateException when the fragment has no arguments, which
        // happens if it was not built through newInstance. The title below reads mModel.termsType
        // only after this call.
        mPresenter.setBundle(requireArguments())

        listener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(mModel.termsType.titleResId),true)
        // init is called last, after the bindings, the web view setup and the page title are all
        // in place.
        mPresenter.init()
        return rootView
    }

    fun loadHtml(html: String){
        // Loads the markup directly as UTF-8 HTML data rather than fetching it from a URL.
        binding.webview.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
    }

    override fun setTerms(resDecObj: ResGetMemberTerms) {
        // Called back by the presenter, and the member terms HTML replaces whatever the web view
        // showed before.
        loadHtml(resDecObj.memberTerms)
    }

    override fun finishReAgreeServiceTerms() {
        listener.finishReAgreeServiceTerms()
    }

    interface Listener : BaseFragmentListener{
        fun finishReAgreeServiceTerms()
    }

    companion object {
        val FRAGMENT_TAG_NAME = ReAgreeServiceTermsPageFragment::class.java.name
        const val FIELD_TERMS_TYPE = "field_termsType"

        /**
         * The TermsType is stored as a Serializable under FIELD_TERMS_TYPE, and onCreateView hands
         * this bundle to the presenter.
         */
        fun newInstance(termsType: TermsType): ReAgreeServiceTermsPageFragment{
            val fragment = ReAgreeServiceTermsPageFragment()
            val bundle = Bundle()
            bundle.putSerializable(FIELD_TERMS_TYPE, termsType)
            fragment.arguments = bundle
            fragment.setScreenTag(Beagle.ScreenTag.S27S, Beagle.ScreenTag.S27E)
            return fragment
        }
    }
}
