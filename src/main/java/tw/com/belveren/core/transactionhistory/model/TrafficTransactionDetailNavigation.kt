/*
 * Picks the detail screen for a transaction response and shows fragments by stacking them over the
 * container. The companion's create chooses a navigation object from the response status, and that
 * object is later shown through a fragment transaction. This override adds fragments instead of
 * replacing them, so earlier screens stay underneath.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail

interface TrafficTransactionDetailNavigation : TransactionDetailNavigation {

    /**
     * Using the class's simple name as both tag and back-stack entry lets Back pop this screen and
     * show the one below. commitAllowingStateLoss commits even after the host has saved its state,
     * but the change may then be lost when the host is restored.
     */
    override fun fragmentTransaction(fragment: Fragment, manager: FragmentManager) {
        manager.beginTransaction()
            .add(R.id.rl_fragment_container, fragment, fragment::class.java.simpleName)
            .addToBackStack(fragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    companion object {
        fun create(response: ResGetTransactionDetail): TransactionDetailNavigation? {
            // The when has no else branch, so it must cover every status value; a newly added
            // status will not compile until it is placed in a group here.
            return when (response.apiTransactionStatus) {
                ApiTransactionStatus.TransactionSuccess,
                ApiTransactionStatus.TransactionFail -> {
                    NormalTransactionDetailNavigation.PaymentNavigation(response)
                }
                ApiTransactionStatus.TopUpSuccess,
                ApiTransactionStatus.TopUpFail,
                ApiTransactionStatus.TopUpRevoke -> {
                    NormalTransactionDetailNavigation.TopUpNavigation(response)
                }
                ApiTransactionStatus.TransferOutSuccess,
                ApiTransactionStatus.TransferOutFail,
                ApiTransactionStatus.TransactionProcessing -> {
                    NormalTransactionDetailNavigation.InterTransferOutNavigation(response)
                }
                ApiTransactionStatus.TransferInSuccess,
                ApiTransactionStatus.TransferInFail -> {
                    NormalTransactionDetailNavigation.InterTransferInNavigation(response)
                }
                ApiTransactionStatus.WithdrawalProcessing,
                ApiTransactionStatus.WithdrawalSuccess,
                ApiTransactionStatus.WithdrawalFail -> {
                    NormalTransactionDetailNavigation.WithdrawalNavigation(response)
                }
                ApiTransactionStatus.ReceiveSuccess,
                ApiTransactionStatus.ReceiveFail -> {
                    NormalTransactionDetailNavigation.ReceiveNavigation(response)
                }
                ApiTransactionStatus.RefundSuccess,
                ApiTransactionStatus.RefundPartFinish,
                ApiTransactionStatus.RefundFail,
                ApiTransactionStatus.RefundProcessing -> {
                    NormalTransactionDetailNavigation.RefundNavigation(response)
                }
                ApiTransactionStatus.CancelPayment -> {
                    NormalTransactionDetailNavigation.CancelNavigation(response)
                }
                // These statuses have no detail screen, so callers get null and must handle it.
                ApiTransactionStatus.TopUpCancel,
                ApiTransactionStatus.Unknown -> null
            }
        }
    }
}
