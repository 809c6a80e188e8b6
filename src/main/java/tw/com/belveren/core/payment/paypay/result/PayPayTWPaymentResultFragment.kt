/*
 * Shows the outcome of a PayPay payment in Taiwan. The fragment reads a serialized result model
 * from its arguments and first fills the rows that both outcomes share: trade amount, time,
 * merchant, exchange rate and real amount. It then fills the rows that belong only to success or
 * only to failure. newInstance stores the model under the same key that the lazy property reads,
 * so the fragment must be built through it. The view binding exists only between onCreateView and
 * onDestroyView, and setRowVisible runs last to decide which rows and dividers appear.
 */
package tw.com.belveren.core.payment.paypay.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayTwPaymentResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.payment.result.data.BasePayPayPaymentResultModel
import tw.com.belveren.core.transactionhistory.TransactionDetailActivity
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.formatter.MoneyFormatter

class PayPayTWPaymentResultFragment :
    BaseMVVMFragment<PayPayPaymentResultViewModel>() {
    /**
     * Resolved on first access, which happens in onViewCreated, so the arguments are already set
     * by then. It is null when no model is stored under this key, and the key must match the one
     * used in newInstance.
     */
    private val resultResult: BasePayPayPaymentResultModel? by lazy {
        arguments?.getSerializableObject(
            "FIELD_RESULT_MODEL",
            BasePayPayPaymentResultModel::class.java
        )
    }
    private var _binding: BelverenSdkFragmentPayPayTwPaymentResultBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        _binding = BelverenSdkFragmentPayPayTwPaymentResultBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (resultResult != null) {
            // resultResult is a lazy delegate, so Kotlin cannot smart-cast it, which is why each
            // branch casts explicitly. Any other subtype leaves the result views at their layout
            // defaults.
            when (resultResult) {
                is BasePayPayPaymentResultModel.PayPayPaymentResultSuccessModel -> setSuccessResult(
                    resultResult as BasePayPayPaymentResultModel.PayPayPaymentResultSuccessModel
                )

                is BasePayPayPaymentResultModel.PayPayPaymentResultFailModel -> setFailResult(
                    resultResult as BasePayPayPaymentResultModel.PayPayPaymentResultFailModel
                )

                else -> {}
            }
        }
        // Runs whether or not a model was found, so the back and switch buttons are wired in every
        // case.
        initView()
    }

    private fun initView() {
        with(binding) {
            btnSwitchPaypayResult.setOnClickListener {
                // This is a safe call, so when mActivityViewModel is null the click does nothing.
                mActivityViewModel?.switchToJPFragment()
            }

            toolbarLayout.setBtnBackOnClick {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setSuccessResult(successModel: BasePayPayPaymentResultModel.PayPayPaymentResultSuccessModel) {
        // The shared rows are filled first, and the lines below then add the success-only content.
        setBaseResult(successModel)
        with(binding) {
            ivResult.setImageResource(R.drawable.img_payment_result_success)
            tvResultTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_success)
            rowFeedBackBonus.setContent(AmountUtil.addComma(successModel.feedBackBonus))
            rowDiscountAmount.setContent(
                MoneyFormatter.formatDollar(
                    successModel.discountAmt,
                    successModel.discountCurrency
                )
            )
        }
        // For example, if bonusSwitch is false, the feedback-bonus row and switch button are shown
        // while the discount row stays hidden.
        setRowVisible(true, successModel.bonusSwitch)
        // The toolbar icon that opens the transaction detail screen is added only when a
        // plusTradeNo exists.
        if (successModel.plusTradeNo != null) {
            binding.toolbarLayout.updateRightImage(
                R.drawable.ic_transaction_detail_id,
            ) {
                TransactionDetailActivity.startActivity(
                    requireActivity(),
                    successModel.plusTradeNo!!,
                    ApiTransactionType.Payment
                )
            }
        }
    }

    private fun setFailResult(failModel: BasePayPayPaymentResultModel.PayPayPaymentResultFailModel) {
        setBaseResult(failModel)
        with(binding) {
            ivResult.setImageResource(R.drawable.img_payment_result_failed)
            tvResultTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_failed)
            rowFailedReason.setNote(failModel.failMsg)
        }
        // bonusSwitch keeps its default of false here, and the discount row is hidden anyway
        // because isSuccess is false.
        setRowVisible(false)
    }

    private fun setBaseResult(basePayPayPaymentResultModel: BasePayPayPaymentResultModel) {
        with(binding) {
            tvTradeAmount.text = MoneyFormatter.formatDollar(
                money = basePayPayPaymentResultModel.tradeAmount,
                currencyType = basePayPayPaymentResultModel.tradeCurrency
            )
            rowTransferTime.setContent(basePayPayPaymentResultModel.transferTime)
            rowMerchantName.setContent(basePayPayPaymentResultModel.merchantName)
            rowMerchantTradeNo.setContent(basePayPayPaymentResultModel.merchantTradeNo)
            // Without an exchange value the exchange-rate row keeps whatever content the layout
            // gives it.
            basePayPayPaymentResultModel.exchange?.let { exchangeRate ->
                rowExchangeRate.setContent(
                    PaymentUIUtility.getExchangeInfoText(
                        requireContext(),
                        exchangeRate,
                        false
                    )
                )
            }
            rowRealAmount.setContent(
                MoneyFormatter.formatDollar(
                    basePayPayPaymentResultModel.realAmount,
                    basePayPayPaymentResultModel.realCurrency
                )
            )
        }
    }

    private fun setRowVisible(
        isSuccess: Boolean,
        bonusSwitch: Boolean = false,
    ) {
        with(binding) {
            rowFeedBackBonus.isVisible = isSuccess
            rowFailedReason.isVisible = !isSuccess
            rowDiscountAmount.isVisible = isSuccess && bonusSwitch
            // This must run after the two lines above, because it reads their visibility. Success
            // with a bonus shows the divider, success without a bonus hides it, and failure shows
            // it because the failed-reason row is visible.
            rowRealAmount.setDividerVisible(rowDiscountAmount.isVisible || rowFailedReason.isVisible)
            btnSwitchPaypayResult.isVisible = isSuccess
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding on to destroyed views.
        _binding = null
    }

    companion object {
        /**
         * The tag is the fully qualified class name.
         */
        val FRAGMENT_TAG_NAME: String = PayPayTWPaymentResultFragment::class.java.name

        @JvmStatic
        fun newInstance(payPayPaymentResultSuccessModel: BasePayPayPaymentResultModel) =
            PayPayTWPaymentResultFragment().apply {
                arguments = Bundle().apply {
                    // The model is stored as Serializable under the key that resultResult reads.
                    // Despite the parameter's name, it accepts a fail model as well as a success
                    // model.
                    putSerializable("FIELD_RESULT_MODEL", payPayPaymentResultSuccessModel)
                }
            }
    }
}
