/*
 * Returns a LocalMasterKey built from the stored app key and IV. If they are absent, it clears the
 * user data and runs key setup before reading them again.
 */
package tw.com.belveren.core.security

import android.content.Context
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.user.UserInfoUtil

class LocalMasterKeyFactory {
    companion object {
        fun getLocalMasterKey(ctx: Context): LocalMasterKey {
            val appKeyInfo = PrefsUtil.getAppKeyAndIv(ctx)

            if (appKeyInfo != null) {
                return LocalMasterKey(keyInfo = appKeyInfo)
            } else {
                // Missing app key: reset user data and regenerate keys
                UserInfoUtil.logoutClear(ctx)
                // Generates the mobile key pair and the app key and IV only when the mobile key
                // alias is missing from the key store.
                SecurityHelper.init(ctx)
            }

            // Reads the preferences again after setup; the non-null assertion throws if nothing
            // was stored.
            return LocalMasterKey(keyInfo = PrefsUtil.getAppKeyAndIv(ctx)!!)
        }
    }
}
