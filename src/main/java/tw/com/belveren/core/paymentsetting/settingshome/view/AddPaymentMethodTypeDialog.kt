/*
 * Shows a bottom sheet that offers to add an ACL or a credit card. newInstance packs four counts
 * into the arguments bundle, and onCreateView reads them back into fields. onViewCreated then
 * wires the taps, fills in each option's limit text and hides any option that has no slots left.
 * Taps on the two add options go to the NextAction given through setNextAction.
 */
package tw.com.belveren.core.paymentsetting.settingshome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.databinding.DialogAddPaymentMethodTypeBinding
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

import v1.Beagle

class AddPaymentMethodTypeDialog : BaseBottomSheetDialogFragment() {

    /**
     * The host implements this, and each tap on an add option calls exactly one of these methods.
     */
    interface NextAction {
        fun actionToAddACL()
        fun actionToAddCreditCard()
    }

    /**
     * onCreateView overwrites these defaults whenever arguments exist, so the newInstance
     * fallbacks are what normally apply.
     */
    private var maxAclCount: Int = 8
    private var maxCreditCardCount: Int = 8
    private var userCouldBindAclCount: Int = 0
    private var userCouldBindCreditCardCount: Int = 0

    private var nextAction: NextAction? = null

    companion object{
        private const val ARG_MAX_ACL_COUNT = "MAX_ACL_COUNT"
        private const val ARG_MAX_CREDIT_CARD = "MAX_CREDIT_CARD"

        private const val ARG_USER_BIND_ACL_COUNT = "USER_BIND_ACL_COUNT"
        private const val ARG_USER_BIND_CREDIT_CARD_COUNT = "USER_BIND_CREDIT_CARD_COUNT"

        /**
         * A null cap becomes 8 and a null remaining count becomes 0, which hides that option.
         * These literal keys match the ARG_ constants that onCreateView reads.
         */
        fun newInstance(maxAclCount: Int?, maxCreditCardCount: Int?, userCouldBindAclCount: Int?,
                        userCouldBindCreditCardCount: Int?
        ): AddPaymentMethodTypeDialog {
            val dialog = AddPaymentMethodTypeDialog()
            val bundle = Bundle()
            bundle.putInt("MAX_ACL_COUNT",maxAclCount?:8)
            bundle.putInt("MAX_CREDIT_CARD",maxCreditCardCount?:8)
            bundle.putInt("USER_BIND_ACL_COUNT",userCouldBindAclCount?:0)
            bundle.putInt("USER_BIND_CREDIT_CARD_COUNT",userCouldBindCreditCardCount?:0)
            dialog.arguments = bundle
            return dialog
        }
    }
    private var _binding: DialogAddPaymentMethodTypeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddPaymentMethodTypeBinding.inflate(inflater, container, false)
        // This runs before onViewCreated, so the visibility checks see these values. A missing key
        // reads as 0.
        arguments?.let {
            maxAclCount = it.getInt(ARG_MAX_ACL_COUNT)
            maxCreditCardCount = it.getInt(ARG_MAX_CREDIT_CARD)
            userCouldBindAclCount = it.getInt(ARG_USER_BIND_ACL_COUNT)
            userCouldBindCreditCardCount = it.getInt(ARG_USER_BIND_CREDIT_CARD_COUNT)
        }
       return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cancel option only closes the sheet and calls no NextAction method.
        binding.tvCancelAddTool.noDoubleClick { dismiss() }
        // If setNextAction was never called, nextAction is null and these taps do nothing.
        binding.lyAddCreditCard.noDoubleClick {
            nextAction?.actionToAddCreditCard()
        }
        binding.lyAddAcl.noDoubleClick {
            nextAction?.actionToAddACL()
        }

        // Both of these calls need a non-null binding, so they only work after onCreateView.
        setCreditCarMaxCountAndVisible()
        setAclMaxCountAndVisible()
    }

    private fun setCreditCarMaxCountAndVisible(){
        val cvc = BelveRenCoreInjects.getString(R.string.pp_sdk_credti_card_amount_limit)
        // The cap fills the resource's placeholder, for example 8 for maxCreditCardCount. The text
        // is set even when the option is then hidden.
        val tip = String.format(cvc, maxCreditCardCount)
        binding.tvAddCreditCardMaxCount.text = tip
        //LY_ADD_CREDIT_CARD
        val lyAddCreditCard = binding.lyAddCreditCard
        //剩下幾張卡還能新增
        //如果没有卡可以继续添加则隐藏为空可以添加则显示
        lyAddCreditCard.visibility = if(userCouldBindCreditCardCount < 1) {
            // This branch runs when the remaining count is 0 or negative. It calls E2026.tag() and
            // then hides the option, while a count of 3 would show it.
            Beagle.EventTag.E2026.tag()
            View.GONE
        }else {
            View.VISIBLE
        }
    }

    private fun setAclMaxCountAndVisible(){
        val acl = BelveRenCoreInjects.getString(R.string.pp_sdk_acl_amount_limit)
        val aclTip = String.format(acl, maxAclCount)
        binding.tvAddAclMaxCount.text = aclTip
        val lyAddAcl = binding.lyAddAcl

        //如果没有帐号可以继续绑则隐藏为空可以继续绑则显示
        lyAddAcl.visibility = if(userCouldBindAclCount < 1) {
            // ACL uses the same rule: fewer than 1 remaining slot calls the same tag and hides the
            // option.
            Beagle.EventTag.E2026.tag()
            View.GONE
        }else{
            View.VISIBLE
        }
    }

    /**
     * A later call replaces the earlier receiver.
     */
    fun setNextAction(nextAction: NextAction){
        this.nextAction = nextAction
    }
}
