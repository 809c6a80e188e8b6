/*
 * Base class for biometric result listeners. By default the success method that takes a result
 * forwards to the no-argument one unless a subclass overrides it. Errors and rejected attempts go
 * to the abstract handlers.
 */
package tw.com.belveren.core.util.biometrics

import androidx.biometric.BiometricPrompt
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

abstract class BiometricAuthenticationCallback {

    protected val logger = Logger(LogUtil.genTag(this))

    open fun onAuthSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onAuthSucceeded()
    }
    abstract fun onAuthSucceeded()
    abstract fun onAuthError(errorCode: Int, errString: String)
    abstract fun onAuthFailed()
}
