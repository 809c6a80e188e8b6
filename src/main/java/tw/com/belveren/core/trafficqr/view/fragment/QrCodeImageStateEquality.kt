/*
 * Compares two UI states only on the fields that drive the QR code image.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

object QrCodeImageStateEquality : Function2<TrafficQrUiState, TrafficQrUiState, Boolean> {
    override fun invoke(old: TrafficQrUiState, new: TrafficQrUiState): Boolean {
        // Returns true when loading flag, error and QR value all match, so a state that changes
        // only another field counts as equal.
        return old.isLoadingTrafficQr == new.isLoadingTrafficQr &&
                old.trafficQrError == new.trafficQrError &&
                old.trafficQr == new.trafficQr
    }
}
