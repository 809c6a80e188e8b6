/*
 * Holds two observable hint strings for the first and repeated numeric password entries, both null
 * until set.
 */
package tw.com.belveren.core.verify.model

import androidx.databinding.ObservableField

class SetSecurityNumPwdModel {
    val numPwdHint = ObservableField<String>()
    val numPwdAgainHint = ObservableField<String>()
}
