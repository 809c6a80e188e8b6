/*
 * Shows instructions for the second payment tool: a WebView loads a page from app config, and a
 * confirm button opens payment settings. onCreateView inflates the layout and sets up the WebView.
 * onViewCreated starts the view model fetch, observes its result, loads the URL and wires the
 * button. The button's enabled state follows the view model's isGotBindToolHistory flag.
 * Confirming starts PaymentSettingActivity for the second pay tool and closes the host activity.
 */
package tw.com.belveren.core.other.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.FragmentSecondPayToolInstructionsBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.other.presenter.SecPayToolIntroduceViewModel
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.ui.model.ToolbarLayoutModel
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.WebViewInterface

class SecPayToolIntroduceFragment: BaseMVVMFragment<SecPayToolIntroduceViewModel>() {
    private lateinit var binding: FragmentSecondPayToolInstructionsBinding
    companion object{
        val FRAGMENT_TAG_NAME: String = SecPayToolIntroduceFragment::class.java.name

        @JvmStatic
        fun newInstance(): SecPayToolIntroduceFragment {
            return SecPayToolIntroduceFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_second_pay_tool_instructions, container, false)

        // The host activity must be both BaseActivity and WebViewInterface, and the null argument
        // is passed through unchanged.
        WebViewUtil.webViewInit(
            activity as BaseActivity,
            binding.webView,
            activity as WebViewInterface, null,
            binding.webviewInfoProgressBar
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If mViewModel is null, nothing is fetched or observed, and the button keeps its state
        // from the layout.
        mViewModel?.getSecPayTool()
        // Each emitted value sets the button's enabled state, so a false value later disables it
        // again.
        mViewModel?.isGotBindToolHistory?.let { gotBindToolHistory ->
            observeLifeCycle(gotBindToolHistory) { isGetBindToolHistory ->
                binding.btnConfirm.isEnabled = isGetBindToolHistory
            }
        }
        // Work in lifecycleScope is cancelled when the fragment is destroyed, so the load never
        // reaches a dead view.
        lifecycleScope.launch {
            // The raw URL is read from app config by key and passed through webViewTransferUrl
            // before it is loaded.
            val url = WebViewUtil.webViewTransferUrl(
                AppConfigFactory(requireContext()).getText("FISCTransferRequirementURL")
            )
            binding.webView.loadUrl(url)
        }
        binding.btnConfirm.setOnClickListener {
            //進入設定格主頁面＋關閉該頁面
            PaymentSettingActivity.startActivityBySetSecondPayTool(
                requireActivity(),
                AddAclFunction.SECOND_PAY_TOOL
            )
            // Finishing the host activity removes this page, so Back from payment settings does
            // not return here.
            requireActivity().finish()
        }
    }

    override fun onSetupToolBar(
        toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,
        baseActivityViewModel: BaseActivityViewModel
    ) {
        // postValue hands the toolbar model over to the main thread, so the title shows up on a
        // later frame rather than right away.
        toolbarLayoutModel.postValue(
            ToolbarLayoutModel(
                toolBarTitle = BelveRenCoreInjects.getString(R.string.pp_sdk_verify_instructions),
            )
        )
    }
}
