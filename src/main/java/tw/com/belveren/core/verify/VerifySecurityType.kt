/*
 * Names each case needing a security check and the methods that can answer it; a null slot means
 * that method is not offered. Only the numeric password covers all eight cases. There is no
 * biometric for ChangeDevice, SetSecurity, Mature or Strengthen, and no pattern for SetSecurity,
 * Mature or VerifyIdentity.
 */
package tw.com.belveren.core.verify

enum class VerifySecurityType(
    val biometric: VerifySecurityBiometricType?,
    val numPwd: VerifySecurityNumPwdType?,
    val pattern: VerifySecurityPatternType?
) {
    CommonLaunch(VerifySecurityBiometricType.CommonLaunch, VerifySecurityNumPwdType.CommonLaunch, VerifySecurityPatternType.CommonLaunch),
    Common(VerifySecurityBiometricType.Common, VerifySecurityNumPwdType.Common, VerifySecurityPatternType.Common),

    ChangeDevice(null, VerifySecurityNumPwdType.ChangeDevice, VerifySecurityPatternType.ChangeDevice),
    SetSecurity(null, VerifySecurityNumPwdType.SetSecurity, null),
    // 成熟
    Mature(null, VerifySecurityNumPwdType.Mature, null),
    Strengthen(null, VerifySecurityNumPwdType.Strengthen, VerifySecurityPatternType.Strengthen),

    ChangeSessionId(VerifySecurityBiometricType.ChangeSessionId, VerifySecurityNumPwdType.ChangeSessionId, VerifySecurityPatternType.ChangeSessionId),

    VerifyIdentity(VerifySecurityBiometricType.VerifyIdentity, VerifySecurityNumPwdType.VerifyIdentity, null),
}
