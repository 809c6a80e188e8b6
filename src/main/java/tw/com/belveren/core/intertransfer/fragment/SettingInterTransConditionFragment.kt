/*
 * Shows the inter-transfer condition settings screen, binds its view model to the layout and turns
 * the view model's events into navigation. Those events lead to the verify-instructions page, the
 * bank-select or add-credit-card activities, or one step back. Both activity launchers report back
 * by asking the view model to refresh user info and check whether it can go back. `isNeedEmail` is
 * set in onViewCreated from the previous back stack entry, and onStart reads it afterwards to pick
 * the app bar icon and decide whether to intercept the back key.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentSettingInterTransConditionBinding
import tw.com.belveren.core.intertransfer.viewmodel.SettingInterTransConditionViewModel
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.AddCredtiCardAndBindBankBonusCoordinatorActivity
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusRequest
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity

class SettingInterTransConditionFragment : BaseMVVMFragment<SettingInterTransConditionViewModel>() {

    private lateinit var mBinding: FragmentSettingInterTransConditionBinding

    private val mListener: BaseFragmentListener by lazy {
        initListener()
    }

    /**
     * Any failed cast of the host context is rethrown as a NullPointerException naming this class,
     * so a host without the listener fails on first use, in onStart.
     */
    private fun initListener(): BaseFragmentListener {
        return try {
            context as BaseFragmentListener
        } catch (e: Exception) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
    }

    private val mNavController: NavController by lazy {
        findNavController()
    }

    /**
     * The result code and data are ignored, so any return from the bank-select activity triggers a
     * refresh.
     */
    private val addSecPayToolsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mViewModel?.updateUserInfoAndCheckCanBack()
    }

    /**
     * Only a result that reports an updated payment method triggers a refresh; a null result does
     * nothing.
     */
    private val addCreditCardLauncher = AddCredtiCardAndBindBankBonusCoordinatorActivity.registerLauncher(this) { result ->
        if (result?.isUpdatePaymentMethod == true) {
            mViewModel?.updateUserInfoAndCheckCanBack()
        }
    }

    /**
     * Starts disabled and is enabled only in onStart when no email step precedes this screen. It
     * is tied to viewLifecycleOwner, so it is removed with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // The flag is written before popping, while the previous entry still exists, so that
            // destination can tell it was reached by back from here.
            mNavController.previousBackStackEntry?.savedStateHandle?.set("FIELD_CHECK_EMAIL_OR_SEC_PAY_TOOL_BACK", true)
            mNavController.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_inter_trans_condition, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        // For example, arriving from keyInEmailFragment gives true, so onStart shows the left
        // arrow and leaves the back key alone. Any other previous destination, or none, gives
        // false.
        mViewModel?.isNeedEmail = mNavController.previousBackStackEntry?.destination?.id == R.id.keyInEmailFragment
        observeNextPage()
    }

    override fun onStart() {
        super.onStart()
        val appBarUpdater = mListener.getAppBarUpdater()
        // With a null view model, `!= false` is true, so the left-arrow icon is chosen.
        if (mViewModel?.isNeedEmail != false) {
            appBarUpdater.setPageTitle("", R.drawable.ic_arrow_left_grey900)
        } else {
            appBarUpdater.setPageTitle("", R.drawable.ic_close)
        }
        appBarUpdater.setBackgroundResId(R.color.belveren_sdk_gray_fafafa)

        // 需要 Email 時不攔截返回鍵
        if (mViewModel?.isNeedEmail == true) return
        onBackPressedCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        // Called without an argument, this replaces the gray background set in onStart for as long
        // as the screen is hidden.
        mListener.getAppBarUpdater().setBackgroundResId()
    }

    private fun observeNextPage() {
        // With a null view model no events are observed, so none of the navigation below can
        // happen.
        mViewModel?.let { vm ->
            observeLifeCycle(vm.clickVerifyInstructions) {
                mNavController.navigate(R.id.actionToVerifyInstructions)
            }
            // 前往 新增二代認證工具
            observeLifeCycle(vm.nextPageToAddACL) {
                AccountLinkBankSelectActivity.launchActivity(requireActivity(), AddAclFunction.SECOND_PAY_TOOL, null, addSecPayToolsLauncher)
                requireActivity().overridePendingTransition(R.anim.slide_in_from_right_to_left, R.anim.no_change)
            }

            // 前往 新增信用卡
            observeLifeCycle(vm.nextPageToAddCreditCard) {
                addCreditCardLauncher.launch(BindBonusRequest())
                requireActivity().overridePendingTransition(R.anim.slide_in_from_right_to_left, R.anim.no_change)
            }

            observeLifeCycle(vm.backEvent) {
                mNavController.navigateUp()
            }
        }
    }

    companion object {

        const val FIELD_DATA = "FIELD_DATA"

        fun newInstance(): SettingInterTransConditionFragment {
            return SettingInterTransConditionFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
