/*
 * Lets non-suspending callers emit a refresh signal into _onRefreshTrafficQr by launching in
 * viewModelScope.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun TrafficQrViewModel.onRefreshTrafficQr() {
    viewModelScope.launch {
        _onRefreshTrafficQr.emit(Unit)
    }
}
