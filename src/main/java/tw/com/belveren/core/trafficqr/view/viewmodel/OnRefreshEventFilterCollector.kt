package tw.com.belveren.core.trafficqr.view.viewmodel

import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

// Only states whose security check has succeeded let refresh events through
internal fun isRefreshAllowed(uiState: TrafficQrUiState): Boolean =
    uiState.isSecurityCheckSuccess
