package tw.com.belveren.core.verify

import tw.com.belveren.core.BelverenSdkHolder
import tw.com.belveren.core.api.req.model.ReqUpdateFingerPrintPwdStatus
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.prefs.PrefsDataSource

class VerifySecurityRepository: BaseRepository() {
    suspend fun disableSecurityBiometricVerification(): Result<Unit> {
        // Any exception from the call, including one raised by getOrThrow, comes back as a failed
        // Result instead of propagating.
        return runCatching {
            getMemberApiService().updateFingerPrintPwdStatus(
                ReqUpdateFingerPrintPwdStatus(false)
            ).getOrThrow()
        }
    }

    fun setVerifySecurityStatus(verifyType: VerifySecurityType) {
        // Stored through PrefsDataSource with the SDK's AES key.
        PrefsDataSource.saveBiometricVerifyLevel(BelverenSdkHolder.encryptAESKey, verifyType)
    }
}
