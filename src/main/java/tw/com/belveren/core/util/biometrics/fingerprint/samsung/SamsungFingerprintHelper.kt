/*
 * Wraps the Spass fingerprint SDK. init builds a Spass instance, checks that it starts and that
 * feature 0 (fingerprint) is enabled, and only then creates the SpassFingerprint that every later
 * call uses. requestAuth and requestAuthWithDialog store the caller's
 * BiometricAuthenticationCallback in a shared field and start identification with one of two
 * IdentifyListener objects. Those listeners map SDK event status codes onto onAuthSucceeded,
 * onAuthFailed or onAuthError with a localized message. A separate pair of methods registers and
 * unregisters a broadcast receiver that forwards fingerprint added, removed and reset events to a
 * SamsungFingerprintSettingsListener.
 */
package tw.com.belveren.core.util.biometrics.fingerprint.samsung

import android.content.Context
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.samsung.android.sdk.SsdkUnsupportedException
import com.samsung.android.sdk.pass.Spass
import com.samsung.android.sdk.pass.SpassFingerprint

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.biometrics.BiometricAuthenticationCallback
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

/**
 * Each request overwrites the single callback field, so only the most recent caller receives
 * identify results.
 */
class SamsungFingerprintHelper(private val ctx:Context) {
    private val logger = Logger(LogUtil.genTag(this))

    /**
     * Set only by init from feature 0, and stays false when SDK initialization fails because init
     * returns before reading it.
     */
    var isFingerprintFeatureEnabled  : Boolean = false
        private set
    private lateinit var spass : Spass
    /**
     * spass is assigned at the start of init, but this one only once init passes both checks, so
     * hasRegisteredFinger, requestAuth and requestAuthWithDialog throw
     * UninitializedPropertyAccessException unless init returned true.
     */
    private lateinit var spassFingerprint : SpassFingerprint
    /**
     * Read by both identify listeners; replaced by each request and never cleared.
     */
    private var fingerprintAuthListener : BiometricAuthenticationCallback? = null
    private var settingsListener : SamsungFingerprintSettingsListener? = null

    /**
     * Kept by the single-argument register overload so the no-argument unregister can remove it;
     * null while nothing is registered.
     */
    private var fingerprintSettingsReceiver : SamsungFingerprintSettingsBroadcastReceiver? = null

    /**
     * Returns true only when the SDK initializes and the fingerprint feature is enabled; either
     * exception from initialize is logged and turned into false instead of being thrown.
     */
    fun init() : Boolean {
        spass = Spass()
        var isSoloSdkInitialized = try {
            spass.initialize(ctx)
            true
        } catch (e : SsdkUnsupportedException) {   // 偵測是否支持三星生物辨識
            logger.exceptionLog(e)
            false
        } catch (e : UnsupportedOperationException) {
            logger.exceptionLog(e)
            false
        }

        if (!isSoloSdkInitialized) return false

        // 0: 指紋功能
        isFingerprintFeatureEnabled = spass.isFeatureEnabled(0)

        if (!isFingerprintFeatureEnabled) return false

        spassFingerprint = SpassFingerprint(ctx)

        // Always true here, since both failure paths have already returned false.
        return isSoloSdkInitialized
    }

    /** 確認是否有登記指紋 */
    fun hasRegisteredFinger() : Boolean {
        val result = spassFingerprint.hasRegisteredFinger()
        logger.log("hasRegisteredFinger= $result")
        return result
    }

    /**
     * Wraps listener in a receiver for the three fingerprint-change actions and registers it as
     * not exported on the given context; the caller must keep the returned receiver to unregister
     * it later.
     */
    fun registerFingerprintSettingsListener(ctx : Context,listener : SamsungFingerprintSettingsListener) : SamsungFingerprintSettingsBroadcastReceiver {
        /** 註冊指紋更動的Listener */
        val passReceiver = SamsungFingerprintSettingsBroadcastReceiver(listener)
        val intentAction = IntentFilter().apply {
            addAction("com.samsung.android.intent.action.FINGERPRINT_RESET")
            addAction("com.samsung.android.intent.action.FINGERPRINT_REMOVED")
            addAction("com.samsung.android.intent.action.FINGERPRINT_ADDED")
        }

        ContextCompat.registerReceiver(ctx, passReceiver, intentAction, ContextCompat.RECEIVER_NOT_EXPORTED)
        return passReceiver
    }

    /**
     * Must use the same context the receiver was registered on; unregisterReceiver throws for a
     * receiver that is not registered there.
     */
    fun unregisterFingerprintSettingsListener(ctx: Context, passReceiver: SamsungFingerprintSettingsBroadcastReceiver) {
        ctx.unregisterReceiver(passReceiver)
    }


