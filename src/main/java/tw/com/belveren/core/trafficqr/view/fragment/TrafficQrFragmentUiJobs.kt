package tw.com.belveren.core.trafficqr.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the seven coroutines the fragment runs while its view model is observed.
 * The behavior lives in the per-block handlers (updateUiState, setQrCodeImage, etc).
 */
internal fun TrafficQrFragment.launchUiJobs(scope: CoroutineScope) {
    // Each handler runs in its own coroutine so one that suspends doesn't hold up the rest. All
    // seven are cancelled together with scope.
    scope.launch {
        updateUiState()
    }
    scope.launch {
        setQrCodeImage()
    }
    scope.launch {
        setRefreshTimerState()
    }
    scope.launch {
        observerSecurityCheckResult()
    }
    scope.launch {
        updateUiEvent()
    }
    scope.launch {
        negativeBalanceAlertEvent()
    }
    scope.launch  {
        observerTimeOutToCloseView()
    }
}
