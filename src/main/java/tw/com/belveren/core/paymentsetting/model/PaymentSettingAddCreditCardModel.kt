/*
 * Holds observable binding fields for the add-credit-card form: card number, expiry month and
 * year, auth code, alias, default flag and issuer. Each field holds null until it is set.
 */
package tw.com.belveren.core.paymentsetting.model

import androidx.databinding.ObservableField

class PaymentSettingAddCreditCardModel {
    val cardNo : ObservableField<String> = ObservableField()

    val AuthExpireDateMM : ObservableField<String> = ObservableField()

    val AuthExpireDateYY : ObservableField<String> = ObservableField()

    val AuthCode : ObservableField<String> = ObservableField()

    val Alias : ObservableField<String> = ObservableField()

    val isDefault : ObservableField<Boolean> = ObservableField()

    val CardIssuer: ObservableField<String> = ObservableField()
}
