/*
 * Returns the PrefsDataSource object itself, the same instance for every Context passed in.
 */
package tw.com.belveren.core.prefs

import android.content.Context

class PrefsDataSourceFactory {
    companion object{
        fun getPrefsDataSource(ctx: Context): PrefsDataSource {
            return PrefsDataSource
        }
    }
}
