/*
 * Marks the security check as passed in the UI state, which lets filterWhenSecurityCheckSuccess
 * release refresh-driven payment fetches.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun TrafficQrViewModel.onSecurityCheckSuccess() {
    viewModelScope.launch {
        // 設定安全檢查成功後, 觸發取得QR Code api
        _uiState.update { it.copy(isSecurityCheckSuccess = true) }
    }
}
