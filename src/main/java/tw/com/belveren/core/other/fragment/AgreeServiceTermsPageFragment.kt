/*
 * Shows a service-terms page in a WebView and keeps its confirm button disabled until the user
 * ticks the approval checkbox. The fragment hands the finance service data from its arguments to
 * the view model. It then reacts to the view model's LiveData: it puts the title into the host
 * toolbar, loads HTML or a URL into the WebView, shows an alert asking for a second payment tool,
 * and opens the finance service either inside the page or in an outside browser. The host activity
 * is cast to BaseActivity, WebViewInterface and FinanceServiceInterface, so it must be all three.
 */
package tw.com.belveren.core.other.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkFragmentAgreeServiceTermsBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.other.FinanceServiceData
import tw.com.belveren.core.other.FinanceServiceInterface
import tw.com.belveren.core.other.presenter.AgreeServiceTermsPageViewModel
import tw.com.belveren.core.other.presenter.AgreeServiceTermsPageViewModel.ActionOpenFinanceService
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.loadHTML
import tw.com.belveren.core.web.WebViewInterface
import v1.Beagle

class AgreeServiceTermsPageFragment: BaseMVVMFragment<AgreeServiceTermsPageViewModel>() {

    private lateinit var binding: BelverenSdkFragmentAgreeServiceTermsBinding

    /**
     * Built lazily because requireActivity() only works once the fragment is attached; its first
     * use is initData during onCreateView.
     */
    private val appConfigFactory: AppConfigFactory by lazy {
        AppConfigFactory(requireActivity())
    }

    //region Core
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_agree_service_terms,
            container,
            false
        )
        // The activity is cast both to BaseActivity and to WebViewInterface here, so a host that
        // is not both throws a ClassCastException before the view exists.
        WebViewUtil.webViewInit(
            activity = activity as BaseActivity,
            mWebview = binding.webview,
            mInterface = activity as WebViewInterface,
            null,
            progressBar = binding.webviewInfoProgressBar
        )
        // The view model gets its data here, before onViewCreated registers the observers that
        // push its output into the WebView and toolbar.
        initData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        // The button is disabled again on each view creation, so a recreated view never starts
        // with it enabled; only a checked checkbox enables it.
        lockButton()
        binding.buttonDetermine.setOnClickListener { mViewModel?.userApproveTerms() }
        binding.cbApprove.setOnCheckedChangeListener { _, isChecked -> onCheckBox(isCheckBox = isChecked) }

        mViewModel?.apply {
            observeLifeCycle(termsTitle) { newTitle ->
                mBaseActivityViewModel?.toolbarLayoutModel?.let {
                    it.value?.apply {
                        mBaseActivityViewModel?.toolbarLayoutModel?.postValue(this.apply {
                            toolBarTitle = newTitle
                        })
                    }
                }
            }
            observeLifeCycle(termHtml) { loadHtml(it) }
            observeLifeCycle(termUrl) { loadUrl(it) }
            observeLifeCycle(isNeedShowSettingSecPayToolsAlert) { isShow ->
                if (isShow == true) {
                    showNeedHasSecPayToolAlert()
                }
            }
            // A null action is ignored, and any action other than the two handled here does
            // nothing.
            observeLifeCycle(actionOpenFinanceServiceLiveData) {
                if (it == null) return@observeLifeCycle
                when (it.actionOpenFinanceService) {
                    ActionOpenFinanceService.IN_PAGE_WEB_VIEW -> openInPageWebView(
                        appTitle = AppConfigFactory(requireActivity()).getText("FinancialServicesBidTitle"),
                        it.url
                    )
                    ActionOpenFinanceService.ON_OUTSIDE_BROWSER -> openOnBrowser(it.url)
                    else -> {}
                }
            }
        }
    }
    //endregion

    //region Private function
    private fun initData() {
        // With no arguments bundle, setBundle is never called and the view model receives no data
        // or config.
        arguments?.apply {
            mViewModel?.setBundle(getSerializableObject(
                name = FIELD_FINANCE_SERVICE_DATA,
                clazz = FinanceServiceData::class.java
            ), appConfigFactory)
        }
    }

    private fun loadUrl(url: String) {
        binding.webview.loadUrl(url)
    }

    private fun loadHtml(html: String) {
        binding.webview.loadHTML(html)
    }

    /**
     * A176 is tagged on every toggle, while A6067 is tagged only when the box becomes checked.
     */
    private fun onCheckBox(isCheckBox: Boolean) {
        if (isCheckBox) {
            unlockButton()
            tag(Beagle.ActionTag.A6067)
        } else {
            lockButton()
        }
        tag(Beagle.ActionTag.A176)
    }

    fun unlockButton() {
        with(binding) {
            buttonDetermine.isEnabled = true
        }
    }

    fun lockButton() {
        with(binding) {
            buttonDetermine.isEnabled = false
        }
    }

    private fun showNeedHasSecPayToolAlert() {
        val context = requireContext()
        // The message is HTML from the string resources, and tapping the positive button sends the
        // user to the host's verification flow.
        AlertUtil.showMessageByHtml(
            context = context,
            messageHtml = BelveRenCoreInjects.getString(R.string.pp_sdk_bind_two_payment_tools_required),
            positiveButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_know)
        ) { dialog, which -> openInSecPayToolIntroduction() }
    }

    private fun openInPageWebView(appTitle: String, url: String) {
        (activity as WebViewInterface).onPageWebView(appTitle, url)
    }

    private fun openOnBrowser(url: String) {
        // Opens the URL without an alert and passes a callback that finishes the host activity.
        IntentUtil.openWebView(
            ctx = requireActivity(),
            url = url,
            hasAlert = false,
            { requireActivity().finish() }
        )
    }

    /**
     * The activity is cast to FinanceServiceInterface here, so a host without that interface fails
     * when the alert button is tapped.
     */
    private fun openInSecPayToolIntroduction() {
        (activity as FinanceServiceInterface).onInterVerify()
    }
    //endregion

    companion object {

        const val FIELD_FINANCE_SERVICE_DATA = "field_finance_service_data"

        fun newInstance(financeServiceData: FinanceServiceData): AgreeServiceTermsPageFragment =
            AgreeServiceTermsPageFragment()
                .apply {
                    // The data is stored as a Serializable under FIELD_FINANCE_SERVICE_DATA, the
                    // same key that initData reads back.
                    arguments = Bundle().apply {
                        putSerializable(
                            FIELD_FINANCE_SERVICE_DATA, financeServiceData
                        )
                    }
                    // The screen start and end tags are attached when the fragment is created,
                    // before it is shown.
                    setScreenTag(screenTagStart = Beagle.ScreenTag.S69S, screenTagEnd = Beagle.ScreenTag.S69E)
                    (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A175)
                }
        /**
         * The fully qualified class name serves as the tag for finding this fragment.
         */
        val FRAGMENT_TAG_NAME = AgreeServiceTermsPageFragment::class.java.name
    }
}
