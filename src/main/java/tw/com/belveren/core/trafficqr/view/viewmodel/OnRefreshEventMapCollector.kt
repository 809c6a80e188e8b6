/*
 * Fetches traffic payment info, first marking the UI state as loading, and wraps any thrown error
 * in a failed Result.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.update
import tw.com.belveren.core.api.req.model.ReqGetMemberPaymentInfoV2
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.payment.GroupType

internal suspend fun TrafficQrViewModel.fetchTrafficPaymentInfo(): Result<ResGetMemberPaymentInfo> =
    runCatching {
        _uiState.update { it.copy(isLoading = true) }
        val request = ReqGetMemberPaymentInfoV2(GroupType.TRAFFIC)
        // getOrThrow rethrows a failed repository result, so runCatching returns it as a failure.
        paymentRepository.getPaymentInfo(request).getOrThrow()
    }
