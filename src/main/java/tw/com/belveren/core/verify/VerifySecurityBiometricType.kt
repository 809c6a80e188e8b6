/*
 * Lists the cases that biometrics can verify, and maps each to the VerifySecurityType of the same
 * name. VerifySecurityType.biometric maps back the other way, and the two directions agree for all
 * four entries.
 */
package tw.com.belveren.core.verify

enum class VerifySecurityBiometricType {
    CommonLaunch {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.CommonLaunch
    },
    Common {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.Common
    },
    ChangeSessionId {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.ChangeSessionId
    },

    VerifyIdentity {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.VerifyIdentity
    };

    abstract fun getVerifyType(): VerifySecurityType
}
