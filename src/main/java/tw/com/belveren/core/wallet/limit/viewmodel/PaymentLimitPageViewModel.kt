/*
 * Holds the payment limit page's state in one state flow. init loads the account limit and then
 * the channel limit from the payment repository, and writes both in a single update.
 * onOpenLimitWebView puts the membership level URL into openLimitWebView, and
 * clearOpenLimitWebView sets it back to null. Observers of uiState can then treat a non-null value
 * as a one-time request to open the page.
 */
package tw.com.belveren.core.wallet.limit.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.wallet.limit.model.PaymentLimitPageUiState

class PaymentLimitPageViewModel : BaseViewModel(BaseRepository()) {

    /**
     * Both repositories are looked up in BelveRenCoreInjects on first use, not when the view model
     * is built.
     */
    private val configRepository: ConfigRepository by lazy { BelveRenCoreInjects.dependencies.configRepository }
    private val paymentRepository: PaymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }


    internal val _uiState = MutableStateFlow(PaymentLimitPageUiState())
    val uiState = _uiState

    fun init() {
        // Account limit is fetched before channel limit. If either fails, the coroutine returns and
        // neither value reaches the state.
        viewModelScope.launch {
            //帳戶額度
            val accountLimitInfo = paymentRepository.getAccountLimitInfo().getOrElse { return@launch }
            //通道額度
            val channelLimitInfo = paymentRepository.getChannelLimitInfo().getOrElse { return@launch }

            // update applies the copy to the current value atomically, so fields not named here
            // keep their values.
            _uiState.update {
                it.copy(
                    paymentLimitInfo = accountLimitInfo,
                    channelLimitInfo = channelLimitInfo
                )
            }
        }
    }

    fun onOpenLimitWebView() {
        _uiState.update {
            // The URL is read from the config repository on every call, so a later call picks up
            // the current value.
            it.copy(openLimitWebView = configRepository.getMembershipLevelUrl())
        }
    }

    fun clearOpenLimitWebView() {
        _uiState.update {
            it.copy(openLimitWebView = null)
        }
    }

}
