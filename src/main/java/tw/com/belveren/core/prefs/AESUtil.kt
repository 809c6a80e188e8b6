package tw.com.belveren.core.prefs

import tw.com.belveren.core.security.SecurityAes
import tw.com.belveren.core.security.SecurityUtil
import tw.com.belveren.core.security.model.AppKeyInfo
import tw.com.belveren.core.util.json.JsonUtil

/**
 * Encrypts the stored preference strings with the app key and IV kept in the system file
 * (AppKeyInfo JSON, both values base64). A missing or unreadable key throws, and the callers store
 * or return "".
 */
@Suppress("DEPRECATION")
internal object AESUtil {

    fun encrypt(plainText: String, appKeyAndIv: String): String =
        keyInfo(appKeyAndIv).run { SecurityAes.encryptAesToString(plainText, key(), iv()) }

    fun decrypt(value: String, appKeyAndIv: String): String =
        keyInfo(appKeyAndIv).run { SecurityAes.decryptAesToString(value, key(), iv()) }

    private fun keyInfo(appKeyAndIv: String): AppKeyInfo =
        JsonUtil.fromJson(appKeyAndIv, AppKeyInfo::class.java) ?: throw IllegalStateException("no app key")

    private fun AppKeyInfo.key() = SecurityUtil.base64Decode(key)

    private fun AppKeyInfo.iv() = SecurityUtil.base64Decode(iv)
}
