/*
 * Holds observable fields for one payment setting: card number, auth expiry and code, alias,
 * default flag and bound bank codes.
 */
package tw.com.belveren.core.paymentsetting.model

import androidx.databinding.ObservableField
import java.util.ArrayList

class PaymentSettingModel {
    val CardNo = ObservableField<String>()
    val AuthExpireDate = ObservableField<String>()
    val AuthCode = ObservableField<String>()
    val Alias = ObservableField<String>()
    val IsDefault = ObservableField<Boolean>()
    val BindBankCode = ObservableField<ArrayList<String>>()
}
