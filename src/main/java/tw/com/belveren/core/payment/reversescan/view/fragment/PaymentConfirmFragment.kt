/*
 * Shows the confirmation screen for a reverse-scan payment and passes the user's actions on to
 * PaymentConfirmViewModel. onViewCreated sets up the views, hands the navigation argument to the
 * view model, and then subscribes to its flows and live data, so each value the view model
 * publishes is written into the bound views. Tapping the pay button asks the view model to run the
 * merchant scan. A result emitted on actionToResultFlow opens a result activity chosen by the
 * result's type and then finishes the host activity. Back presses, from the toolbar or the system,
 * are tagged and turned into a cancel request on the view model.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentNewPaymentConfirmBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.payment.paypay.ExchangeDescriptionBottomSheetDialog
import tw.com.belveren.core.payment.paypay.result.PayPayPaymentResultActivity
import tw.com.belveren.core.payment.result.NewPaymentResultActivity
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.result.data.BasePayPayPaymentResultModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentConfirmViewModel
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.setBottomAndHorizontalSystemBarPadding
import tw.com.belveren.core.util.BulletedListUtil
import tw.com.belveren.core.util.HtmlUtil
import v1.Beagle

class PaymentConfirmFragment : BaseMVVMFragment<PaymentConfirmViewModel>() {

    private val args by navArgs<PaymentConfirmFragmentArgs>()
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws, for example from a callback that runs after the view is gone.
     */
    private var _binding: FragmentNewPaymentConfirmBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily once and reused, so every tap on the exchange description shows the same
     * dialog instance with updated content.
     */
    private val exchangeDescriptionBottomSheetDialog by lazy {
        ExchangeDescriptionBottomSheetDialog()
    }

    /**
     * Enabled from construction, so while it is registered it takes over every system back press
     * instead of the default pop or finish.
     */
    private val backEventCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setScreenTag(Beagle.ScreenTag.S2004S, Beagle.ScreenTag.S2004E)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentNewPaymentConfirmBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initObserver()
    }

    private fun initView() = with(binding) {
        with(toolbarLayout) {
            setBtnBackOnClick {
                backEvent()
            }
        }

        // 處理system bar padding
        lyOrderCountdown.setBottomAndHorizontalSystemBarPadding()

        btnPayment.noDoubleClick {
            mViewModel?.merchantScanQRCode()
            // Disabled right after the request so the button cannot send a second payment request;
            // nothing in this fragment enables it again.
            binding.btnPayment.isEnabled = false
        }

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a back press then cannot reach a cleared binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backEventCallback)
    }

    private fun initData() {
        // When mViewModel is null, initData is skipped, and initObserver below registers nothing
        // either, so the screen stays empty.
        mViewModel?.let {
            it.initData(requireContext(), args.data)
        }
    }

    private fun initObserver() {
        mViewModel?.let { viewModel ->
            observeLifeCycle(viewModel.actionToFinishFlow) {
                requireActivity().finish()
            }

            observeLifeCycle(viewModel.actionToResultFlow) {
                // A null event or a null result ends the handler without launching anything and
                // without finishing.
                val paymentResult = it?.getPaymentResult() ?: return@observeLifeCycle

                // Used as a statement, so a result of any other type launches nothing, but the
                // activity is still finished below.
                when (paymentResult) {
                    is BasePayPayPaymentResultModel -> {
                        PayPayPaymentResultActivity.startActivity(
                            requireActivity() as BaseActivity,
                            paymentResult
                        )
                    }
                    is BasePaymentResultModel.PaymentResultSuccessModel -> {
                        NewPaymentResultActivity.startActivityForResult(
                            requireActivity(),
                            paymentResult,
                            NewPaymentResultViewModel.PaymentResultState.REVERSE_SUCCESS
                        )
                    }
                    is BasePaymentResultModel.PaymentResultFailModel -> {
                        NewPaymentResultActivity.startActivityForResult(
                            requireActivity(),
                            paymentResult,
                            NewPaymentResultViewModel.PaymentResultState.REVERSE_FAILED
                        )
                    }
                }
                // Finishing after the launch removes this screen from the back stack, so backing
                // out of the result screen does not return here.
                requireActivity().finish()
            }

            // The resource is a format string with one placeholder that receives the seconds, for
            // example 30 becomes "30". The output is then parsed as HTML, so markup in the
            // resource renders.
            observeLifeCycle(viewModel.countDownSecondLiveData) { second ->
                binding.tvOrderPaymentCountdownTimer.text =
                    HtmlUtil.fromHtml(
                        String.format(
                            viewModel.getString(R.string.pp_sdk_payment_confirm_count_down),
                            second.toString()
                        )
                    )
            }

            observeLifeCycle(viewModel.isEscrowNoticeVisibleLiveData) { isVisible ->
                binding.tvEscrowNotice.isVisible = isVisible
            }

            observeLifeCycle(viewModel.merchantInfoLiveData) {
                binding.rowPayerPayee.setPayeeInfo(it)
                binding.rowPayerPayee.setApiType(ApiTransactionType.Payment)
            }

            observeLifeCycle(viewModel.userInfoLiveData) {
                binding.rowPayerPayee.setPayerInfo(it)
            }

            observeLifeCycle(viewModel.currencyLiveData) {
                binding.tvCurrency.text = it
            }

            observeLifeCycle(viewModel.orderAmountLiveData) {
                binding.tvOrderAmount.text = it
            }

            observeLifeCycle(viewModel.paymentMethodLiveData) {
                binding.rowPaymentMethod.setContent(it)
            }

            // One flag controls both the divider under the payment-method row and the discount
            // row.
            observeLifeCycle(viewModel.isHasBonusDiscountLiveData) { isVisible ->
                binding.rowPaymentMethod.setDividerVisible(isVisible)
                binding.rowDiscount.isVisible = isVisible
            }

            observeLifeCycle(viewModel.discountAmountLiveData) {
                binding.rowDiscount.setContent(it)
            }

            observeLifeCycle(viewModel.exchangeItemLiveData) { exchange ->
                binding.tvExchangeInfo.apply {
                    text = PaymentUIUtility.getExchangeInfoText(
                        requireContext(),
                        exchange
                    )
                    // Every exchange item that arrives makes the exchange info visible; nothing
                    // here hides it again.
                    isVisible = true
                }

                // ifBlank maps an empty or whitespace-only remark, such as "  ", to null, so it
                // counts the same as a missing remark.
                val exchangeRemark = exchange.remark?.ifBlank { null }
                if (exchangeRemark != null) {
                    // Without a usable remark, the description row keeps whatever visibility and
                    // click handling it already had.
                    setExchangeRemarkClickEvent(exchangeRemark)
                }
            }
        }
    }

    private fun setExchangeRemarkClickEvent(exchangeRemark: String) {
        binding.tvExchangeDescription.apply {
            text = BulletedListUtil.bulletedList(
                BelveRenCoreInjects.getString(R.string.payment_reverse_exchange_description)
            )

            isVisible = true
            noDoubleClick {
                showExchangeDescriptionDialog(exchangeRemark)
            }
        }
    }

    private fun showExchangeDescriptionDialog(content: String) {
        // The content is set before show, so the dialog displays the remark captured by the tapped
        // listener.
        exchangeDescriptionBottomSheetDialog.setDescriptionContent(content)
        exchangeDescriptionBottomSheetDialog.show(
            childFragmentManager,
            ExchangeDescriptionBottomSheetDialog.TAG
        )
    }

    /**
     * Starts from the base class's dialog model. Only when that model carries an exception is its
     * right button changed to finish the activity, which ends the flow. All other dialogs pass
     * through unchanged.
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel =
        super.onConsumeAlertDialog(alertDialogModel).apply {
            if (exception != null) {
                rightBtnClickListener = { _, _ ->
                    requireActivity().finish()
                }
            }
        }

    /**
     * Does not pop or finish by itself; leaving the screen depends on the view model, for example
     * an emission on actionToFinishFlow.
     */
    private fun backEvent() {
        tag(Beagle.ActionTag.A2014)
        mViewModel?.reverseScanCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
