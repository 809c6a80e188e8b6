/*
 * Holds one observable integer Amount for data binding, which starts out null.
 */
package tw.com.belveren.core.wallet.model

import androidx.databinding.ObservableField

class StoredResultModel(){
    val Amount =  ObservableField<Int>()
}
