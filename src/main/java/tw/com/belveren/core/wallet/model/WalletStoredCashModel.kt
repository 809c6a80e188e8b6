/*
 * Holds an observable integer Amount and a string edtAmount, both starting null.
 */
package tw.com.belveren.core.wallet.model

import androidx.databinding.ObservableField

class WalletStoredCashModel{
    val Amount =  ObservableField<Int>()
    val edtAmount = ObservableField<String>()
}
