/*
 * Turns a transaction detail response into an object that opens the matching detail screen.
 * `create` switches on `apiTransactionType` and wraps the response in one nested navigation class
 * per type that has a screen. A caller then calls `navigate`, which converts the response with the
 * matching `to...` method into that fragment's data. Every nested class hands its fragment to the
 * shared `fragmentTransaction` below, which stacks it in `rl_fragment_container`. `create` returns
 * null for types without a screen, so callers must check before navigating.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailCancelFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailInterTransferInFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailInterTransferOutFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailPayFeeFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailPaymentFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailReceiveFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailRefundFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailSalaryFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailTopUpFragment
import tw.com.belveren.core.transactionhistory.fragment.TransactionDetailWithdrawalFragment

/**
 * [TransactionDetailNavigation] for normal type.
 */
interface NormalTransactionDetailNavigation : TransactionDetailNavigation {

    companion object {
        /**
         * Because this `when` has no else branch, adding a value to `ApiTransactionType` stops
         * this from compiling until it gets a branch here. Each call returns a new wrapper around
         * the same response.
         */
        fun create(response: ResGetTransactionDetail): TransactionDetailNavigation? {
            return when (response.apiTransactionType) {
                ApiTransactionType.TopUp -> TopUpNavigation(response)
                ApiTransactionType.Withdrawal -> WithdrawalNavigation(response)
                ApiTransactionType.TransferOut -> InterTransferOutNavigation(response)
                ApiTransactionType.TransferIn -> InterTransferInNavigation(response)
                ApiTransactionType.Payment -> PaymentNavigation(response)
                ApiTransactionType.Receive -> ReceiveNavigation(response)
                ApiTransactionType.PayFee -> PayFeeNavigation(response)
                ApiTransactionType.Salary -> SalaryNavigation(response)
                ApiTransactionType.CanCel -> CancelNavigation(response)
                ApiTransactionType.Refund -> RefundNavigation(response)
                // These three types have no detail screen in this flow. The null result tells the
                // caller that nothing can be opened.
                ApiTransactionType.TrafficQr -> null
                ApiTransactionType.All -> null
                ApiTransactionType.Unknown -> null
            }
        }
    }


    /**
     * Keeps the response and converts it only when `navigate` runs, so each `navigate` call builds
     * and pushes a new fragment.
     */
    class PaymentNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {
        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailPaymentFragment.newInstance(
                data = response.toPayment(),
            )
            fragmentTransaction(fragment, fragmentManager)
        }
    }


    /**
     * Same pattern as payment, except that the refund data goes to `newInstance` as a positional
     * argument.
     */
    class RefundNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {
        override fun navigate(fragmentManager: FragmentManager) {
            fragmentTransaction(
                TransactionDetailRefundFragment.newInstance(
                    response.toRefund()
                ), fragmentManager
            )
        }
    }


    class ReceiveNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {
        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailReceiveFragment.newInstance(
                data = response.toReceive(),
            )
            fragmentTransaction(fragment, fragmentManager)
        }
    }


    /**
     * Fee payments get their own screen, fed by `toPayFee`.
     */
    class PayFeeNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {
        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailPayFeeFragment.newInstance(response.toPayFee())
            fragmentTransaction(fragment, fragmentManager)
        }
    }


    class SalaryNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {
        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailSalaryFragment.newInstance(response.toSalary())
            fragmentTransaction(fragment, fragmentManager)
        }
    }

    /**
     * Top-ups map to their own fragment through `toTopUp`. Withdrawals below follow the same steps
     * with `toWithdrawal`.
     */
    class TopUpNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {
        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailTopUpFragment.newInstance(response.toTopUp())
            fragmentTransaction(fragment, fragmentManager)
        }
    }

    class WithdrawalNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {
        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailWithdrawalFragment.newInstance(response.toWithdrawal())
            fragmentTransaction(fragment, fragmentManager)
        }
    }


    /**
     * `CanCel` responses open the cancel screen with the data from `toCancel`.
     */
    class CancelNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {

        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailCancelFragment.newInstance(response.toCancel())
            fragmentTransaction(fragment, fragmentManager)
        }
    }


    /**
     * Outgoing and incoming transfers use separate fragments and separate conversions,
     * `toInterTransferOut` and `toInterTransferIn`.
     */
    class InterTransferOutNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {

        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailInterTransferOutFragment.newInstance(
                data = response.toInterTransferOut(),
            )
            fragmentTransaction(fragment, fragmentManager)
        }
    }


    class InterTransferInNavigation(private val response: ResGetTransactionDetail) :
        NormalTransactionDetailNavigation {

        override fun navigate(fragmentManager: FragmentManager) {
            val fragment = TransactionDetailInterTransferInFragment.newInstance(
                data = response.toInterTransferIn(),
            )
            fragmentTransaction(fragment, fragmentManager)
        }
    }

    /**
     * Uses `add` rather than `replace`, so the screen underneath stays in place and the back stack
     * pops back to it. The fragment's simple class name serves as both tag and back-stack name.
     * `commitAllowingStateLoss` avoids the exception `commit` throws after the state is saved, but
     * such a transaction can be lost on restore.
     */
    override fun fragmentTransaction(fragment: Fragment, manager: FragmentManager) {
        manager.beginTransaction()
            .add(R.id.rl_fragment_container, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }
}
