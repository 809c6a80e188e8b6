/*
 * Turns socket results for a PayPay reverse payment into navigation, with each event class holding
 * its own payload. Fail and success both open NewPaymentResultActivity with their result model.
 * They differ only in the state they pass, REVERSE_FAILED or REVERSE_SUCCESS. NotSupport and
 * ConfirmPayment do nothing when navigated, and none of the four uses navController.
 */
package tw.com.belveren.core.payment.reversescan.view.model

import android.content.Context
import androidx.navigation.NavController
import tw.com.belveren.core.payment.result.NewPaymentResultActivity
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.socket.notification.BasePaymentConfirm

interface PayPayReverseSocketEvent : ReverseSocketEvent
{
    class PaymentFail (private val data: BasePaymentResultModel): PayPayReverseSocketEvent
    {

        override fun navigation(
            context: Context,
            navController: NavController
        ) {
            NewPaymentResultActivity.startActivityForResult(context, data, NewPaymentResultViewModel.PaymentResultState.REVERSE_FAILED)
        }

    }

    class PaymentSuccess(private val data: BasePaymentResultModel) :
        PayPayReverseSocketEvent {
        override fun navigation(
            context: Context,
            navController: NavController
        ) {
            NewPaymentResultActivity.startActivityForResult(context, data, NewPaymentResultViewModel.PaymentResultState.REVERSE_SUCCESS)
        }
    }

    // This event holds no data, so any instance behaves like any other, and its navigation leaves
    // the screen as it is.
    class NotSupport() : PayPayReverseSocketEvent {
        override fun navigation(
            context: Context,
            navController: NavController
        ) {
        }
    }

    // The confirm payload is stored but never read here, and navigation makes no move.
    class ConfirmPayment(private val data: BasePaymentConfirm) :
        PayPayReverseSocketEvent {
        override fun navigation(
            context: Context,
            navController: NavController
        ) {
        }
    }

}
