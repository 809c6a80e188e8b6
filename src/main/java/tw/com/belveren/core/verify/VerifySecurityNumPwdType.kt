/*
 * Lists each case that the numeric password can verify, and maps each to the VerifySecurityType of
 * the same name. VerifySecurityType.numPwd maps back, so all eight round-trip. The activity passes
 * getVerifyType() to evaluateBackAction.
 */
package tw.com.belveren.core.verify

enum class VerifySecurityNumPwdType {
    CommonLaunch {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.CommonLaunch
    },
    Common {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.Common
    },
    ChangeDevice {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.ChangeDevice
    },
    SetSecurity {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.SetSecurity
    },
    // 成熟
    Mature {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.Mature
    },
    Strengthen {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.Strengthen
    },

    ChangeSessionId {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.ChangeSessionId
    },

    VerifyIdentity {
        override fun getVerifyType(): VerifySecurityType = VerifySecurityType.VerifyIdentity
    };

    abstract fun getVerifyType(): VerifySecurityType
}
