/*
 * Shows one service-policy term of the registration flow in a WebView, using a model and presenter
 * bound to the layout. newInstance stores the terms type in the arguments. onCreateView inflates
 * the binding, builds the presenter with the activity-scoped LoginRegisterViewModel and prepares
 * the WebView, and only then hands the arguments to the presenter and starts it. HTML and the app
 * bar title come in through loadHtml and setHeader, and backEvent restores the member-term title
 * before popping the back stack. The host activity must be a BaseActivity that also implements
 * LoginRegisterInterface and WebViewInterface, because each is cast unchecked.
 */
package tw.com.belveren.core.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegisterServicePolicyBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.model.RegisterServicePolicyPageModel
import tw.com.belveren.core.register.presenter.RegisterServicePolicyPagePresenter
import tw.com.belveren.core.register.viewmodel.LoginRegisterViewModel
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.loadHTML
import tw.com.belveren.core.web.WebViewInterface
import v1.Beagle

class RegisterServicePolicyPageFragment : BaseFragment(), BaseFragmentBackInterface {

    /**
     * The view model is scoped to the host activity, so fragments that use this provider on the
     * same activity share one instance. It is lazy because requireActivity throws until the
     * fragment is attached.
     */
    private val mLoginRegisterViewModel: LoginRegisterViewModel by lazy {
        ViewModelProvider(requireActivity())[LoginRegisterViewModel::class.java]
    }

    //layout
    private lateinit var binding: BelverenSdkFragmentRegisterServicePolicyBinding

    //MVP Model
    private lateinit var mModel: RegisterServicePolicyPageModel
    //MVP Presenter
    private lateinit var mPresenter: RegisterServicePolicyPagePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_register_service_policy, container, false)
        
        //region MVP
        //MVP Model
        mModel = RegisterServicePolicyPageModel()
        //MVP Presenter
        mPresenter = RegisterServicePolicyPagePresenter(mModel,
                                                        this,
                                                        (activity as LoginRegisterInterface),
                                                        mLoginRegisterViewModel)
        //Binding
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        //endregion

        //initialize WebView
        WebViewUtil.webViewInit(activity as BaseActivity,
                                binding.webview,
                                activity as WebViewInterface,
                                null,
                                binding.webviewInfoProgressBar)

        var root = binding.root
        //get params
        mPresenter.setBundle(arguments)
        mPresenter.init()

        return root
    }

    /**
     * Resets the title to the member-term string before popping, because setHeader may have
     * replaced it with this term's title.
     */
    override fun backEvent() {
        //Update UI
        (activity as LoginRegisterInterface).getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_belveren_member_term), true)
        //Remove fragment
        (context as BaseActivity).supportFragmentManager.popBackStack()
    }

    /**
     * Works only after onCreateView, since the lateinit binding throws before it is assigned.
     */
    fun loadHtml(html: String) {
        binding.webview.loadHTML(html)
    }

    /**
     * The title of the term shown.
     */
    fun setHeader(title: String?) {
        (activity as LoginRegisterInterface).getAppBarUpdater().setPageTitle(title ?: "", true)
    }

    companion object {

        fun newInstance(termsTypeInt: Int): RegisterServicePolicyPageFragment {
            val fragment = RegisterServicePolicyPageFragment()
            val args = Bundle()
            // The terms type goes into arguments so it survives fragment recreation and reaches
            // the presenter through setBundle.
            args.putInt(FIELD_TERMSTYPE, termsTypeInt)
            fragment.arguments = args

            fragment.setScreenTag(Beagle.ScreenTag.S27S, Beagle.ScreenTag.S27E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A79)
            
            return fragment
        }

        val FRAGMENT_TAG_NAME = RegisterServicePolicyPageFragment::class.java.name
        /**
         * Bundle key shared by newInstance and the arguments passed to setBundle.
         */
        const val FIELD_TERMSTYPE = "FIELD_TERMSTYPE"
    }
}
