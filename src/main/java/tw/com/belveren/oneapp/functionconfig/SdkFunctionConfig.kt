/*
 * A singleton config that takes its app name from the launch name stored in prefs and reports the
 * core library's version name.
 */
package tw.com.belveren.oneapp.functionconfig

import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.log.LogUtil

object SdkFunctionConfig : FunctionConfig() {

    /**
     * Runs once, on first access to the object, so the app name is fixed from prefs at that
     * moment.
     */
    init {
        val launchAppName = PrefsDataSource.launchAppName
        setAppName(AppName.getAppName(launchAppName))
    }

    override fun getAppVersion(): String {
        return BuildConfig.VERSION_NAME
    }

    override fun test(aaa: String) {
        LogUtil.log("FunctionConfig","test()")
    }

}