    /**
     * A second call replaces the stored receiver, so the no-argument unregister only removes the
     * latest one.
     */
    fun registerFingerprintSettingsListener(listener : SamsungFingerprintSettingsListener) {
        fingerprintSettingsReceiver = registerFingerprintSettingsListener(ctx, listener)
    }

    /**
     * Lazily builds one logging-only listener and returns that same instance until the no-argument
     * unregister clears it; it does not register anything itself.
     */
    fun getFingerprintSettingsListener() : SamsungFingerprintSettingsListener  {
        if (settingsListener == null) {
            settingsListener = object : SamsungFingerprintSettingsListener {
                override fun onAllFingerprintsAreRemoved() {
                    logger.log("All fingerprints are removed.")
                }

                override fun onFingerprintIsRemoved(fingerIndex: Int) {
                    logger.log("A fingerprint is removed. fingerIndex= $fingerIndex")
                }

                override fun onFingerprintIsAdded(fingerIndex: Int) {
                    logger.log("A fingerprint is added. fingerIndex= $fingerIndex")
                }
            }
        }
        return settingsListener!!
    }

    /**
     * Does nothing when no receiver is stored, so repeated calls are harmless; afterwards the next
     * getFingerprintSettingsListener builds a fresh listener.
     */
    fun unregisterFingerprintSettingsListener() {
        if (fingerprintSettingsReceiver != null) {
            unregisterFingerprintSettingsListener(ctx, fingerprintSettingsReceiver!!)
            fingerprintSettingsReceiver = null
            settingsListener = null
        }
    }

