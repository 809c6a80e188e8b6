/*
 * Reports facts about the running device: whether Build properties look like an emulator, the
 * model name, and a device ID read from PrefsDataSource.
 */
package tw.com.belveren.core.util

import android.content.Context
import android.os.Build
import tw.com.belveren.core.prefs.PrefsDataSource

class DeviceUtil {
    companion object {
        /**
         * Returns true as soon as any one of the fingerprint, model, manufacturer,
         * brand-and-device or product tests matches.
         */
        fun isRunningOnEmulator(): Boolean {
            return Build.FINGERPRINT.startsWith("generic") ||
                    Build.FINGERPRINT.startsWith("unknown") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                    ("google_sdk" == Build.PRODUCT)
        }

        /**
         * The context is not used; the name is always Build.MODEL.
         */
        fun getDeviceName(context: Context): String {
            return Build.MODEL
        }

        fun getDeviceID(pref: PrefsDataSource): String {
            return pref.deviceId
        }
    }
}
