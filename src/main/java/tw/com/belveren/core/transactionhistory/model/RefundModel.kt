/*
 * Holds the refund form's values as observable fields for data binding: six strings that start
 * empty and one integer that starts at zero. Only the class can replace the field objects, so
 * callers change values through set.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField

class RefundModel {
    lateinit var accountCash: ObservableField<String>
        private set
    lateinit var fliedRefundAmount_api: ObservableField<Int>
        private set
    lateinit var plusTradeNo: ObservableField<String>
        private set
    lateinit var refundAmount: ObservableField<String>
        private set
    lateinit var refundAmount_api: ObservableField<String>
        private set
    lateinit var refundNote: ObservableField<String>
        private set
    lateinit var tradeAmount: ObservableField<String>
        private set

    init {
        accountCash = ObservableField("")
        fliedRefundAmount_api = ObservableField(0)
        plusTradeNo = ObservableField("")
        refundAmount = ObservableField("")
        refundAmount_api = ObservableField("")
        refundNote = ObservableField("")
        tradeAmount = ObservableField("")
    }
}
