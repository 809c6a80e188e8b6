/*
 * Holds the state of a coupon screen that loads a coupon URL and can send the user to a payment
 * code. All state lives in one immutable FamiCouponJpUiState, exposed as a StateFlow and replaced
 * by a copy on every action. The flags raised here stay set until the observer lowers them through
 * the matching clear methods.
 */
package tw.com.belveren.core.wallet.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository

class FamiCouponJpViewModel(
    val memberRepository: MemberRepository = BelveRenCoreInjects.dependencies.memberRepository
) : ViewModel() {

    /**
     * Kept private so that callers only read the state and change it through the methods below.
     */
    private val _uiState = MutableStateFlow(FamiCouponJpUiState())
    val uiState: StateFlow<FamiCouponJpUiState> = _uiState.asStateFlow()

    fun clearShowSwitchRegionTips() {
        _uiState.update {
            it.copy(showSwitchRegionTips = false)
        }
    }

    fun clearGoToPaymentCode() {
        _uiState.update {
            it.copy(goToPaymentCode = false)
        }
    }

    fun clearError() {
        _uiState.update {
            it.copy(error = null)
        }
    }

    fun notifyScreenshot() {
        _uiState.update {
            it.copy(notifyScreenshot = true)
        }
    }

    fun clearNotifyScreenshot() {
        _uiState.update {
            it.copy(notifyScreenshot = false)
        }
    }

    fun init() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            // On success, the value becomes couponUrl. On failure, the exception becomes error. In
            // both cases, isLoading is reset to false.
            val result = memberRepository.getFamiCouponJp()
            _uiState.update {
                it.copy(
                    isLoading = false,
                    couponUrl = result.getOrNull(),
                    error = result.exceptionOrNull()
                )
            }
        }
    }

    fun openPaymentCode() {
        viewModelScope.launch {
            // The payment code is only available in the JP region, so switch to it first if needed
            val requiredSwitchRegion = memberRepository.getAppRegion().value != AppRegionType.JP
            if (requiredSwitchRegion) {
                memberRepository.setAppRegion(AppRegionType.JP)
            }
            // showSwitchRegionTips is true only when the region was just changed to JP, so the
            // tips appear only after a switch.
            _uiState.update {
                it.copy(
                    showSwitchRegionTips = requiredSwitchRegion,
                    goToPaymentCode = true
                )
            }
        }
    }
}
