package tw.com.belveren.core.env

import android.content.Context

import tw.com.belveren.core.manager.EnvType
import tw.com.belveren.core.prefs.PrefsDataSource

/**
 * Environment flags, read from the environment the SDK was launched with (init).
 */
class EnvPermissions(context: Context) {

    var context: Context? = null
        set(value) {
            field = value
        }

    var env: Int = 0

    init {
        this.context = context
    }

    fun init(): EnvPermissions {
        // The environment the SDK was configured with (PrefsDataSource.setLaunchEnv).
        env = PrefsDataSource.launchEnv
        return this
    }

    fun isAutoAuthCode(): Boolean {
        // Only SIT fills in the SMS authentication code by itself.
        return env == EnvType.SIT.type
    }

    fun isNotCheckRootOrUSBDebugging(): Boolean {
        // The root and USB-debugging checks apply in PROD only.
        return isNotPROD()
    }

    fun isNotPROD(): Boolean {
        return env != EnvType.PROD.type
    }
}
