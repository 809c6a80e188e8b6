/*
 * Builds a coroutine block that emits one Unit into the view model's _onRefresh.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.CoroutineScope

internal fun OnRefreshEmitter(
    viewModel: TrafficQrViewModel
): suspend CoroutineScope.() -> Unit = {
    viewModel._onRefresh.emit(Unit)
}
