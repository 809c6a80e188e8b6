/*
 * Flow body that finishes at once without emitting anything; it is used when refresh events are
 * not observed.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.api.res.model.ResCreateBarcode

internal val OnCreateTrafficQrEventEmpty: suspend FlowCollector<Result<ResCreateBarcode>>.() -> Unit = {
    // no-op
}
