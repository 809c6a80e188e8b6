/*
 * onStart action that emits one Unit, so collecting starts with an immediate request.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal val OnRefreshTrafficQrStart: suspend FlowCollector<Unit>.() -> Unit = {
    emit(Unit)
}
