package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

/**
 * Passes every state with the flag set, not just the first, so later state updates pass too.
 */
internal fun Flow<TrafficQrUiState>.filterWhenSecurityCheckSuccess(): Flow<TrafficQrUiState> =
    filter { isRefreshAllowed(it) }
