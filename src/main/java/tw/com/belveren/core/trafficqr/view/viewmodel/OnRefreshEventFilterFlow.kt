package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

/**
 * Passes only the state where the flag becomes set, so later state updates do not pass.
 */
internal fun Flow<TrafficQrUiState>.filterWhenSecurityCheckSuccess(): Flow<TrafficQrUiState> =
    distinctUntilChangedBy { isRefreshAllowed(it) }.filter { isRefreshAllowed(it) }
