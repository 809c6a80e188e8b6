/*
 * Holds an observable numeric password hint, an identity number and its hint, all null until a
 * caller sets them.
 */
package tw.com.belveren.core.verify.model

import androidx.databinding.ObservableField

class VerifySecurityNumPwdBeforeResetNumPwdModel {
    val numPwdHint = ObservableField<String>()
    val identityNumber = ObservableField<String>()
    val identityNumberHint = ObservableField<String>()
}
