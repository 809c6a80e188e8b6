/*
 * Carries a raw LoginStatus code, defaulting to NOT_LOGIN's 0, plus the inherited callback status.
 */
package tw.com.belveren.core.manager

import androidx.annotation.Keep

@Keep
class LoginStatusCallbackData(
    var status: Int = LoginStatus.NOT_LOGIN.status
) : CallbackData()
