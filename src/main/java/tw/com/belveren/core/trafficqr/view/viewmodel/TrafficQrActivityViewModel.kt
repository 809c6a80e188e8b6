/*
 * Holds the state for a traffic QR screen. The security-check and checking-now flags live in
 * SavedStateHandle so they survive process recreation, while the screenshot lock, brightness and
 * uiState live only in memory. createTimeFlow checks a deadline once per second, emits false until
 * that deadline passes, then emits true and completes. updateIsTimeToReSecurityVerify marks that
 * moment in uiState.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.trafficqr.view.model.TrafficQrActivityUiState
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.log.LogUtil

class TrafficQrActivityViewModel(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel(BaseRepository()) {

    companion object {
        /**
         * These key strings are what SavedStateHandle stores, so renaming them drops any
         * previously saved value.
         */
        private const val IS_SECURITY_CHECK = "isVerifyChecked"
        private const val IS_CHECKING_NOW = "isCheckingNow"
    }

    // uiState
    val securityCheckSuccess: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(IS_SECURITY_CHECK, false)
    /**
     * Both saved-state flows read false until their setter writes the key.
     */
    val isCheckingNowFlow: StateFlow<Boolean> = savedStateHandle.getStateFlow(
        IS_CHECKING_NOW, false
    )
    private val _uiState = MutableStateFlow(TrafficQrActivityUiState())
    val uiState: StateFlow<TrafficQrActivityUiState> = _uiState.asStateFlow()
    /**
     * Lazy, so the deadline is fixed on first read, which happens in the first createTimeFlow
     * loop. Every later flow reuses it: with an interval of 300000 ms first read at time T, the
     * deadline stays T+300000.
     */
    private val isTimeToClose: Long by lazy {
        System.currentTimeMillis() + SystemConfig.getVerifySecurityInterval()
    }

    // 是否需要偵測截圖
    private val _notifyScreenShot: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val notifyScreenShot: SharedFlow<Boolean> = _notifyScreenShot.asSharedFlow()

    // 是否鎖住截圖
    private val _isLockScreenshot = MutableStateFlow(true)
    val isLockScreenshot = _isLockScreenshot.asStateFlow()

    // 螢幕亮度
    private val _screenBrightness = MutableStateFlow<Int>(255)
    val screenBrightness = _screenBrightness.asStateFlow()

    fun setScreenBrightness(brightness: Int) {
        _screenBrightness.value = brightness
    }

    fun setSecurityCheckSuccess() {
        viewModelScope.launch {
            savedStateHandle[IS_SECURITY_CHECK] = true
        }
    }

    fun updateNotifyScreenShot(isShow: Boolean) {
        viewModelScope.launch {
            _notifyScreenShot.emit(isShow)
        }
    }

    fun lockScreenshot(lock: Boolean) {
        _isLockScreenshot.value = lock
    }

    fun setIsCheckingNow(isChecking: Boolean) {
        savedStateHandle[IS_CHECKING_NOW] = isChecking
    }

    fun updateIsTimeToReSecurityVerify() {
        _uiState.update {
            it.copy(
                isTimeToClose = true
            )
        }
    }

    fun createTimeFlow(): Flow<Boolean> {
        // flowOn runs the polling loop and logging on the IO dispatcher while the collector keeps
        // its own context.
        return flow {
            while (true) {
                val nowTime = System.currentTimeMillis()
                LogUtil.log(
                    "createTimeFlow",
                    "nowTime: ${DateTimeUtil.formatTaipeiTime(Date(nowTime))} \t isTimeToClose: ${
                        DateTimeUtil.formatTaipeiTime(
                            Date(isTimeToClose)
                        )
                    }"
                )
                // Emits false each second until now reaches the deadline, then emits a single true
                // and ends the flow.
                val timeToCheckSecurity = nowTime >= isTimeToClose
                emit(timeToCheckSecurity)
                if (timeToCheckSecurity)
                    return@flow
                delay(1000)
            }
        }.flowOn(Dispatchers.IO)
    }
}
