/*
 * Holds observable binding fields for the edit-credit-card form: alias, expiry month and year,
 * auth code, the separate fieldDateMM and fieldDateYY values, and the card ID. Each field holds
 * null until it is set.
 */
package tw.com.belveren.core.paymentsetting.model

import androidx.databinding.ObservableField

class PaymentSettingEditCreditCardModel {
    val Alias : ObservableField<String> = ObservableField()

    val AuthExpireDateMM : ObservableField<String> = ObservableField()

    val AuthExpireDateYY : ObservableField<String> = ObservableField()

    val AuthCode : ObservableField<String> = ObservableField()

    val fieldDateMM : ObservableField<String> = ObservableField()

    val fieldDateYY : ObservableField<String> = ObservableField()

    val CardID : ObservableField<String> = ObservableField()
}
