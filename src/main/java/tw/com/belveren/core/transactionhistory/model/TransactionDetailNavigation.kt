package tw.com.belveren.core.transactionhistory.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import tw.com.belveren.core.R
import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail

interface TransactionDetailNavigation {

    fun navigate(fragmentManager: FragmentManager)

    /**
     * Replaces the container's content with this fragment, tagged by its simple class name.
     * commit() schedules the change rather than applying it immediately.
     */
    fun Fragment.fragmentTransaction(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .replace(
                R.id.rl_fragment_container,
                this,
                this::class.java.simpleName
            )
            .commit()
    }
}

// Delegates to the protected implementation behind DexWall.
fun ResGetTransactionDetail.createNavigation():TransactionDetailNavigation {
    // The cast throws ClassCastException if DexWall.cL returns anything other than a
    // TransactionDetailNavigation.
    return DexWall.cL(this, 5887) as TransactionDetailNavigation
}
