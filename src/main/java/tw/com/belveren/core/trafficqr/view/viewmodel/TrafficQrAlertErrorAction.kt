/*
 * Suspending callable that delegates to the view model's handlerAlertError.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

internal class TrafficQrAlertErrorAction(private val model: TrafficQrViewModel) {
    suspend operator fun invoke() {
        model.handlerAlertError()
    }
}
