/*
 * Holds observable state for a pattern check screen: the user's mid, a hint, and flags tied to the
 * numeric password and biometric options, each null until set.
 */
package tw.com.belveren.core.verify.model

import androidx.databinding.ObservableField

class VerifySecurityPatternModel {
    val userMID = ObservableField<String>()
    val dwpHint = ObservableField<String>()
    val showToSecurityNumDwp = ObservableField<Boolean>()
    val showToSecurityBiometric = ObservableField<Boolean>()
}
