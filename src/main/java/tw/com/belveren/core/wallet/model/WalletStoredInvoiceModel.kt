/*
 * Holds a single observable integer Amount, which starts out null.
 */
package tw.com.belveren.core.wallet.model

import androidx.databinding.ObservableField

class WalletStoredInvoiceModel(){
    val Amount =  ObservableField<Int>()

}
