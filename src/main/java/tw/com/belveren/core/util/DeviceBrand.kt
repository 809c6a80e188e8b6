/*
 * Maps the device's reported brand to a small enum and dumps build properties to the log for
 * diagnosis. getDeviceBrand compares Build.BRAND against the enum entries, and printDeviceInfo
 * only logs.
 */
package tw.com.belveren.core.util

import android.os.Build
import android.text.TextUtils
import tw.com.belveren.core.util.log.Logger

enum class DeviceBrand(val displayName: String) {
    Unknown("Unknown"),
    Samsung("Samsung");

    companion object {
        private val logger = Logger("DeviceBrand")

        fun getDeviceBrand(): DeviceBrand {
            val clientBrand = Build.BRAND
            // Compares Build.BRAND with each entry's display name, ignoring case. A match returns
            // Samsung, and an empty or unmatched brand returns Unknown.
            if (!TextUtils.isEmpty(clientBrand)) {
                for (brand in values()) {
                    if (clientBrand.equals(brand.displayName, true)) {
                        return Samsung
                    }
                }
            }
            return Unknown
        }

        /**
         * Writes all fields in a single log entry, one per line.
         */
        fun printDeviceInfo() {
            logger.log(
                "Build FINGERPRINT= " + Build.FINGERPRINT + "\n" +
                        "name= "+ Build.PRODUCT + "\n" +
                        "manufacturer= "+ Build.MANUFACTURER + "\n" +
                        "model= "+ Build.MODEL + "\n" +
                        "brand= " + Build.BRAND + "\n" +
                        "device= " + Build.DEVICE + "\n" +
                        "version.release= " + Build.VERSION.RELEASE + "\n" +
                        "id= " + Build.ID + "\n" +
                        "display.id= " + Build.DISPLAY + "\n" +
                        "version.incremental= " + Build.VERSION.INCREMENTAL + "\n" +
                        "type= " + Build.TYPE + "\n" +
                        "tags= " + Build.TAGS
            )
        }
    }
}
