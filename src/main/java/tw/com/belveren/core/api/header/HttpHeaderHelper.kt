/*
 * Supplies header values: the library package name as the app name, a per-install device id kept
 * in preferences, and a fixed key id.
 */
package tw.com.belveren.core.api.header

import java.util.Locale
import java.util.UUID
import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.prefs.PrefsDataSource

class HttpHeaderHelper {

    companion object {

        /**
         * 該API client來源名稱
         */
        fun createAppName(): String = BuildConfig.LIBRARY_PACKAGE_NAME

        /**
         * 建立該設備的UUID
         * 每個installation只會產生一次UUID, 後續start app會從快取拿出上次所建立的UUID.
         * 若移除Apps重新install會產生新的UUID.
         */
        fun createUuid(pref: PrefsDataSource): String {
            // A stored non-empty deviceId is returned as is; otherwise a random UUID loses its
            // dashes and is upper-cased, giving 32 hex characters, and is saved so later calls
            // reuse it.
            fun create() =
                pref.deviceId.ifEmpty { null } ?: UUID.randomUUID().toString()
                    .replace("-", "")
                    .uppercase(Locale.US)
                    .also {
                        pref.deviceId = it
                    }
            return create()
        }

        /**
         * Always the same value, so every ReqHttpHeaders.create call sets keyID to 1.
         */
        fun createKeyId(): String = "1"
    }
}
