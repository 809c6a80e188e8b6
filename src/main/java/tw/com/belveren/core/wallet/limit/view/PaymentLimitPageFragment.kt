/*
 * Shows an account's monthly spending, receiving, top-up and transfer limits, plus daily transfer
 * figures, with every amount formatted as TWD from PaymentLimitPageViewModel state. onViewCreated
 * sets up the title, click listeners and two state collectors, then asks the view model to init.
 * One collector renders the limit sections on each state. The other treats openLimitWebView as a
 * one-shot request: it opens the page and then clears the field in the view model. The binding
 * exists only between onCreateView and onDestroyView, so every rendering path assumes the view is
 * alive.
 */
package tw.com.belveren.core.wallet.limit.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetChannelLimitInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaymentLimitBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.model.getCashTopUpInfo
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CalculatorUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.wallet.limit.viewmodel.PaymentLimitPageViewModel
import v1.Beagle

class PaymentLimitPageFragment : BaseMVVMFragment<PaymentLimitPageViewModel>() {

    private var _binding: BelverenSdkFragmentPaymentLimitBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after
     * onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Fixed currency passed to every AmountUtil.addComma call, so all amounts on this page use the
     * same formatting.
     */
    private val limitPageCurrency = CurrencyType.TWD

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BelverenSdkFragmentPaymentLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views, listeners and collectors are all set up before init is asked to load data;
        // collection itself only starts once the view lifecycle reaches STARTED.
        initViews()
        setListeners()
        initObservers()

