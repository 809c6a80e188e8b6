/*
 * Holds one nullable amount as an ObservableField for data binding.
 */
package tw.com.belveren.core.topup.model

import androidx.databinding.ObservableField

class TopUpInvoiceModel {
    val amount: ObservableField<Int?> = ObservableField()

}
