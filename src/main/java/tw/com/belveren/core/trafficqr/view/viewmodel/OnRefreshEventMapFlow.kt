/*
 * Maps each Unit signal to one traffic payment-info fetch through the given view model.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo

internal fun Flow<Unit>.mapToPaymentInfo(viewModel: TrafficQrViewModel): Flow<Result<ResGetMemberPaymentInfo>> =
    map { viewModel.fetchTrafficPaymentInfo() }
