package tw.com.belveren.core.transactionhistory.model

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.api.res.model.ResGetTransactionDetail

// Delegates to the protected implementation behind DexWall.
fun ResGetTransactionDetail.createNavigation():TransactionDetailNavigation {
    // The cast throws ClassCastException if DexWall.cL returns anything other than a
    // TransactionDetailNavigation.
    return DexWall.cL(this, 5887) as TransactionDetailNavigation
}
