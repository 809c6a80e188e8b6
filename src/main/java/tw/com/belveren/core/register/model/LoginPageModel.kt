/*
 * Holds a bindable phone number input paired with its warning message text.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField

class LoginPageModel {
    val phoneNumber = ObservableField<String>()
    val phoneNumberWarning = ObservableField<String>()
}
