/*
 * Holds one observable label for a data-bound confirm button row.
 */
package tw.com.belveren.payment.model

import androidx.databinding.ObservableField

class PaymentConfirmButtonConfigModel {
    val buttonName = ObservableField<String>()
}
