/*
 * Holds the bindable fields for one row of the transaction history list, filled from a
 * TransactionRecord by setData.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.api.res.model.item.TransactionRecord
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData

class TransactionHistoryItemModel {

    /**
     * Setters are private, so these fields change only through setData. No shown code assigns them
     * null.
     */
    var raw: ObservableField<TransactionRecord>? = ObservableField()
        private set

    var transactionName: ObservableField<String>? = ObservableField("")
        private set

    var transactionDate: ObservableField<String>? = ObservableField("")
        private set

    var transactionType: ObservableField<String>? = ObservableField("")
        private set

    var transactionAmount: MoneyLiveData? = MoneyLiveData(true)
        private set

    /**
     * A null record sets raw to null but leaves name, date, type and amount with their previous
     * values.
     */
    fun setData(data: TransactionRecord?) {
        raw?.set(data)
        data?.let {
            transactionName?.set(it.transactionName)
            // The date is shown as the server sends it, as on the detail page.
            transactionDate?.set(it.transactionDate)
            transactionType?.set(it.transactionTypeName)
            transactionAmount?.set(it.transactionAmount)
        }
    }
}