        mViewModel?.init()
    }

    private fun setListeners() {
        binding.toolbarLayout.setBtnBackOnClick {
            requireActivity().finish()
        }

        binding.lyShowPaymentInfo.setOnClickListener {
            showPaymentInfo(true)
        }

        binding.lyHidePaymentInfo.setOnClickListener {
            showPaymentInfo(false)
        }

        binding.lyOpenLimitWeb.setOnClickListener {
            mViewModel?.onOpenLimitWebView()
        }
    }

    /**
     * Swaps visibility between the "show" trigger and the detail layout, so exactly one of them is
     * visible after each call, and sends a distinct action and event tag for each direction.
     */
    private fun showPaymentInfo(isShow: Boolean) {
        if (isShow) {
            binding.lyShowPaymentInfo.visibility = View.GONE
            binding.lyHidePaymentInfoDetail.visibility = View.VISIBLE
            tag(Beagle.ActionTag.A4043)
            tag(Beagle.EventTag.E4030)
        } else {
            binding.lyShowPaymentInfo.visibility = View.VISIBLE
            binding.lyHidePaymentInfoDetail.visibility = View.GONE
            tag(Beagle.ActionTag.A4044)
            tag(Beagle.EventTag.E4031)
        }

    }

    private fun initViews() {
        binding.toolbarLayout.setTextTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_month_quota))
        binding.tvHeader.text =
            HtmlUtil.fromHtml(BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_limit_header))
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels both child collectors when the view drops below STARTED
            // and relaunches them on return, so nothing renders while the page is in the
            // background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Separate coroutines let the rendering collector and the event collector consume
                // the same uiState independently.
                launch { updateUiState() }
                launch { updateUiEvent() }
            }
        }
    }

    private suspend fun updateUiState() {
        mViewModel?.uiState?.collectLatest { uiState ->
            setPaymentLimitInfo(uiState.paymentLimitInfo)
            setReceivedLimitInfo(uiState.paymentLimitInfo)
            setTopUpLimitInfo(uiState.paymentLimitInfo)
            setTopUpLimitTips(uiState.paymentLimitInfo, uiState.channelLimitInfo)
        }
    }

    private fun setTopUpLimitTips(accountLimitInfo: ResGetAccountLimitInfo?, channelLimitInfo: ResGetChannelLimitInfo?) {
        // The tips need both account and channel info; if either is missing, the tip text keeps
        // whatever it showed before.
        if(accountLimitInfo == null || channelLimitInfo == null) return

        // Derives the monthly cash top-up limit, used amount and available amount from the channel
        // info together with the account info.
        val cashTopUpInfo = channelLimitInfo.getCashTopUpInfo(accountLimitInfo)

        val topUpTips = StringBuilder()
        // Builds two lines: first the available top-up balance followed by a newline, then a tip
        // filling three placeholders in order (limit, used, available).
        topUpTips.append(String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_cash_available_balance), AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.availableTopUp))).append('\n')
        topUpTips.append(String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_cash_limit_tips), AmountUtil.addComma(requireContext(), limitPageCurrency, cashTopUpInfo.monthlyLimit), AmountUtil.addComma(requireContext(), limitPageCurrency, cashTopUpInfo.monthlyUse), AmountUtil.addComma(requireContext(), limitPageCurrency, cashTopUpInfo.monthlyAvailable)))
        binding.tvTopUpLimitTips.text = topUpTips.toString()
    }

    fun setTopUpLimitInfo(accountLimitInfo: ResGetAccountLimitInfo?) {
        if(accountLimitInfo == null) return

        binding.tvTopUpLimit.text = AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.topUpLimit)
        binding.tvTopUpAmt.text = AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.topUpAmt)

        // The status template receives the limit first and the remaining available amount second.
        val monthTopUpAmtStatus =
            String.format(
                BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_limit_group_topup_status_info),
                AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.topUpLimit),
                AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.availableTopUp)
            )

        binding.tvTopUpAmtStatusInfo.text = monthTopUpAmtStatus

        // Bar fill is used over limit as a percent, clamped to 0–100 by percentageCalculator.
        binding.topupLimitProgressbar.progress =
            percentageCalculator(accountLimitInfo.topUpAmt, accountLimitInfo.topUpLimit)

    }

    /**
     * Mirrors the top-up section for money received this month: limit, received amount, status
     * text and progress bar.
     */
    private fun setReceivedLimitInfo(accountLimitInfo: ResGetAccountLimitInfo?) {
        if(accountLimitInfo == null) return

        binding.tvMonthReceivedLimitText.text = AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.monthReceivedLimit)
        binding.tvMonthReceivedAmt.text = AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.monthReceivedAmt)

        val monthReceivedStatus =
            String.format(
                BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_limit_group_received_status_info),
                AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.monthReceivedLimit),
                AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.monthAvailableReceivedAmt)
            )

        binding.tvMonthReceivedStatusInfo.text = monthReceivedStatus

        binding.monthReceivedStatusProgess.progress =
            percentageCalculator(accountLimitInfo.monthReceivedAmt, accountLimitInfo.monthReceivedLimit)
    }

    /**
     * Renders the monthly spending section, with limit, used, status and a progress bar. It then
     * fills plain text figures for monthly payment, monthly transfer and daily transfer, which
     * have no bars.
     */
    private fun setPaymentLimitInfo(accountLimitInfo: ResGetAccountLimitInfo?) {
        if(accountLimitInfo == null) return

        binding.tvMonthExpendLimitText.text = AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.monthExpendLimit)
        binding.tvMonthExpendLimitTextUse.text = AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.monthExpendAmt)

                val monthQuotaStatus =
                    String.format(
                        BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_limit_group_expend_status_info),
                        AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.monthExpendLimit),
                        AmountUtil.addComma(requireContext(), limitPageCurrency, accountLimitInfo.monthAvailableExpendAmt)
                    )

                binding.tvMonthExpendStatusInfo.text = monthQuotaStatus

                binding.monthExpendLimitProgressbar.progress =
                    percentageCalculator(accountLimitInfo.monthExpendAmt, accountLimitInfo.monthExpendLimit)

                binding.tvMonthPayAmt.text =  AmountUtil.addComma(requireContext(), limitPageCurrency,
                        accountLimitInfo.monthPayAmt)
                binding.tvMonthTransferLimit.text =  AmountUtil.addComma(requireContext(), limitPageCurrency,
                        accountLimitInfo.monthTransLimit)
                binding.tvMonthTransferAmt.text =  AmountUtil.addComma(requireContext(), limitPageCurrency,
                        accountLimitInfo.monthTransAmt)
                binding.tvDayTransferLimit.text =  AmountUtil.addComma(requireContext(), limitPageCurrency,
                        accountLimitInfo.dayTransLimit)
                binding.tvDayTransferAmt.text =  AmountUtil.addComma(requireContext(), limitPageCurrency,
                        accountLimitInfo.dayTransAmt)
    }

    private suspend fun updateUiEvent() {
        // A non-null openLimitWebView is opened only when non-empty, and is cleared in both cases.
        // Clearing stops the same URL from opening again on the next emission or after the
        // collector relaunches on STARTED.
        mViewModel?.uiState?.collectLatest { uiState ->
            uiState.openLimitWebView?.let {
                if (!TextUtils.isEmpty(it)) {
                    IntentUtil.openWebView(requireContext(), it)
                }
                mViewModel?.clearOpenLimitWebView()
            }
        }
    }

    /**
     * 計算進度百分比（限制於 0~100）
     */
    private fun percentageCalculator(useQuota: Long, maxQuota: Long): Int {
        // The log records both inputs and the raw result before clamping.
        var percentage = CalculatorUtil.percentageCalculatorByLong(useQuota, maxQuota)
        LogUtil.log("useQuota $useQuota / maxQuota $maxQuota = $percentage")

        // Usage above the limit gives over 100 and is capped at 100; any negative result becomes
        // 0, so the progress bar never gets an out-of-range value.
        if (percentage > 100) percentage = 100
        if (percentage < 0) percentage = 0
        return percentage.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the fragment does not keep the destroyed view hierarchy
        // alive; the binding getter must not be used after this point.
        _binding = null
    }

    companion object {
        fun newInstance(): PaymentLimitPageFragment {
            // Sets an empty arguments Bundle and registers the screen start and end tags used for
            // this page's tracking.
            return PaymentLimitPageFragment().apply {
                arguments = Bundle()
                setScreenTag(Beagle.ScreenTag.S4012S, Beagle.ScreenTag.S4012E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4045)
            }
        }

        /**
         * Fully qualified class name, usable as a stable tag when adding or finding this fragment
         * in a transaction.
         */
        val FRAGMENT_TAG_NAME: String = PaymentLimitPageFragment::class.java.name
    }

}
