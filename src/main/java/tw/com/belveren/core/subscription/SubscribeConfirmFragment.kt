/*
 * Shows the subscription confirmation screen and turns view model events into navigation and
 * activity launches. The string navigation argument is pushed into the view model on creation, and
 * again when a reload is requested. A top-up reloads at once, while the add-payment flow sets a
 * flag in the fragment arguments that is consumed on the next resume. Observed events open the
 * terms screen, open a result screen with the response, or start security verification, whose OK
 * result confirms the subscription. Terms agreement comes back through the back-stack entry's
 * saved state under "FIELD_AGREE".
 */
package tw.com.belveren.core.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentSubscribeConfirmBinding
import tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType

/**
 * Key in the fragment arguments marking that subscription data must be reloaded on the next
 * resume.
 */
const val FIELD_IS_NEED_RELOAD = "FIELD_IS_NEED_RELOAD"

class SubscribeConfirmFragment : BaseMVVMFragment<SubscribeConfirmViewModel>() {

    private lateinit var binding: FragmentSubscribeConfirmBinding

    private val mSubscriptionData by navArgs<SubscribeConfirmFragmentArgs>()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Only RESULT_OK confirms the subscription, so a cancelled
     * verification leaves it unconfirmed.
     */
    val mVerifyResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            mViewModel?.confirmSubscribe()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the view model already holds the data when the binding is
        // attached.
        setSubscriptionData()
    }

    private fun setSubscriptionData() {
        mViewModel?.setData(mSubscriptionData.data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding's lifecycle owner is the view's, so bound LiveData stops updating when the
        // view is destroyed even though the fragment lives on.
        binding = FragmentSubscribeConfirmBinding.inflate(inflater, container, false).apply {
            viewModel = mViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observe()
        observeNextPage()
        observeSavedStateHandle()

        // Back presses go to the view model instead of popping the back stack. Tying the callback
        // to the view lifecycle removes it together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            mViewModel?.changePage(false)
        }
    }

    override fun onResume() {
        super.onResume()
        checkIsNeedReload()
    }

    private fun checkIsNeedReload() {
        // Reloads only once, because the flag is removed after use and later resumes skip the
        // reload.
        if (arguments?.getBoolean(FIELD_IS_NEED_RELOAD) == true) {
            setSubscriptionData()
            arguments?.remove(FIELD_IS_NEED_RELOAD)
        }
    }

    private fun initView() {
        binding.paymentSelectView.apply {
            // Adding a payment method only marks a reload, which checkIsNeedReload performs when
            // the screen resumes; a top-up reloads immediately.
            onAddPaymentMethodListener = {
                arguments?.putBoolean(FIELD_IS_NEED_RELOAD, true)
            }
            onTopUpListener = {
                setSubscriptionData()
            }
        }
    }

    fun observe() {
        mViewModel?.backEvent?.let { backEvent ->
            observeLifeCycle(backEvent) {
                requireActivity().finish()
            }
        }
    }

    override fun onSetupToolBar(
        toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,
        baseActivityViewModel: BaseActivityViewModel
    ) {
        toolbarLayoutModel.postValue(
            ToolbarLayoutModel(
                toolBarTitle = getString(R.string.title_subscription_confirm)
            )
        )

    }

    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        return alertDialogModel.apply {
            // The right button closes the whole host activity.
            rightBtnClickListener = { _, _ ->
                requireActivity().finish()
            }
        }
    }


    fun observeNextPage() {
        mViewModel?.let { viewModel ->
            // 付款頁申辦成功頁轉換事件
            observeLifeCycle(viewModel.nextPage) {
                it?.let { res ->
                    val bundle = Bundle()
                    bundle.putSerializable("RESULT_DATA", res)
                    // A successful response goes through the success action and any other goes to
                    // the generic result screen; both receive it under "RESULT_DATA".
                    findNavController().navigate(if (res.isSuccess) R.id.actionToResultSuccess else R.id.resultFragment, bundle)

                }
            }

            // 轉換至協議書頁面
            observeLifeCycle(viewModel.onTermsClick) {
                // Only the action id is taken from the directions; the terms type and HTML travel
                // in a separate bundle.
                val termsBundle = SubscribeConfirmFragmentDirections.actionToTermsFragment()
                findNavController().navigate(
                    termsBundle.actionId, bundleOf(
                        "FIELD_TERMS_TYPE" to mViewModel?.termsType?.value,
                        "FIELD_TERMS_HTML" to mViewModel?.termsHTML
                    )
                )
            }

            // 身分驗證，成功後確認訂閱
            observeLifeCycle(viewModel.onVerifySecurity) {
                VerifySecurityActivity.launchActivityForResult(
                    this,
                    mVerifyResultLauncher,
                    VerifySecurityType.Common
                )
            }
        }
    }

    fun observeSavedStateHandle() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            observeLifeCycle(savedStateHandle.getLiveData<Boolean>("FIELD_AGREE")) { isAgree ->
                mViewModel?.isTermsAgreed?.value = isAgree
            }
            savedStateHandle.remove<Boolean>("FIELD_AGREE")
        }
    }
}
