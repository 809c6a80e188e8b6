/*
 * Contract for handling a tap on a transaction history row, receiving that row's record.
 */
package tw.com.belveren.core.transactionhistory.presenter

import tw.com.belveren.core.api.res.model.item.TransactionRecord

interface TransactionHistoryItemPresenter {
    fun onClickTransactionHistoryItem(data: TransactionRecord)
}
