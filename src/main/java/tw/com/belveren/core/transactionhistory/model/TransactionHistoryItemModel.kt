package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.api.res.model.item.TransactionRecord
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.util.CalendarUtility

/**
 * One row in the transaction list. The setters are private, so these references can't be replaced
 * from outside.
 */
class TransactionHistoryItemModel {

    var raw: ObservableField<TransactionRecord>? = ObservableField()
        private set

    var transactionName: ObservableField<String>? = ObservableField("")
        private set

    var transactionDate: ObservableField<String>? = ObservableField("")
        private set

    var transactionType: ObservableField<String>? = ObservableField("")
        private set

    var transactionAmount: MoneyLiveData? = MoneyLiveData(considerZero = true)
        private set

    /**
     * A null record clears raw but leaves the other fields as they were.
     */
    fun setData(data: TransactionRecord?) {
        raw?.set(data)
        data?.run {
            transactionName?.set(items.itemName)
            // itemDate is parsed with SERVER_DATE_FORMAT.
            transactionDate?.set(
                CalendarUtility.getMD_aHm_DateWithYearText(
                    items.itemDate,
                    CalendarUtility.SERVER_DATE_FORMAT
                )
            )
            transactionType?.set(items.tradeTypeDesc)
            transactionAmount?.set(items.amount)
        }
    }
}
