/*
 * Defines how a detail screen is opened and, through the extension below, which navigation a
 * response gets.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail

interface TransactionDetailNavigation {

    fun navigate(fragmentManager: FragmentManager)

    /**
     * By default the container's current fragment is replaced with no back-stack entry, and commit
     * throws if the host has already saved its state.
     */
    fun fragmentTransaction(fragment: Fragment, manager: FragmentManager) {
        manager.beginTransaction()
            .replace(
                R.id.rl_fragment_container,
                fragment,
                fragment::class.java.simpleName
            )
            .commit()
    }
}

// PayPay and traffic transactions have their own screens; null when the type has none.
fun ResGetTransactionDetail.createNavigation():TransactionDetailNavigation? {
    // PayPay is tested before traffic, so a response that matches both goes to the PayPay screens.
    return when {
        isPayPay() -> PayPayTransactionDetailNavigation.create(this)
        isTraffic() -> TrafficTransactionDetailNavigation.create(this)
        else -> NormalTransactionDetailNavigation.create(this)
    }
}
