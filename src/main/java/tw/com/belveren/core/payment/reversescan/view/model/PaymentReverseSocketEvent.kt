/*
 * Defines the events a reverse payment socket can deliver, each exposing navigation through
 * ReverseSocketEvent. Failure and success launch NewPaymentResultActivity with their result model
 * and with REVERSE_FAILED or REVERSE_SUCCESS. ConfirmPayment keeps its BasePaymentConfirm, but its
 * navigation does nothing. Unlike the PayPay variant, there is no NotSupport case.
 */
package tw.com.belveren.core.payment.reversescan.view.model

import android.content.Context
import androidx.navigation.NavController
import tw.com.belveren.core.payment.result.NewPaymentResultActivity
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.socket.notification.BasePaymentConfirm

interface PaymentReverseSocketEvent : ReverseSocketEvent
{
    class PaymentFail (private val data: BasePaymentResultModel): PaymentReverseSocketEvent {
        override fun navigation(
            context: Context,
            navController: NavController
        ) {
            NewPaymentResultActivity.startActivityForResult(context, data, NewPaymentResultViewModel.PaymentResultState.REVERSE_FAILED)
        }

    }

    class PaymentSuccess(private val data: BasePaymentResultModel) :
        PaymentReverseSocketEvent {
        override fun navigation(
            context: Context,
            navController: NavController
        ) {
            NewPaymentResultActivity.startActivityForResult(context, data, NewPaymentResultViewModel.PaymentResultState.REVERSE_SUCCESS)
        }
    }

    // As in the other cases, navController is ignored, and the payload is never read inside this
    // class.
    class ConfirmPayment(private val data: BasePaymentConfirm) :
        PaymentReverseSocketEvent {
        override fun navigation(
            context: Context,
            navController: NavController
        ) {
        }
    }

}
