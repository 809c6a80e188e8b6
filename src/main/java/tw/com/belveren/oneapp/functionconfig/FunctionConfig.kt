/*
 * Keeps which host app is running and derives per-app behaviour from it. A subclass sets the app
 * name, which defaults to FAMILY_MART. Callers then read an introduction-page flag, a bill path
 * cached from app config, and a store URL looked up by an app-specific config key.
 */
package tw.com.belveren.oneapp.functionconfig

import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.util.log.LogUtil

abstract class FunctionConfig : BelverenFunctionEntry.FunctionInterface {

    private var appName: AppName = AppName.FAMILY_MART

    protected fun setAppName(appName: AppName) {
        this.appName = appName
        LogUtil.log("FunctionConfig", "setAppName: $appName")
    }

    internal fun isShowIntroductionPage(): Boolean {
        return appName == AppName.PLUS_PAY
    }

    /**
     * Stays empty until setBillPath runs, so getBillPathByAppName returns an empty string if
     * called before it.
     */
    private var billPath: String = ""
    internal fun setBillPath(appConfigFactory: AppConfigFactory) {
        billPath = appConfigFactory.getText("PayTheBillsURL")
    }
    internal fun getBillPathByAppName():String{
        return billPath
    }

    internal fun getAppGooglePlayUrl(appConfigFactory: AppConfigFactory):String?{
         // Names without a key here yield null, which skips the config lookup entirely.
         return when(appName){
            AppName.FAMILY_MART -> "androidfmAppURL"
            AppName.MY_FAMIPORT -> "androidfpAppURL"
            AppName.SMART_DAILY -> "androidsmartdailyAppURL"
            AppName.PLUS_PAY -> "androidppAppURL"
            AppName.MGTT -> "androidmgAppURL"
            else -> null
        }?.let {
            appConfigFactory.getText(it)
        }

    }
    abstract fun getAppVersion(): String

}
