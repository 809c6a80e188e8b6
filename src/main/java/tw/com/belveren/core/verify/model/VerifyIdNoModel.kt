/*
 * Extends AuthIdentityBaseModel with an observable identity number and hint, both starting as
 * empty strings, and an isEMember flag that starts false.
 */
package tw.com.belveren.core.verify.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.register.model.AuthIdentityBaseModel

class VerifyIdNoModel : AuthIdentityBaseModel() {
    val identityNumber = ObservableField("")
    val identityNumberHint = ObservableField("")

    val isEMember = ObservableField(false)
}
