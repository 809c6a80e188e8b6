/*
 * Signals a payment-id check by sending true on paymentIdCheckedChanel, suspending until the
 * channel accepts the value.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentReverseViewModel

/**
 * 送出付款代碼已檢查的通知
 */
suspend fun PaymentReverseViewModel.sendPaymentIdChecked() {
    paymentIdCheckedChanel.send(true)
}
