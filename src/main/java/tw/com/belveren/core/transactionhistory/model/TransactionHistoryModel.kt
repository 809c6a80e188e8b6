package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField

/**
 * Holds a bindable transaction type string and an empty-history flag for the history list.
 */
class TransactionHistoryModel {

    var transactionType:ObservableField<String> = ObservableField("")
        private set

    var isHistoryEmpty:ObservableField<Boolean> = ObservableField(false)
        private set
}
