/*
 * Holds one observable flag, starting false, for a list item.
 */
package tw.com.belveren.core.main.model

import androidx.databinding.ObservableField

class HomePaymentAdapterNotPaymentModel(){
    val isShowmBindMmbershipLayout=ObservableField<Boolean>(false)
}
