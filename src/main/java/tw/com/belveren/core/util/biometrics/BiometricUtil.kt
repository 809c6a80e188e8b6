/*
 * Checks whether the device can use biometric authentication and runs an authentication,
 * preferring a Samsung Pass SDK helper over the androidx BiometricPrompt. When the helper says the
 * SDK may be used and its init succeeds, both the status check and authentication go through it
 * and the platform paths are skipped. Otherwise permissions are checked by API level and
 * BiometricManager decides. The public authenticate overloads build a prompt that logs each event
 * and forwards it to the caller's callback, then share one private routine that chooses between
 * the helper and the prompt.
 */
package tw.com.belveren.core.util.biometrics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.biometric.BiometricManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.biometrics.fingerprint.samsung.SamsungFingerprintHelper
import tw.com.belveren.core.util.log.Logger

class BiometricUtil {
    companion object {

        /**
         * Used by the prompt callbacks to log each authentication event.
         */
        private val logger = Logger(BiometricUtil::class.java.simpleName)

        /**
         * 裝置生物辨識狀態
         */
        fun checkDeviceBiometric(context: Context): DeviceBiometricStatus {
            // 三星 PassSDK
            var samsungStatus = DeviceBiometricStatus.No
            // Set only when the Samsung helper initializes; its enrollment result is then final
            // and can only be Yes or NoSetBiometricInfo, never No.
            var use = false
            // A new helper is created on each call; if init fails, the platform checks below run
            // instead.
            if (SamsungFingerprintHelper.isMaybeUsePassSDK()) {
                SamsungFingerprintHelper(context).also {
                    if (it.init()) {
                        samsungStatus = checkSamsungPassSdkFingerprintSettings(it) // 如果有註冊就有指紋
                        use = true
                    }
                }
            }
            if (use) return samsungStatus

            // API 28 and up need USE_BIOMETRIC and API 23 to 27 need USE_FINGERPRINT; below API 23
            // no permission is checked and BiometricManager alone decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (!isPermitToUseBiometric(context)) return DeviceBiometricStatus.No
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isPermitToUseFingerprint(context)) {
                return DeviceBiometricStatus.No
            }

            @Suppress("DEPRECATION")
            val biometricManager: BiometricManager? = BiometricManager.from(context)
            // A missing manager yields No.
            if (biometricManager == null) return DeviceBiometricStatus.No

            // Any result other than success or none enrolled, such as missing or unavailable
            // hardware, maps to No.
            return when (biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS -> DeviceBiometricStatus.Yes
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                    // 11: 未建立憑證, 可能是未設定生物辨識資料
                    DeviceBiometricStatus.NoSetBiometricInfo
                else ->
                    DeviceBiometricStatus.No
            }
        }

        /**
         * Called only after init succeeds; a registered finger gives Yes and none gives
         * NoSetBiometricInfo.
         */
        private fun checkSamsungPassSdkFingerprintSettings(samsungFingerprintHelper: SamsungFingerprintHelper): DeviceBiometricStatus {
            return if (samsungFingerprintHelper.hasRegisteredFinger()) DeviceBiometricStatus.Yes
            else DeviceBiometricStatus.NoSetBiometricInfo
        }

        /**
         * Checks only whether the app holds the permission; it does not test hardware or
         * enrollment.
         */
        @RequiresApi(Build.VERSION_CODES.P)
        fun isPermitToUseBiometric(ctx: Context): Boolean {
            return ActivityCompat
                .checkSelfPermission(ctx, Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED
        }

        @Suppress("DEPRECATION")
        @RequiresApi(Build.VERSION_CODES.M)
        fun isPermitToUseFingerprint(ctx: Context): Boolean {
            return ActivityCompat
                .checkSelfPermission(ctx, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Builds a prompt bound to the activity, with callbacks on the main thread. The prompt is
         * created even when the Samsung path takes over later and leaves it unused.
         */
        fun authenticate(activity: FragmentActivity, callback: BiometricAuthenticationCallback) {
            val ctx = activity as Context
            val executor = ContextCompat.getMainExecutor(ctx)
            val biometricPrompt = BiometricPrompt(
                activity,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    // Each override calls super, logs, then forwards; the CharSequence message is
                    // turned into a String for the callback.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        logger.log("onAuthenticationError errorCode=$errorCode, errString=$errString")
                        callback.onAuthError(errorCode, errString.toString())
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        logger.log("onAuthenticationSucceeded")
                        // Passes the result on so subclasses can read it; by default it reaches
                        // the no-argument onAuthSucceeded.
                        callback.onAuthSucceeded(result)
                    }

                    // Reports one rejected attempt, not the end of the session; the prompt stays
                    // open for another try.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        logger.log("onAuthenticationFailed")
                        callback.onAuthFailed()
                    }
                }
            )
            authenticate(ctx, biometricPrompt, callback)
        }

        /**
         * Same as the activity overload but bound to the fragment; if the fragment is not added,
         * nothing happens and the callback never fires.
         */
        fun authenticate(f: Fragment, callback: BiometricAuthenticationCallback) {
            if (f.isAdded) {
                // The isAdded check above ensures a context exists, so requireContext does not
                // throw here.
                val ctx = f.requireContext()
                val executor = ContextCompat.getMainExecutor(ctx)
                val biometricPrompt = BiometricPrompt(
                    f,
                    executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            super.onAuthenticationError(errorCode, errString)
                            logger.log("onAuthenticationError errorCode=$errorCode, errString=$errString")
                            callback.onAuthError(errorCode, errString.toString())
                        }

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)
                            logger.log("onAuthenticationSucceeded")
                            callback.onAuthSucceeded(result)
                        }

                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            logger.log("onAuthenticationFailed")
                            callback.onAuthFailed()
                        }
                    }
                )
                authenticate(ctx, biometricPrompt, callback)
            }
        }

        /**
         * Shared end of both overloads; the caller's prompt is shown only when the Samsung helper
         * is not used.
         */
        private fun authenticate(ctx: Context, prompt: BiometricPrompt, callback: BiometricAuthenticationCallback) {
            // 三星 PassSDK
            if (SamsungFingerprintHelper.isMaybeUsePassSDK()) {
                // A fresh helper on each call; after a successful init it shows its own dialog and
                // reports to the same callback, and the return keeps the platform prompt from
                // appearing as well.
                SamsungFingerprintHelper(ctx).also {
                    if (it.init()) {
                        it.requestAuthWithDialog(callback)
                        return // 隔開三星 PassSDK
                    }
                }
            }

            // The negative button text is required because device credential fallback is not
            // enabled; pressing the button ends the session through onAuthenticationError.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify))
                .setNegativeButtonText(BelveRenCoreInjects.getString(R.string.pp_sdk_cancel))
                .build()

            // Results arrive later on the main executor through the callbacks built above.
            prompt.authenticate(promptInfo)
        }
    }
}
