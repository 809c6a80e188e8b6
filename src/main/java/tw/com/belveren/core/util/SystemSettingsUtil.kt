/*
 * Reads Android system settings: whether ADB debugging is on over USB or Wi-Fi, and the screen
 * brightness mode. Each read goes through the context's ContentResolver. A fixed fallback value is
 * returned when the setting is missing or cannot be read.
 */
package tw.com.belveren.core.util

import android.content.Context
import android.provider.Settings
import tw.com.belveren.core.util.log.LogUtil

class SystemSettingsUtil {
    companion object {

        fun adbDebuggingEnabled(context: Context): Boolean {
            // True when either setting reads exactly 1; a failed read counts as off.
            return adbUsbEnabled(context) || adbWiFiEnabled(context)
        }

        fun adbUsbEnabled(context: Context): Boolean {
            return try {
                val adbUsbEnabled: Int =
                    Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED)
                adbUsbEnabled == 1
            } catch (e: Exception) {
                false
            }
        }

        fun adbWiFiEnabled(context: Context): Boolean {
            return try {
                val adbWiFiEnabled: Int =
                    Settings.Global.getInt(context.contentResolver, "adb_wifi_enabled")
                adbWiFiEnabled == 1
            } catch (e: Exception) {
                false
            }
        }

        fun systemScreenBrightnessMode(context: Context): Int {
            return try {
                Settings.System.getInt(
                    context.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE
                )
            } catch (e: Exception) {
                // The failure is logged and reported as -1, which is neither of the two brightness
                // modes the setting holds.
                LogUtil.exceptionLog(e)
                -1
            }
        }
    }
}
