/*
 * Routes a security verification request to a pattern, number-password or biometric screen by
 * publishing nullable pair events through state flows. init stores the verification type and back
 * action, and verify uses them. verify reads local member preferences and the current user state,
 * then emits either the pattern or the number-password event, and may add a biometric event after
 * it. Screens react to a non-null event and call the matching clear function to set it back to
 * null. disableSecurityBiometricVerification works on the IO dispatcher, refreshes user info and
 * publishes the outcome as a Boolean.
 */
package tw.com.belveren.core.verify.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.prefs.memberprefs.SecurityVerificationType
import tw.com.belveren.core.util.biometrics.BiometricUtil
import tw.com.belveren.core.util.biometrics.DeviceBiometricStatus
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityBiometricType
import tw.com.belveren.core.verify.VerifySecurityNumPwdType
import tw.com.belveren.core.verify.VerifySecurityPatternType
import tw.com.belveren.core.verify.VerifySecurityRepository
import tw.com.belveren.core.verify.VerifySecurityType

class VerifySecurityViewModel(
    private val repository: VerifySecurityRepository = VerifySecurityRepository(),
) : BaseViewModel(repository) {

    /**
     * Resolved from the injected dependencies on first use, which happens in verify or
     * disableSecurityBiometricVerification.
     */
    private val memberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * These defaults apply until init overwrites both fields.
     */
    var verifyType = VerifySecurityType.CommonLaunch
    var backAction = VerifySecurityBackAction.LeaveSdk

    /**
     * Null means no pending navigation. A pair holds the target screen type and the back action
     * for that screen. Because StateFlow skips equal values, setting the same pair again without
     * clearing first emits nothing.
     */
    private val _verifySecurityPattern = MutableStateFlow<Pair<VerifySecurityPatternType, VerifySecurityBackAction>?>(null)
    val verifySecurityPattern: StateFlow<Pair<VerifySecurityPatternType, VerifySecurityBackAction>?> = _verifySecurityPattern.asStateFlow()
    fun clearVerifySecurityPatternEvent() {
        _verifySecurityPattern.update { null }
    }

    fun toVerifySecurityPattern(pattern: VerifySecurityPatternType, backAction: VerifySecurityBackAction) {
        _verifySecurityPattern.update { pattern to backAction }
    }

    private val _verifySecurityNumPwd = MutableStateFlow<Pair<VerifySecurityNumPwdType, VerifySecurityBackAction>?>(null)
    val verifySecurityNumPwd: StateFlow<Pair<VerifySecurityNumPwdType, VerifySecurityBackAction>?> = _verifySecurityNumPwd.asStateFlow()
    fun clearVerifySecurityNumPwdEvent() {
        _verifySecurityNumPwd.update { null }
    }

    fun toVerifySecurityNumPwd(numPwd: VerifySecurityNumPwdType, backAction: VerifySecurityBackAction) {
        _verifySecurityNumPwd.update { numPwd to backAction }
    }

    private val _verifySecurityBiometric = MutableStateFlow<Pair<VerifySecurityBiometricType, VerifySecurityBackAction>?>(null)
    val verifySecurityBiometric: StateFlow<Pair<VerifySecurityBiometricType, VerifySecurityBackAction>?> = _verifySecurityBiometric.asStateFlow()
    fun clearVerifySecurityBiometricEvent() {
        _verifySecurityBiometric.update { null }
    }

    fun toVerifySecurityBiometric(biometric: VerifySecurityBiometricType, backAction: VerifySecurityBackAction) {
        _verifySecurityBiometric.update { biometric to backAction }
    }

    /**
     * Null until a disable attempt finishes. After that it is true on success and false on
     * failure.
     */
    private val _disableBiometricVerificationResult = MutableStateFlow<Boolean?>(null)
    val disableBiometricVerificationResult: StateFlow<Boolean?> = _disableBiometricVerificationResult.asStateFlow()
    fun clearDisableBiometricVerificationResult() {
        _disableBiometricVerificationResult.update { null }
    }

    /**
     * Call this before verify, which reads both fields. A null backAction is replaced with a
     * default for the type.
     */
    fun init(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction?) {
        this.verifyType = verifyType
        this.backAction = evaluateBackAction(verifyType, backAction)
    }

    fun isEnableSecurityBiometric() = repository.isEnableSecurityBiometric

    fun verify(ctx: Context) {
        viewModelScope.launch {
            val memberPreferences = repository.getMemberPreferencesFromLocal()
            val userState = memberRepository.userStateFlow.value
            // The pattern screen needs all three conditions: the type defines a pattern, the
            // stored preference is PATTERN, and graphicLockStatus is true. A PATTERN preference
            // with graphicLockStatus false goes to the number password.
            if (verifyType.pattern != null && memberPreferences.SecurityVerificationType == SecurityVerificationType.PATTERN && userState.graphicLockStatus) {
                _verifySecurityPattern.update { verifyType.pattern!! to backAction }
            } else {
                _verifySecurityNumPwd.update { verifyType.numPwd!! to backAction }
            }
            // Biometric prompt is offered on top of the pattern / number password screen
            val isToVerifySecurityBiometric = withContext(Dispatchers.IO) { verifyType.biometric != null && BiometricUtil.checkDeviceBiometric(ctx) == DeviceBiometricStatus.Yes && userState.fingerPrintDwp.isNotEmpty() }
            if (isToVerifySecurityBiometric) {
                _verifySecurityBiometric.update { verifyType.biometric!! to backAction }
            }
        }
    }

    fun disableSecurityBiometricVerification() {
        viewModelScope.launch(Dispatchers.IO) {
            // User info is refreshed before the result is published, whether or not the disable
            // call succeeded.
            repository.disableSecurityBiometricVerification().let { result ->
                memberRepository.getAndUpdateUserInfo()
                _disableBiometricVerificationResult.update { result.isSuccess }
            }
        }
    }

    /**
     * Records the verification status for the current verifyType.
     */
    fun resetSecurityNumPwdOk() {
        repository.setVerifySecurityStatus(verifyType)
    }

    companion object {
        /**
         * An explicit backAction always wins. Null falls back by type, so (Mature, null) gives
         * CannotBack, while (Mature, Back) keeps Back.
         */
        fun evaluateBackAction(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction?): VerifySecurityBackAction {
            return when (backAction) {
                null -> when (verifyType) {
                    // This when lists every type with no else branch, so adding a type value
                    // breaks compilation until it gets a default here.
                    VerifySecurityType.CommonLaunch, VerifySecurityType.ChangeSessionId, VerifySecurityType.VerifyIdentity -> VerifySecurityBackAction.LeaveSdk
                    VerifySecurityType.Common, VerifySecurityType.SetSecurity -> VerifySecurityBackAction.Back
                    VerifySecurityType.ChangeDevice, VerifySecurityType.Mature, VerifySecurityType.Strengthen -> VerifySecurityBackAction.CannotBack
                }
                else -> backAction
            }
        }
    }
}
