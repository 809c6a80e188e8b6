/*
 * Holds the start and end of a date range as two observable fields that share the same yyyy/MM/dd
 * pattern.
 */
package tw.com.belveren.core.transactionhistory.model

import tw.com.belveren.core.ui.databinding.observable.DateObservableField

class SelectDateRangeModel {
    lateinit var startDate: DateObservableField
        private set
    lateinit var endDate: DateObservableField
        private set
    private lateinit var dateFormat: String

    init {
        dateFormat = "yyyy/MM/dd"
        startDate = DateObservableField(dateFormat)
        endDate = DateObservableField(dateFormat)
    }
}
