/*
 * Holds the residence-permit verification screen's state in one state flow and turns UI events
 * into updates of it. Submit and verify calls go to a replaceable strategy. The strategy gets the
 * member repository and returns a Result, which is folded into the loading, success and error
 * fields. The customer-service URL, the auth-limit app name, the error and the success flag act as
 * one-shot signals: the UI observes one, acts on it, then calls the matching clear method so it
 * does not fire again.
 */
package tw.com.belveren.core.residence.verify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.residence.verify.strategy.DefaultResidenceVerifyStrategy
import tw.com.belveren.core.residence.verify.strategy.ResidenceVerifyStrategy

class ResidenceVerifyViewModel(
    private val memberRepository: MemberRepository = BelveRenCoreInjects.dependencies.memberRepository,
    private val configRepository: ConfigRepository = BelveRenCoreInjects.dependencies.configRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ResidenceVerifyUiState())
    val uiState: StateFlow<ResidenceVerifyUiState> = _uiState.asStateFlow()

    // 預設驗證策略
    private var strategy: ResidenceVerifyStrategy = DefaultResidenceVerifyStrategy()

    /**
     * 清除錯誤訊息
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    /**
     * 清除驗證成功狀態
     */
    fun clearVerifySuccess() {
        _uiState.update { it.copy(isVerifySuccess = false) }
    }

    /**
     * 通知已處理 onAuthLimit，清除待彈出狀態
     */
    fun onClearAuthLimit() {
        _uiState.update { it.copy(onAuthLimit = null) }
    }

    /**
     * UI 點擊聯繫客服時呼叫
     */
    fun onOpenCustomerService() {
        // Stores the form URL until clearOpenCustomerService resets it to null, which means
        // nothing is pending.
        _uiState.update { it.copy(openCustomerService = configRepository.getCustomerServiceFormUrl()) }
    }

    /**
     * UI 消化 Effect 開啟 CS 表單後呼叫
     */
    fun clearOpenCustomerService() {
        _uiState.update { it.copy(openCustomerService = null) }
    }

    /**
     * 設定待彈出的 appName。
     */
    fun onAuthLimit() {
        viewModelScope.launch {
            _uiState.update { it.copy(onAuthLimit = configRepository.appName.value) }
        }
    }

    /**
     * 登出
     */
    fun onLogout() {
        viewModelScope.launch {
            memberRepository.logoutSdk()
        }
    }

    /**
     * 居留證提交
     */
    fun onSubmit(residencePermit: ResidencePermit) {
        viewModelScope.launch {
            // Drops the call while another submit or verify is still running; the flag is set
            // before the strategy suspends, so a repeated tap finds it true.
            if (_uiState.value.isLoading) return@launch

            _uiState.value = _uiState.value.copy(isLoading = true)

            val result = strategy.onSubmit(residencePermit, memberRepository)

            // Re-reads the current state after the suspension so fields changed meanwhile survive;
            // success gives isVerifySuccess true and error null, failure gives false plus the
            // exception.
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                isVerifySuccess = result.isSuccess,
                error = result.exceptionOrNull(),
            )
        }
    }

    /**
     * 居留證驗證
     */
    fun onVerify(residencePermit: ResidencePermit) {
        viewModelScope.launch {
            if (_uiState.value.isLoading) return@launch

            _uiState.value = _uiState.value.copy(isLoading = true)

            val result = strategy.onVerify(residencePermit, memberRepository)

            _uiState.value = _uiState.value.copy(
                isLoading = false,
                isVerifySuccess = result.isSuccess,
                error = result.exceptionOrNull(),
            )
        }
    }

    /**
     * 替換預設策略
     */
    fun setStrategy(strategy: ResidenceVerifyStrategy) {
        // A submit or verify already waiting on its strategy keeps using the old one.
        this.strategy = strategy
    }
}
