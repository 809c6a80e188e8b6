/*
 * Suspending callable that delegates to the view model's observeSocketEvent.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

internal class TrafficQrObserveSocketAction(private val model: TrafficQrViewModel) {
    suspend operator fun invoke() {
        model.observeSocketEvent()
    }
}
