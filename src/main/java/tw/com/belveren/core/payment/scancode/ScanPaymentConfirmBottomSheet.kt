/*
 * Shows a bottom sheet that asks the user to confirm a scan-code payment. newInstance packs the
 * transaction type, trade amount and fee into the fragment arguments, onCreate copies them into
 * fields, and initView renders the amounts and picks title labels from the type. The confirm
 * callback is held only in a field set through setConfirmListener; the confirm button runs it, if
 * set, and then dismisses the sheet.
 */
package tw.com.belveren.core.payment.scancode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.PpSdkScanPaymentConfirmBottomSheetBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.formatter.MoneyFormatter

/**
 * 掃碼付款確認底部彈窗
 */
class ScanPaymentConfirmBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: PpSdkScanPaymentConfirmBottomSheetBinding? = null
    /**
     * Throws if used while _binding is null, so only touch it while the view exists.
     */
    private val binding get() = _binding!!

    private var onConfirm: (() -> Unit)? = null
    private var tradeAmount: Int = 0
    private var chargeFee: Int = 0
    /**
     * Stays PayFee when the arguments carry no transaction type.
     */
    private var transactionType : ApiTransactionType = ApiTransactionType.PayFee

    companion object {
        private const val ARG_TRANSACTION_TYPE = "arg_transaction_type"
        private const val ARG_TRADE_AMOUNT = "arg_trade_amount"
        private const val ARG_CHARGE_FEE = "arg_charge_fee"

        /**
         * @param apiTransactionType 交易類別
         * @param tradeAmount 金額
         * @param chargeFee 手續費
         */
        fun newInstance(
            apiTransactionType: ApiTransactionType,
            tradeAmount: Int,
            chargeFee: Int
        ): ScanPaymentConfirmBottomSheet {
            // Values go into the arguments bundle so the framework can hand them back when it
            // recreates the fragment.
            return ScanPaymentConfirmBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TRANSACTION_TYPE, apiTransactionType)
                    putInt(ARG_TRADE_AMOUNT, tradeAmount)
                    putInt(ARG_CHARGE_FEE, chargeFee)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key reads as 0.
            tradeAmount = it.getInt(ARG_TRADE_AMOUNT)
            chargeFee = it.getInt(ARG_CHARGE_FEE)
            // Only overwrites the default when a type is actually present.
            it.getSerializableObject(ARG_TRANSACTION_TYPE, ApiTransactionType::class.java)?.let { type ->
                transactionType = type
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PpSdkScanPaymentConfirmBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The total shown is the sum of both amounts. For example, a trade of 500 and a fee of 15
        // shows 515, while the two rows show 500 and 15.
        val total = tradeAmount + chargeFee
        binding.tvTotalAmount.text = MoneyFormatter.formatNTDollar(requireContext(), total)
        binding.rowTradeAmount.setContent(MoneyFormatter.formatNTDollar(requireContext(), tradeAmount))
        binding.rowChargeFee.setContent(MoneyFormatter.formatNTDollar(requireContext(), chargeFee))
        // Only PayFee gets the fee-specific labels; every other type, Unknown included, gets the
        // generic payment labels.
        if (transactionType == ApiTransactionType.PayFee) {
            binding.tvTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_pay_fee_amount)
            binding.rowTradeAmount.setTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_bill_amount))
        } else {
            binding.tvTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_confirm)
            binding.rowTradeAmount.setTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_order_amount))
        }

        binding.btnCancel.setOnClickListener { dismiss() }
        // The callback runs before dismiss; with no callback set, this only dismisses.
        binding.btnConfirmPay.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, since the fragment can outlive its view.
        _binding = null
    }

    fun setConfirmListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }
}
