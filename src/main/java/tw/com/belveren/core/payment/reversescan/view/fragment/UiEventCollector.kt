/*
 * Turns one-shot requests carried in PaymentReverseUiState into actions on the fragment: launching
 * bonus binding, showing alerts or opening a web view. Each handled request is cleared through the
 * activity view model right after it is acted on, so a later emission of the same state does not
 * repeat it. The three checks are independent, so one state can trigger several actions in the
 * order written.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.R
import tw.com.belveren.core.payment.reversescan.view.model.PaymentReverseUiState
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusRequest
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil

internal class UiEventCollector(
    private val fragment: PaymentReverseFragment
) : FlowCollector<PaymentReverseUiState> {
    override suspend fun emit(state: PaymentReverseUiState) {
        // 前往啟用國泰點數
        state.goToActivateCathayBonus?.let { bonus ->
            if (bonus.isBindBankCode) {
                // When a bank code is already bound, binding is launched at once with the second
                // BindBonusRequest argument false.
                fragment.activateCathayBonus.launch(
                    BindBonusRequest(
                        BankBonusType.CATHAY_THREE_POINTS, false
                    )
                )
            } else {
                // Otherwise the user is asked first; only the positive button launches binding,
                // with the flag true, and the negative button starts nothing.
                AlertUtil.Builder()
                    .setTitle(R.string.pp_sdk_remind)
                    .setMessage(R.string.pp_sdk_cathay_bonus_bind_card_message)
                    .setPositiveButton(R.string.pp_sdk_go_to_binding) { _, _ ->
                        fragment.activateCathayBonus.launch(
                            BindBonusRequest(BankBonusType.CATHAY_THREE_POINTS, true)
                        )
                    }
                    .setNegativeButton(R.string.pp_sdk_remind_later)
                    .show(fragment.requireContext())
            }
            // The request is cleared whether or not the user confirms, so the prompt appears once
            // per request; the clear is skipped if mActivityViewModel is null.
            fragment.mActivityViewModel?.clearGoToActivateCathayBonus()
        }

        // 顯示國泰點數折抵規則提示
        if (state.showEnableCathayBonusTips) {
            AlertUtil.Builder()
                .setTitle(R.string.pp_sdk_remind)
                .setMessage(R.string.pp_sdk_cathay_bonus_discount_rule_message)
                .setPositiveButton(R.string.pp_sdk_know)
                .show(fragment.requireContext())
            // This is cleared straight after show, so the tip dialog is not shown again on the
            // next state.
            fragment.mActivityViewModel?.clearShowEnableCathayBonusTips()
        }

        // 開啟國泰官網
        state.showCathayOfficeWeb?.let { cathayOfficeWeb ->
            val url = WebViewUtil.webViewTransferUrl(cathayOfficeWeb)
            // Opens the URL returned by webViewTransferUrl, not the raw state value, on the host
            // activity.
            IntentUtil.openWebView(
                fragment.requireActivity(),
                url,
                true
            )
            fragment.mActivityViewModel?.clearShowCathayOfficeWeb()
        }
    }
}
