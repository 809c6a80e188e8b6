/*
 * Starts payment-info fetches once the UI state's security check passes, then fetches again on
 * each _onRefresh emission.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo

@OptIn(ExperimentalCoroutinesApi::class)
internal fun TrafficQrViewModel.onRefreshEvent(): Flow<Result<ResGetMemberPaymentInfo>> =
    _uiState.filterWhenSecurityCheckSuccess()
        .flatMapLatest {
            // onStart emits Unit so one fetch runs right away, before any refresh signal arrives.
            _onRefresh.onStart { emit(Unit) }.mapToPaymentInfo(this)
        }
