/*
 * Holds three data-binding fields: countDownTime and barCode return null until set, and checkInit
 * starts true.
 */
package tw.com.belveren.core.accessible.originalpayment.model

import androidx.databinding.ObservableField

class PaymentQRcodeModel {
    val countDownTime = ObservableField<Int>()
    val barCode = ObservableField<String>()
    val checkInit = ObservableField<Boolean>(true)
}
