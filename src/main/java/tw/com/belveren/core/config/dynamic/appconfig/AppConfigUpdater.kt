/*
 * Decides whether the configuration XML should be fetched again, and stores a fetched copy. The
 * companion caches the local update time and XML version, loads them lazily from PrefsDataSource
 * under the class lock, and writes them through to it under the same lock. The server time comes
 * from setServerLastUpdateTimestamp, and isNeedToUpdate reflects it only after that call. update
 * writes the XML, then the time, then the version, then raises the time to the server's.
 */
package tw.com.belveren.core.config.dynamic.appconfig

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.IntUtil

internal class AppConfigUpdater(private var ctx: Context) {

    companion object {
        private var lastUpdateTimestamp: Long? = null
        private var xmlVersion = 0
        private var serverLastUpdateTimestamp = 0L

        private fun getLastUpdateTimestamp(): Long {
            if (lastUpdateTimestamp == null) {
                synchronized(AppConfigUpdater::class.java) {
                    if (lastUpdateTimestamp == null) {
                        lastUpdateTimestamp = PrefsDataSource.appXmlSettingsLastUpdateTimestamp
                    }
                }
            }
            // This is non-null because the check above or the lock filled it, so preferences are
            // read once unless a setter replaces the value.
            return lastUpdateTimestamp!!
        }

        private fun getXMLVersion(ctx: Context): Int {
            if (xmlVersion <= 0) {
                synchronized(AppConfigUpdater::class.java) {
                    if (xmlVersion <= 0) {
                        val currentVersionStr = PrefsDataSource.appXmlSettingsVersion

                        xmlVersion =
                            if (IntUtil.isInt(currentVersionStr)) currentVersionStr.toInt() else 0
                    }
                }
            }
            return xmlVersion
        }

        fun setServerLastUpdateTimestamp(timestamp: Long) {
            serverLastUpdateTimestamp = timestamp
        }

        internal fun PrefsDataSource.setLastUpdateTimestamp(timestamp: Long) {
            synchronized(AppConfigUpdater::class.java) {
                lastUpdateTimestamp = timestamp
                appXmlSettingsLastUpdateTimestamp = timestamp
            }
        }

        internal fun PrefsDataSource.setXMLVersion(version: Int) {
            synchronized(AppConfigUpdater::class.java) {
                xmlVersion = version
                appXmlSettingsVersion = version.toString()
            }
        }

        // The stored update time never stays behind the server's, so a device clock that runs
        // late does not ask for the same settings again.
        internal fun PrefsDataSource.syncServerLastUpdateTimestamp(){
            setLastUpdateTimestamp(maxOf(getLastUpdateTimestamp(), serverLastUpdateTimestamp))
        }
    }

    fun isNeedToUpdate(): Boolean {
        // With no server time and no stored version, nothing has been downloaded, so an update is
        // wanted.
        if (serverLastUpdateTimestamp == 0L && PrefsDataSource.appXmlSettingsVersion.isEmpty()) {
            return true
        }
        return if (IntUtil.isInt(PrefsDataSource.appXmlSettingsVersion)) {
            serverLastUpdateTimestamp >= getLastUpdateTimestamp() &&
                    xmlVersion >= getXMLVersion(ctx)
        } else {
            checkUpdateTime(System.currentTimeMillis(), serverLastUpdateTimestamp)
        }
    }

    private fun checkUpdateTime(nowTimestamp: Long, lastUpdateTimestamp: Long): Boolean {
        val threeDaysTimestamp: Long = TimeUnit.DAYS.toMillis(3)
        // For example, with a server time of 0, now minus three days is positive, so this returns
        // true.
        return nowTimestamp - threeDaysTimestamp >= lastUpdateTimestamp
    }

    suspend fun update(xmlJson: String, xmlVersion: Int, prefs: PrefsDataSource) {
        // Preference writes run on the IO dispatcher, and the caller suspends until all four steps
        // finish.
        withContext(Dispatchers.IO) {
            prefs.run {
                //先更新 setter，再記錄更新資訊
                appXmlSettings = xmlJson
                // This is written before syncServerLastUpdateTimestamp, so its max compares this
                // new local time with the server's.
                setLastUpdateTimestamp(timestamp = System.currentTimeMillis())
                setXMLVersion(version = xmlVersion)
                syncServerLastUpdateTimestamp()
            }
        }
    }
}
