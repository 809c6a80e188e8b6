/*
 * Shows the accessible-function screen and turns one-shot events from AccessibleFunctionViewModel
 * into actions. Those actions are a security check before the payment-code screen, the scanner, a
 * contact-service bottom sheet, payment settings, or closing the activity. The view model is
 * initialised with the user's permissions before the binding and observers are set up.
 * Verification results come back through a launcher registered in onCreate. Bottom-sheet picks
 * return through onSelectBottomSheetItem, which matches the chosen item by its label text.
 */
package tw.com.belveren.core.accessible.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.FragmentAccessibleFunctionBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.intertransfer.helper.TransferHelper
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.ui.setToolbarPadding
import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem
import tw.com.belveren.core.ui.bottomsheet.IosBottomSheetFragment
import tw.com.belveren.core.ui.model.ToolbarLayoutModel
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.web.view.WebViewActivity

class AccessibleFunctionFragment : BaseMVVMFragment<AccessibleFunctionViewModel>(),
    IosBottomSheetFragment.Listener {
    private lateinit var mBinding: FragmentAccessibleFunctionBinding
    /**
     * Request code attached to the contact-service sheet, so onSelectBottomSheetItem ignores
     * selections that carry any other code.
     */
    private val REQ_CODE_TO_CONTACT_SERVICE: Int = 999
    /**
     * Assigned in onCreate, because registerForActivityResult has to run before the fragment is
     * started and cannot wait for an event.
     */
    private lateinit var mVerifyResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Origin tag passed to BelverenFunctionEntry.goToScanner to mark this screen as the
        // caller.
        const val FROM_ACCESSIBLE_FUNCTION_FRAGMENT = "FROM_ACCESSIBLE_FUNCTION_FRAGMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setVerifyResultLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_accessible_function,
            container,
            false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initView and setObserve, so the model is initialised by the time the layout
        // binds to it and the observers attach.
        mViewModel?.init(UserPermissions(requireActivity()))
        initView()
        setObserve()
    }

    private fun initView() {
        // Using the view's lifecycle stops LiveData-driven layout updates when the view is
        // destroyed, even if the fragment itself stays on the back stack.
        mBinding.lifecycleOwner = this.viewLifecycleOwner
        mBinding.viewModel = mViewModel
        mBinding.toolbar.setToolbarPadding()
    }

    override fun onSetupToolBar(
        toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,
        baseActivityViewModel: BaseActivityViewModel
    ) {
        // This screen draws its own toolbar, padded in initView, so the shared activity toolbar is
        // hidden.
        toolbarLayoutModel.postValue(
            ToolbarLayoutModel(isToolBarVisible = false)
        )
    }

    private fun setObserve() {
        mViewModel?.let { viewModel ->
            observeLifeCycle(viewModel.paymentCodeEvent) {
                // The payment code is gated behind security verification, and the outcome is
                // handled by the launcher set up in setVerifyResultLauncher.
                mVerifyResultLauncher.launch(
                    Intent(requireContext(), VerifySecurityActivity::class.java).apply {
                        putExtra(
                            "FIELD_VERIFY_TYPE",
                            VerifySecurityType.Common
                        )
                    }
                )
            }

            observeLifeCycle(viewModel.scannerEvent) {
                // The cast requires the host activity to be a BaseActivity, and any other host
                // throws ClassCastException.
                BelverenFunctionEntry.goToScanner(
                    requireActivity() as BaseActivity,
                    FROM_ACCESSIBLE_FUNCTION_FRAGMENT
                )
            }

            observeLifeCycle(viewModel.contactServiceEvent) {
                // Each item pairs a label shown to the user with a value used on selection: the
                // support email, a form URL read from app config under CustomerServiceForm, and
                // the service phone number.
                ArrayList<BottomSheetItem>().apply {
                    add(
                        BottomSheetItem(
                            BelveRenCoreInjects.getString(R.string.pp_sdk_customer_service_email),
                            value = "support@service.example"
                        )
                    )
                    add(
                        BottomSheetItem(
                            BelveRenCoreInjects.getString(R.string.pp_sdk_customer_service_form),
                            value = AppConfigFactory(requireActivity()).getText("CustomerServiceForm")
                        )
                    )
                    add(
                        BottomSheetItem(
                            BelveRenCoreInjects.getString(R.string.pp_sdk_call_customer_server),
                            value = BelveRenCoreInjects.getString(R.string.pp_sdk_service_phone_number)
                        )
                    )
                    // The sheet gets an empty title and request code 999. The listener is set
                    // explicitly before the sheet is shown on the activity's fragment manager,
                    // with the class name as its tag.
                    IosBottomSheetFragment.newInstance(
                        "",
                        this,
                        true,
                        REQ_CODE_TO_CONTACT_SERVICE
                    ).also {
                        it.setListener(this@AccessibleFunctionFragment)
                        it.show(requireActivity().supportFragmentManager, it.javaClass.simpleName)
                    }
                }
            }

            observeLifeCycle(viewModel.exitEvent) {
                requireActivity().finish()
            }

            observeLifeCycle(viewModel.goToPaymentSetting) {
                // Finishing straight after starting the settings activity swaps this activity for
                // it instead of leaving it on the back stack.
                PaymentSettingActivity.onStartActivity(
                    requireActivity()
                )
                requireActivity().finish()
            }
        }
    }

    private fun setVerifyResultLauncher() {
        mVerifyResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // checkIsAbleToTransfer runs in a coroutine; lifecycleScope keeps navigate on
                    // the main thread and is cancelled when the fragment is destroyed.
                    lifecycleScope.launch {
                        // Navigation happens only when the transfer check returns true; a false
                        // result does nothing further here, and so does any result code other than
                        // RESULT_OK.
                        if (TransferHelper.checkIsAbleToTransfer(requireContext())) {
                            val action =
                                AccessibleFunctionFragmentDirections.actionToAccessiblePaymentCodeFragment()
                            mNavController.navigate(action)
                        }
                    }
                }
            }
    }

    /**
     * Lazy, so the controller is looked up on the first navigation, when the fragment is attached
     * to its NavHost.
     */
    private val mNavController by lazy {
        findNavController()
    }

    override fun onSelectBottomSheetItem(reqCode: Int, data: BottomSheetItem) {
        if (reqCode == REQ_CODE_TO_CONTACT_SERVICE) {
            // Items are matched by label text, so each branch must use the same resource string
            // that built the sheet, and a label with no match is silently ignored.
            when (data.label) {
                BelveRenCoreInjects.getString(R.string.pp_sdk_call_customer_server) -> {
                    // Hyphens are stripped before dialling, so for example 02-1234-5678 becomes
                    // 0212345678.
                    IntentUtil.callPhone(
                        requireActivity(),
                        data.value.toString().replace("-", "")
                    )
                }

                BelveRenCoreInjects.getString(R.string.pp_sdk_customer_service_email) -> {
                    // This branch opens the fixed support address directly rather than reading
                    // data.value.
                    IntentUtil.openEmail(
                        requireActivity(),
                        "support@service.example"
                    )
                }

                BelveRenCoreInjects.getString(R.string.pp_sdk_customer_service_form) -> {
                    // Launched on the main dispatcher; the form URL from the item value is first
                    // passed through WebViewUtil.webViewTransferUrl before the web view opens.
                    MainScope().launch {
                        WebViewActivity.onStartActivity(
                            requireActivity(),
                            BelveRenCoreInjects.getString(R.string.pp_sdk_customer_service_form),
                            WebViewUtil.webViewTransferUrl(data.value.toString())
                        )
                    }
                }
            }
        }
    }
}
