package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField

import com.appGuard.sdk.DexWall

/**
 * Every field is assignable only inside this class, and reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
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

    // Fields are initialised by the protected runtime
    init {
        DexWall.cV(this, 5878)
    }
}
