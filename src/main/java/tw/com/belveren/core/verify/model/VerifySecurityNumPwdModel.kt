/*
 * Holds observable state for a numeric password check screen: the user's mid, the user's account,
 * a hint, and two flags tied to the pattern and biometric options.
 */
package tw.com.belveren.core.verify.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField

class VerifySecurityNumPwdModel {

    val userMID = ObservableField<String>()
    val userAccount = ConfidentialDataObservableField(ConfidentialDataObservableField.Cellphone)// 顯示遮罩後的手機號碼
    val numPwdHint = ObservableField<String>()
    val showToSecurityPattern = ObservableField<Boolean>()
    val showToSecurityBiometric = ObservableField<Boolean>()

    /**
     * This is a plain string rather than an ObservableField, so changing it does not notify bound
     * views; it starts empty.
     */
    var authResultToken: String = ""
}
