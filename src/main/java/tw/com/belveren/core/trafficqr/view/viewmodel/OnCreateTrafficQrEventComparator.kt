/*
 * Treats two UI states as equal when the payment method list and the payIds of the highlighted ad
 * and selected payment method match.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal val OnCreateTrafficQrEventComparator =
    { old: TrafficQrUiState, new: TrafficQrUiState ->
        old.paymentMethodList == new.paymentMethodList && old.highlightAd?.payId == new.highlightAd?.payId && old.selectPaymentMethod?.payId == new.selectPaymentMethod?.payId
    }
