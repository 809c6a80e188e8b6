package tw.com.belveren.core.util

import android.content.Context

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.prefs.PrefsDataSource

class AppUtil {

    companion object {

        private fun checkInside(appName: String): Boolean = DexWall.cZ(this, appName, 6438)

        private fun checkIsOneApp(appName: String): Boolean = DexWall.cZ(this, appName, 6439)

        /**
         * The result is nullable, so callers must handle a missing value.
         */
        fun getApplicationData(context: Context, fieldName: String): String? = DexWall.cL(this, context, fieldName, 6434) as String?

        fun isInside(context: Context): Boolean = DexWall.cZ(this, context, 6435)

        /**
         * This overload takes a PrefsDataSource instead of a Context.
         */
        fun isInside(prefs: PrefsDataSource): Boolean = DexWall.cZ(this, prefs, 6436)

        /**
         * Internal, so it can only be called from inside this module.
         */
        internal fun isOneApp(): Boolean = DexWall.cZ(this, 6437)
    }
}