    /** 取得返回指紋辨識結果的container */
    private val identifyListener = object : SpassFingerprint.IdentifyListener {
        // Non-dialog results: 0 and 100 succeed, 4, 8 and 51 become onAuthError with codes 3, 10
        // and 7, and every other status, including 16, 12, 9 and 13, ends in onAuthFailed.
        override fun onFinished(eventStatus: Int) {
            logger.log("identify finished : reason= " + getEventStatusName(eventStatus))
            // 0 is only a fallback for the log line, used when reading the identified index throws
            // IllegalStateException.
            var FingerprintIndex = 0
            var FingerprintGuideText: String? = null
            try {
                FingerprintIndex = spassFingerprint.identifiedFingerprintIndex
            } catch (ise: IllegalStateException) {
                logger.exceptionLog(ise)
            }
            when (eventStatus) {
                // 指紋辨識成功
                0 -> {
                    logger.log("onFinished() : Identify Authentication Success with FingerprintIndex : $FingerprintIndex")
                    fingerprintAuthListener?.onAuthSucceeded()
                }
                // 密碼驗證成功
                100 -> {
                    logger.log("onFinished() : Password Authentication Success")
                    fingerprintAuthListener?.onAuthSucceeded()
                }
                // 逾時
                4 -> {
                    logger.log("onFinished() : The time(20s) for identify is finished.")
                    fingerprintAuthListener?.onAuthError(3,BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify_timeout_error))
                }
                // 指紋品質問題
                12-> {
                    // The guide text is only logged; the caller just gets onAuthFailed.
                    FingerprintGuideText = spassFingerprint.getGuideForPoorQuality()

                    logger.log("onFinished() : Authentication Fail for identify. \nGuide= $FingerprintGuideText")
                    fingerprintAuthListener?.onAuthFailed()

                }
                // 使用者取消
                8 ->{
                    logger.log("onFinished() : User cancel this identify.")
                    fingerprintAuthListener?.onAuthError(10,BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify_cancel))
                }
                // 操作被拒絕（鎖定）
                51 -> {
                    logger.log("onFinished() : Authentication is blocked because of fingerprint service internally.\nIn some devices, fingerprint recognition is denied after 5 failed attempts. ")
                    fingerprintAuthListener?.onAuthError(7,BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify_error_lockout))
                }
                else -> {
                    logger.log("onFinished() : Authentication Fail for identify")
                    fingerprintAuthListener?.onAuthFailed()
                }
            }
        }

        override fun onReady() {
            logger.log("identify state is ready")
        }

        override fun onStarted() {
            logger.log("User touched fingerprint sensor")
        }

        override fun onCompleted() {
            logger.log("the identify is completed")
        }
    }
    /**
     * Dialog results: unlike identifyListener, 13 (touch outside) and 9 (dialog button) count as
     * cancellations with code 10, and 51 has no branch, so it falls through to onAuthFailed.
     */
    private val identifyDialogListener = object : SpassFingerprint.IdentifyListener {
        override fun onFinished(eventStatus: Int) {
            logger.log("identify finished : reason= " + getEventStatusName(eventStatus))
            var FingerprintIndex = 0
            try {
                FingerprintIndex = spassFingerprint.identifiedFingerprintIndex
            } catch (ise: IllegalStateException) {
                logger.log(ise.message ?: "")
            }
            when (eventStatus) {
                // 指紋辨識成功
                0 -> {
                    logger.log("onFinished() : Identify Authentication Success with FingerprintIndex : $FingerprintIndex")
                    fingerprintAuthListener?.onAuthSucceeded()
                }
                // 密碼驗證成功
                100 -> {
                    logger.log("onFinished() : Password Authentication Success")
                    fingerprintAuthListener?.onAuthSucceeded()
                }
                // 逾時
                4 -> {
                    logger.log("onFinished() : The time(20s) for identify is finished.")
                    fingerprintAuthListener?.onAuthError(3,BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify_timeout_error))
                }
                // 使用者觸控對話框外
                13-> {
                    logger.log("onFinished() : User cancel this identify.")
                    fingerprintAuthListener?.onAuthError(10,BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify_cancel))
                }
                // 使用者取消
                8-> {
                    logger.log("onFinished() : User cancel this identify.")
                    fingerprintAuthListener?.onAuthError(10,BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify_cancel))
                }
                // 使用者按下對話框按鈕
                9-> {
                    logger.log("onFinished() : User pressed the added button in the dialog")
                    fingerprintAuthListener?.onAuthError(10,BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify_cancel))
                }
                else -> {
                    logger.log("onFinished() : Authentication Fail for identify")
                    fingerprintAuthListener?.onAuthFailed()
                }
            }
        }

        override fun onReady() {
            logger.log("identify state is ready")
        }

        override fun onStarted() {
            logger.log("User touched fingerprint sensor")
        }

        override fun onCompleted() {
            logger.log("the identify is completed")
        }
    }
    fun requestAuth(fingerprintAuthListener: BiometricAuthenticationCallback) {
        this.fingerprintAuthListener = fingerprintAuthListener
        spassFingerprint.startIdentify(identifyListener)
    }

    fun requestAuthWithDialog(fingerprintAuthListener: BiometricAuthenticationCallback){
        this.fingerprintAuthListener = fingerprintAuthListener
        // Title, transparency and standby text are applied before the dialog is started.
        customBuiltinDialog()
        spassFingerprint.startIdentifyWithDialog(ctx, identifyDialogListener, false)
    }

    /**
     * Title, transparency 76 and disabled touch-outside cancel are set only when feature 2 is
     * enabled; the standby text is replaced only when feature 4 is not.
     */
    fun customBuiltinDialog(){
        if (spass.isFeatureEnabled(2)) {
            this.spassFingerprint.setDialogTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify), 0)
            this.spassFingerprint.setDialogBgTransparency(76)
            this.spassFingerprint.setCanceledOnTouchOutside(false)
        }
        if (!spass.isFeatureEnabled(4)) {
            this.spassFingerprint.changeStandbyString("Touch your fingerprint or press the button for launching own menu")
        }
    }
    companion object{
        /** 目前不論裝置品牌皆不使用三星 Pass SDK */
        fun isMaybeUsePassSDK(): Boolean {
            // Returns false regardless of device.
            return false
        }

        /**
         * Produces names for log lines only; unknown codes get the same name as 16, so logs cannot
         * tell them apart from a real authentication failure.
         */
        fun getEventStatusName(eventStatus: Int): String {
            return when (eventStatus) {
                // 指紋辨識成功
                0 -> "STATUS_AUTHENTIFICATION_SUCCESS"

                // 密碼驗證成功
                100 -> "STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS"

                // 指紋辨識Timeout
                4 -> "STATUS_TIMEOUT"

                // 感測器錯誤
                7 -> "STATUS_SENSOR_ERROR"

                // 表示認證失敗
                16 -> "STATUS_AUTHENTIFICATION_FAILED"

                // 指紋品質問題
                12 -> "STATUS_QUALITY_FAILED"

                // 使用者取消
                8 -> "STATUS_USER_CANCELLED"

                // 使用者按下對話框按鈕
                9 -> "STATUS_BUTTON_PRESSED"

                // 使用者觸控對話框外
                13 -> "STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE"

                // 操作被拒絕
                51 -> "STATUS_OPERATION_DENIED"

                else ->  "STATUS_AUTHENTIFICATION_FAILED"
            }
        }
    }
}
