/*
 * Immutable screen state holding the region type, a flag to close the view on time-out, and an
 * optional pending socket event.
 */
package tw.com.belveren.core.payment.reversescan.view.model

import tw.com.belveren.core.account.data.AppRegionType

data class ReverseActivityUiState(
    val appRegionType: AppRegionType = AppRegionType.TW,
    val timeOutToCloseView: Boolean = false,
    val socketEvent: ReverseSocketEvent? = null,
)
