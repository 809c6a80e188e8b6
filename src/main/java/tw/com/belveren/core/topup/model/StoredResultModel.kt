/*
 * Holds one nullable amount in an ObservableField so bound views update.
 */
package tw.com.belveren.core.topup.model

import androidx.databinding.ObservableField

class StoredResultModel {
    val amount: ObservableField<Int?> = ObservableField()

}
