/*
 * Holds one immutable snapshot of the traffic QR screen: loading flags, security check result,
 * chosen payment method and member payment info, cash balance, the generated QR with its card
 * number and creation time, errors, and nullable fields that carry an alert, dialog, payment
 * result or tutorial URL to show.
 */
package tw.com.belveren.core.trafficqr.view.model

import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod

/**
 * Every field has a default, so TrafficQrUiState() is the idle state: nothing loading, no QR,
 * empty card number and zero cash; as a data class, new states come from copy() and compare field
 * by field.
 */
data class TrafficQrUiState(
    val isLoading: Boolean = false,
    val isSecurityCheckSuccess: Boolean = false,
    val selectPaymentMethod: SelectPaymentMethod? = null,
    val resGetMemberPaymentInfo: ResGetMemberPaymentInfo? = null,
    val paymentInfoError: Throwable? = null,
    val isNegativeBalanceAlertShowed: Boolean = false,
    val belveRenCash: Int = 0,
    val trafficQrTutorialUrl: String? = null,
    val isLoadingTrafficQr: Boolean = false,
    val trafficQr: String? = null,
    val trafficQrCardNumber: String = "",
    val trafficQrCreateTime: Long? = null,
    val trafficQrError: Throwable? = null,

    val showErrorAlert: Throwable? = null,
    val showSelectPaymentDialog: ResGetMemberPaymentInfo? = null,
    val showPaymentResult: TrafficQrSocketEvent.PaymentResult? = null,
    val openTutorialWeb: String? = null,
    val openTrafficQrDetail: Boolean = false
)
