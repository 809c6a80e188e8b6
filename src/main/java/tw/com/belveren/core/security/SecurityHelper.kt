/*
 * Makes sure the mobile RSA key pair and the AES app key and IV exist, and builds an AES helper
 * for friend QR codes from config text. init checks the alias under a lock, so concurrent callers
 * generate the keys once.
 */
package tw.com.belveren.core.security

import android.content.Context
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory

class SecurityHelper {
    companion object {
        private val lock = Any()

        fun init(ctx: Context) {
            synchronized(lock) {
                if (!checkMobileKey()) {
                    initMobileKeys(ctx)
                }
            }
        }

        private fun checkMobileKey(): Boolean {
            return SystemKeyStore.getInstance().containsAlias(KeyStoreKey.mobileKey.alias)
        }

        private fun initMobileKeys(ctx: Context) {
            SystemKeyStore.getInstance().generateKeyPair(KeyStoreKey.mobileKey.alias)
            SecurityAes.genAppKeyAndIv(ctx)
        }

        /**
         * The key and IV are the UTF-8 bytes of two config texts, fetched one after the other by
         * suspending calls.
         */
        suspend fun getFriendQrCodeKey(appConfigFactory: AppConfigFactory) = SecurityAes(
            appConfigFactory.getText("TextFriendQRCodeEncKey").toByteArray(), appConfigFactory.getText("TextFriendQRCodeEncIv").toByteArray())
    }
}
