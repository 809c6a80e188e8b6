package tw.com.belveren.core.verify

import tw.com.belveren.core.api.req.model.ReqUpdateFingerPrintPwdStatus
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.util.biometrics.BiometricUtil
import tw.com.belveren.core.util.biometrics.DeviceBiometricStatus

class VerifySecurityRepository: BaseRepository() {
    /**
     * True when the device can verify by biometrics and the member has a fingerprint password.
     * Reads the application context, so initApplication must have run.
     */
    val isEnableSecurityBiometric: Boolean
        get() = BiometricUtil.checkDeviceBiometric(mApplicationContext) == DeviceBiometricStatus.Yes &&
                BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.fingerPrintDwp.isNotEmpty()

    suspend fun disableSecurityBiometricVerification(): Result<Unit> {
        // Any exception from the call, including one raised by getOrThrow, comes back as a failed
        // Result instead of propagating.
        return runCatching {
            memberApiService.updateFingerPrintPwdStatus(
                ReqUpdateFingerPrintPwdStatus(false)
            ).getOrThrow()
        }
    }

    fun setVerifySecurityStatus(verifyType: VerifySecurityType) {
        // A passed check clears the flag that asked for it and starts a new verified interval.
        VerifyUtil.setVerifySecurityStatus(prefs, verifyType)
    }
}
