package tw.com.belveren.core.accessible.originalpayment.adapter

import androidx.databinding.ObservableField

/**
 * buttonName is assigned only in init.
 */
class PaymentConfirmButtonConfigModel {
    lateinit var buttonName:ObservableField<String>
        private set

    init {
        buttonName = ObservableField("")
    }
}
