/*
 * Reports whether the launching app name saved in preferences matches any entry of the
 * FISCApproveAppName config array, ignoring case. Config entries are trimmed but the saved name is
 * not, and an empty array gives false.
 */
package tw.com.belveren.core.intertransfer

import android.content.Context
import java.util.Locale
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.prefs.PrefsDataSource

class FISCApproveAppFactory {
    companion object {
        fun checkAppApprove(context: Context): Boolean {
            return AppConfigFactory(context).getStringArray("FISCApproveAppName").any {
                it.lowercase(Locale.ROOT).trim() == PrefsDataSource.launchAppName.lowercase(Locale.ROOT)
            }
        }
    }
}
