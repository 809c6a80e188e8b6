package tw.com.belveren.core.util

import android.content.Context

import android.content.pm.PackageManager


import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.prefs.PrefsDataSource

class AppUtil {

    companion object {

        /** "Inside" is the wallet's own app, PLUS_PAY, as against a partner app hosting the SDK. */
        private fun checkInside(appName: String): Boolean = AppName.getAppName(appName) == AppName.PLUS_PAY

        /** The one-app entry (tw.com.belveren.oneapp) serves the FamilyMart apps. */
        private fun checkIsOneApp(appName: String): Boolean = AppName.getAppName(appName) in AppName.familyApps

        /**
         * The result is nullable, so callers must handle a missing value.
         */
        fun getApplicationData(context: Context, fieldName: String): String? =
            // The host app's <meta-data> of that name in its manifest's <application>.
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(fieldName)?.toString()

        fun isInside(context: Context): Boolean = checkInside(PrefsDataSource.launchAppName)

        /**
         * This overload takes a PrefsDataSource instead of a Context.
         */
        fun isInside(prefs: PrefsDataSource): Boolean = checkInside(prefs.launchAppName)

        /**
         * Internal, so it can only be called from inside this module.
         */
        internal fun isOneApp(): Boolean = checkIsOneApp(PrefsDataSource.launchAppName)
    }
}
