package tw.com.belveren.core.env

import android.content.Context

import com.appGuard.sdk.DexWall

/**
 * Environment flags. Every call below passes DexWall a different fixed constant, so keep each
 * constant paired with its member.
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
        return DexWall.cL(this, 3838) as EnvPermissions
    }

    fun isAutoAuthCode(): Boolean {
        return DexWall.cZ(this, 3839)
    }

    fun isNotCheckRootOrUSBDebugging(): Boolean {
        return DexWall.cZ(this, 3840)
    }

    fun isNotPROD(): Boolean {
        return DexWall.cZ(this, 3841)
    }
}
