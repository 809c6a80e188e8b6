/*
 * Polls the reverse-scan info endpoint every POLLING_INTERVAL milliseconds, but only while the SDK
 * lifecycle reports resumed. When the lifecycle stops reporting resumed, flatMapLatest cancels the
 * loop, and a later resume starts a fresh loop. A result is emitted only when the action ID
 * differs from the previous response's. Separately, a failure carrying the named return code emits
 * a fail result.
 */
package tw.com.belveren.core.di.paymentevent

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import tw.com.belveren.core.api.ApiServicePayment
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.model.asPaymentEventResult
import tw.com.belveren.core.socket.BelveRenSdkLifecycle

class PollingPaymentEvent(
    private val apiServicePayment: ApiServicePayment,
    private val belveRenSdkLifecycle: BelveRenSdkLifecycle,
) : PaymentEvent {
    /**
     * Last seen action ID as a string, null until the first successful response and kept across
     * polling restarts.
     */
    private var preEvent: String? = null

    override fun eventFlow(): Flow<PaymentEventResult?> = belveRenSdkLifecycle.isSdkResume.flatMapLatest { active ->
        if (active) pollingFlow() else emptyFlow()
    }

    private fun pollingFlow(): Flow<PaymentEventResult> = flow {
        // Checked every round; the delay call also ends the loop on cancellation.
        while (currentCoroutineContext().isActive) {
            val pollingResult = apiServicePayment.getReverseScanInfo()
            pollingResult.onFailure {
                // Only failures with this return code emit; other failures are dropped and polling
                // continues.
                if (it.isPayPayFail()) {
                    emit(PaymentEventResult.PayPayFail())
                }
            }

            val pollingResultSuccess = pollingResult.getOrNull()
            // Example: action IDs 5, 5, 7 give skip, skip, then an emitted result for 7.
            val skipPolling = pollingResultSuccess?.skipEvent() ?: false
            if (skipPolling.not() && pollingResult.isSuccess) {
                // A null mapping result emits nothing for this round.
                pollingResultSuccess?.asPaymentEventResult()?.let {
                    emit(it)
                }
            }
            delay(POLLING_INTERVAL)
        }
    }

    private fun Throwable.isPayPayFail(): Boolean {
        return (this as? ResRtnCodeException)?.responseData?.rtnCode == ERROR_CODE_PAYPAY_FAILED
    }

    // Skips the first response and any response whose state did not change
    private fun ResGetReverseScanInfo.skipEvent(): Boolean {
        return if (preEvent == null) {
            preEvent = apiActionID.toString()
            true
        } else if (preEvent == apiActionID.toString()) {
            true
        } else {
            preEvent = apiActionID.toString()
            false
        }
    }

    companion object {
        private const val POLLING_INTERVAL = 4000L
        private const val ERROR_CODE_PAYPAY_FAILED = 30000029
    }
}
