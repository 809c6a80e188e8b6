/*
 * Shows the upgrade-complete screen by wiring an MVP model and presenter into a data-bound layout.
 * It offers two follow-ups, adding a receiving bank account or adding a credit card. Each is
 * launched for a result, and a successful result finishes the host activity. System back and the
 * right-side event both raise a confirmation dialog whose confirm button also finishes the
 * activity. The presenter is built in onCreateView and receives the fragment arguments before
 * init, while the result launchers are registered in onViewCreated.
 */
package tw.com.belveren.core.upgrade.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentRightEventInterface
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentUpgradeCompleteBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.AddCredtiCardAndBindBankBonusCoordinatorActivity
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusRequest
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.upgrade.UserUpgradeInterface
import tw.com.belveren.core.upgrade.model.UpgradeCompletePageModel
import tw.com.belveren.core.upgrade.presenter.UpgradeCompletePagePresenter

import v1.Beagle

class UpgradeCompletePageFragment : BaseFragment(), BaseFragmentRightEventInterface {
    /**
     * These are all assigned in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BelverenSdkFragmentUpgradeCompleteBinding
    private lateinit var mModel: UpgradeCompletePageModel
    private lateinit var mPresenter: UpgradeCompletePagePresenter

    companion object {
        val FRAGMENT_TAG_NAME: String = UpgradeCompletePageFragment::class.java.name
        const val FIELD_NEXT_STEP_FLOW_TYPE = "field_nextStepFlowType"
        /**
         * The flow type is stored as a Serializable argument under FIELD_NEXT_STEP_FLOW_TYPE, and
         * later handed to the presenter through setBundle(arguments). The screen is also tagged
         * with S26S and S26E.
         */
        fun newInstance(nextStepFlowType: NextStepFlowType): UpgradeCompletePageFragment {
            val frag = UpgradeCompletePageFragment()
            val args = Bundle()
            args.putSerializable(FIELD_NEXT_STEP_FLOW_TYPE, nextStepFlowType)
            frag.arguments = args
            frag.setScreenTag(Beagle.ScreenTag.S26S, Beagle.ScreenTag.S26E)
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Get binding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_upgrade_complete,
            container,
            false
        )

        // Get MVP
        mModel = UpgradeCompletePageModel()
        // The host activity must be both a BaseActivity and a UserUpgradeInterface, otherwise
        // these casts throw ClassCastException.
        mPresenter = UpgradeCompletePagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as UserUpgradeInterface
        )

        // Set binding
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        // While active, it replaces the default back behaviour with the skip confirmation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showSkipFinanceFlowAlert()
        }

        val view = binding.root

        // Init
        mPresenter.setBundle(arguments)
        // setBundle is called first, so the arguments are already handed over when init runs.
        mPresenter.init()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 新增收款帳戶完成後，回到上一頁回到主頁
        val accountLinkBankLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only a returned AddPaymentMethodResult with isSuccess set finishes the activity.
                // A cancelled result or missing data leaves this page open.
                it.data?.getSerializableObject(
                    "PAYMENT_RESULT",
                    AddPaymentMethodResult::class.java
                )
                    ?.let { result ->
                        if (result.isSuccess) requireActivity().finish()
                    }
            }
        // 新增信用卡完成後，回到上一頁回到主頁
        val addCredtiCardAndBindBankBonusCoordinatorLauncher =
            AddCredtiCardAndBindBankBonusCoordinatorActivity.registerLauncher(this) { result ->
                result?.let {
                    // The comparison with true treats a null isUpdatePaymentMethod as not updated,
                    // so the page stays.
                    if (result.isUpdatePaymentMethod == true) {
                        requireActivity().finish()
                    }
                }
            }
        // The passed empty list is the only list data given to the bank selection screen from
        // here.
        binding.btnAddAcl.setOnClickListener {
            AccountLinkBankSelectActivity.launchActivity(
                requireContext(),
                AddAclFunction.ADD_PAYMENT,
                emptyList(),
                accountLinkBankLauncher
            )

            Beagle.ActionTag.A76.tag()
        }
        binding.btnAddCreditCard.setOnClickListener {
            addCredtiCardAndBindBankBonusCoordinatorLauncher.launch(
                BindBonusRequest(null, true)
            )
            Beagle.ActionTag.A77.tag()
        }
    }

    /**
     * The right-side event reuses the same confirmation as a back press.
     */
    override fun rightEvent() {
        showSkipFinanceFlowAlert()
    }

    /**
     * Confirming finishes the whole activity, not just this fragment. The considering button gets
     * an empty listener, so that choice takes no action here.
     */
    private fun showSkipFinanceFlowAlert() {
        AlertUtil.show(
            requireActivity(),
            BelveRenCoreInjects.getString(R.string.pp_sdk_skip_finance_verify_flow),
            BelveRenCoreInjects.getString(R.string.pp_sdk_skip_finance_verify_flow_msg),
            BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_skip),
            DialogInterface.OnClickListener { _, _ ->
                requireActivity().finish()
            }, BelveRenCoreInjects.getString(R.string.pp_sdk_considering),
            DialogInterface.OnClickListener { _, _ -> }
        )
    }
}
