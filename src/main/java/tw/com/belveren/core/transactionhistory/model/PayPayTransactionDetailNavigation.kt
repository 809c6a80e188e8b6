/*
 * Does the same response-to-screen dispatch for the PayPay detail flow, but for three transaction
 * types only. `create` maps Payment, Refund and `CanCel` to private navigation classes, so callers
 * only ever see the interface. Each class reuses the normal flow's `toPayment`, `toRefund` and
 * `toCancel` conversions but opens a PayPay-specific fragment. The shared `fragmentTransaction`
 * places it in `pp_sdk_tdaTransactionDetailContainer`.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailCancelPayPayFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailPaymentPayPayFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailRefundPayPayFragment

/**
 * [TransactionDetailNavigation] for PayPay type.
 */
interface PayPayTransactionDetailNavigation : TransactionDetailNavigation {

    companion object {
        /**
         * The else branch sends every other type, including any future one, to null without a
         * compile error. Callers must handle null.
         */
        fun create(response: ResGetTransactionDetail): PayPayTransactionDetailNavigation? {
            return when (response.apiTransactionType) {
                ApiTransactionType.Payment -> PaymentNavigation(response)
                ApiTransactionType.Refund -> RefundNavigation(response)
                ApiTransactionType.CanCel -> CancelNavigation(response)
                else -> null
            }
        }
    }

    /**
     * The private classes can be reached only through `create`.
     */
    private class PaymentNavigation(private val response: ResGetTransactionDetail) :
        PayPayTransactionDetailNavigation {

        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailPaymentPayPayFragment.newInstance(response.toPayment())
            fragmentTransaction(fragment, fragmentManager)
        }
    }


    private class RefundNavigation(private val response: ResGetTransactionDetail) :
        PayPayTransactionDetailNavigation {
        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailRefundPayPayFragment.newInstance(response.toRefund())
            fragmentTransaction(fragment, fragmentManager)
        }
    }

    private class CancelNavigation(private val response: ResGetTransactionDetail) :
        PayPayTransactionDetailNavigation {
        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailCancelPayPayFragment.newInstance(response.toCancel())
            fragmentTransaction(fragment, fragmentManager)
        }
    }

    /**
     * Stacks the fragment with `add` and a back-stack entry named by its class, just as the normal
     * flow does, but into the PayPay container. State loss is allowed here as well.
     */
    override fun fragmentTransaction(fragment: Fragment, manager: FragmentManager) {
        manager.beginTransaction()
            .add(R.id.pp_sdk_tdaTransactionDetailContainer, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }
}
