/*
 * Lists the five cases that a pattern can verify, each mapped to its same-named
 * VerifySecurityType. SetSecurity, Mature and VerifyIdentity have no entry here.
 */
package tw.com.belveren.core.verify

enum class VerifySecurityPatternType {
    CommonLaunch {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.CommonLaunch
    },
    Common {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.Common
    },

    ChangeDevice {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.ChangeDevice
    },

    Strengthen {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.Strengthen
    },

    ChangeSessionId {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.ChangeSessionId
    };

    abstract fun getVerifyType(): VerifySecurityType
}
