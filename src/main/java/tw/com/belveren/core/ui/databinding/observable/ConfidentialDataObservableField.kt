/*
 * An observable text field that keeps the raw string it was given and publishes a masked copy for
 * display. set records the raw value, picks a ConfidentialDataFormatter function by the dataType
 * code, and passes the result on to ObservableField. If useMask is false, or dataType is not one
 * of the companion's codes, the published text is the raw value.
 */
package tw.com.belveren.core.ui.databinding.observable

import androidx.databinding.ObservableField
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class ConfidentialDataObservableField(
    private val dataType: Int,
    private val useMask: Boolean = true,
) : ObservableField<String>() {

    /**
     * Holds the raw, unmasked value from the last set, while get() returns the masked text.
     */
    var oriValue: String = ""
        private set

    override fun set(value: String) {
        oriValue = value

        var confidentialValue = value

        if (useMask) {
            confidentialValue = when (dataType) {
                PersonName -> ConfidentialDataFormatter.formatPersonName(value)
                IdCardNumber -> ConfidentialDataFormatter.formatIdCardNumber(value)
                Cellphone -> ConfidentialDataFormatter.formatCellphone(value)
                Email -> ConfidentialDataFormatter.formatEmail(value)
                BankAccount -> ConfidentialDataFormatter.formatBankAccount(value)
                UserCode -> ConfidentialDataFormatter.formatUserCode(value)
                PPAccountId -> ConfidentialDataFormatter.formatAccountId(value)
                else -> confidentialValue
            }
        }

        super.set(confidentialValue)
    }

    companion object {
        const val PersonName = 1
        const val IdCardNumber = 2
        const val Cellphone = 3
        const val Email = 4
        const val BankAccount = 5
        const val UserCode = 6

        // 帳號
        const val PPAccountId = 7
    }
}
