/*
 * Controls FCM token work with a package-name check. Every entry point gets the shared prefs
 * through getPrefsDataSource, which sets them up once with the application context and gives null
 * unless the running app's package is in the allowed list. checkFCMToken and setFCMToken let a
 * caller compare a new token with the stored one and then save it. callFCMUpdateTokenApi sends the
 * token only for a logged-in user and passes the result to the caller's callback.
 */
package tw.com.belveren.core.manager.single

import android.content.Context
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.FCMUpdateTokenApi
import tw.com.belveren.core.api.process.FCMUpdateTokenApiCallback
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.user.UserInfoUtil

class SingleBelveRenManager {

    companion object {

        private const val APP_01 = "tw.com.belveren.example"
        private const val APP_02 = "tw.com.belveren"

        // Read by the native implementation
        private val APPLICATION_ID_LIST = arrayOf(APP_01, APP_01 + ".internal_beta", APP_01 + ".internal_stage",
                APP_01 + ".sit", APP_01 + ".uat", APP_02, APP_02 + ".internal_beta", APP_02 + ".internal_stage", APP_02 + ".sit", APP_02 + ".uat")


        suspend fun callFCMUpdateTokenApi(ctx: Context, apiProcess: NetworkApiProcess, token: String, singleBelveRenManagerApiCallback: SingleBelveRenManagerApiCallback) {
            val prefs = getPrefsDataSource(ctx)
            // When the app is not in the list or no user is logged in, this returns without
            // calling either callback, so callers must not wait for one.
            if (prefs == null || !UserInfoUtil.isLoginStatus(prefs)) {
                return
            }

            FCMUpdateTokenApi(ctx, apiProcess, object : FCMUpdateTokenApiCallback {
                override fun onSuccess() {
                    singleBelveRenManagerApiCallback.onSuccess()
                }

                override fun onFail() {
                    singleBelveRenManagerApiCallback.onFail()
                }
            }).exec(token)
        }

        private fun checkPermissions(ctx: Context, prefs: PrefsDataSource): Boolean {
            // Only the listed apps (and their beta, stage, SIT and UAT builds) may use the SDK here.
            return ctx.packageName in APPLICATION_ID_LIST
        }

        private fun getPrefsDataSource(ctx: Context): PrefsDataSource? {
            // Setup happens only when no context is stored yet, so later calls reuse the first
            // application context.
            if (PrefsDataSource.ctx == null) PrefsDataSource.init(ctx.applicationContext)
            return PrefsDataSource.takeIf { checkPermissions(ctx, it) }
        }

        fun checkFCMToken(ctx: Context, token: String): Boolean {
            // True when the token differs from the one last stored, so the server must hear of it.
            val prefs = getPrefsDataSource(ctx) ?: return false
            return prefs.FCMToken != token
        }

        fun setFCMToken(ctx: Context, token: String) {
            getPrefsDataSource(ctx)?.FCMToken = token
        }
    }
}
