/*
 * Suspending callable that delegates to the view model's onCreateTrafficQrEvent.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

internal class TrafficQrCreateEventAction(private val model: TrafficQrViewModel) {
    suspend operator fun invoke() {
        model.onCreateTrafficQrEvent()
    }
}
