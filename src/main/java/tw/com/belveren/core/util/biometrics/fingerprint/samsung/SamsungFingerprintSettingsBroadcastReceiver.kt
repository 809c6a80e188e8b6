/*
 * Forwards the three fingerprint-change broadcasts that SamsungFingerprintHelper registers for to
 * a SamsungFingerprintSettingsListener. A reset becomes onAllFingerprintsAreRemoved, while removed
 * and added pass the finger number extra to the matching callback.
 */
package tw.com.belveren.core.util.biometrics.fingerprint.samsung

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SamsungFingerprintSettingsBroadcastReceiver (private val listener : SamsungFingerprintSettingsListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored, and a missing number extra is reported as
        // 0.
        if (intent != null) {
            val action = intent.action
            if ("com.samsung.android.intent.action.FINGERPRINT_RESET" == action) {
                listener.onAllFingerprintsAreRemoved()
            }else if ("com.samsung.android.intent.action.FINGERPRINT_REMOVED" == action) {
                listener.onFingerprintIsRemoved(intent.getIntExtra("com.samsung.android.intent.extra.FINGERPRINT_NUMBER", 0))
            }else if ("com.samsung.android.intent.action.FINGERPRINT_ADDED" == action) {
                listener.onFingerprintIsAdded(intent.getIntExtra("com.samsung.android.intent.extra.FINGERPRINT_NUMBER", 0))
            }
        }
    }
}
