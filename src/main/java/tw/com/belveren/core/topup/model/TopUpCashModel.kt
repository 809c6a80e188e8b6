/*
 * Holds an observable numeric amount and a separate text amount for a cash top-up.
 */
package tw.com.belveren.core.topup.model

import androidx.databinding.ObservableField

class TopUpCashModel {
    val amount: ObservableField<Int?> = ObservableField()
    val edtAmount: ObservableField<String> = ObservableField()

}
