/*
 * Holds one loaded AndroidKeyStore behind a lazily created shared instance and exposes alias
 * lookups, deletion and key creation on it. Lookups go through @Synchronized methods, while
 * generateKey makes AES-256 CBC keys and generateKeyPair makes 2048-bit RSA pairs that SecurityRsa
 * uses for PKCS#1 encryption and SHA256withRSA signing. A key is normally created under an alias
 * before its key, certificate or public key string is asked for.
 */
package tw.com.belveren.core.security

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.KEY_ALGORITHM_AES
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.security.CertificateUtil
import java.io.IOException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.spec.RSAKeyGenParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class SystemKeyStore private constructor(
    private var keyStore: KeyStore
) {

    companion object {
        private val logger = Logger("SystemKeyStore")

        const val KEYSTORE_PROVIDER = "AndroidKeyStore"

        @Volatile
        private var instance: SystemKeyStore? = null

        /**
         * Returns the cached instance or builds and caches one, so the store is loaded once and
         * reused by later calls.
         */
        fun getInstance(): SystemKeyStore = instance ?: createKeyStore().also { instance = it }

        /**建立一個AndroidKeyStore實體
         */
        @Throws(
            IOException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            CertificateException::class
        )
        private fun createKeyStore(): SystemKeyStore {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            // AndroidKeyStore takes no stream or password; loading with nulls initializes it and
            // must come before any lookup.
            keyStore.load(null, null)
            return SystemKeyStore(keyStore)
        }
    }

    /**取得 pem 格式的公鑰字串
    公鑰字串中不包含換行符號與頭字串與尾字串
     */
    @Synchronized
    fun getPublicKeyString(keyAlias: String): String = CertificateUtil.getPublicKeyString(keyStore.getCertificate(keyAlias)!!)

    /**取得 AES 對稱加解密的密鑰*/
    @Synchronized
    fun appAesKey(): SecretKey = keyStore.getKey(SecureKeyAlias.APP_AES, null) as SecretKey

    /**判斷KeyStore是否包含此alias
     * @param alias 對應到我們自訂的keyAlias
     * */
    @Synchronized
    fun containsAlias(alias: String): Boolean = keyStore.containsAlias(alias)

    /**刪除keyStore裡面的key
     * @param alias 對應到我們自訂的keyAlias
     * */
    @Synchronized
    fun deleteKey(alias: String) = keyStore.deleteEntry(alias)

    /**創建一個金鑰key到KeyStore裡面
     * @param alias 對應到我們自訂的keyAlias
     * */
    fun generateKey(alias: String) {
        // KeyGenParameterSpec needs API 23, so below that this does nothing and no key is created.
        if (SDK_INT >= Build.VERSION_CODES.M) {
            logger.d { "generateKey alias: $alias" }
            // Create new key if needed
            if (!keyStore.containsAlias(alias)) {
                val keyGen = KeyGenerator.getInstance(KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
                val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                // Keys are bound to CBC with PKCS7 padding for encrypt and decrypt, so any Cipher
                // used with them must request that mode; appAesKey reads such a key under
                // SecureKeyAlias.APP_AES.
                val builder = android.security.keystore.KeyGenParameterSpec.Builder(alias, purposes)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setKeySize(256)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                keyGen.init(builder.build())
                keyGen.generateKey()
            }
        }
    }

    /**透過自己指定的alias來產生公私鑰
     *@param keyAlias 須符合 SecureKeyAlias的規則 */
    fun generateKeyPair(keyAlias: String) {
        // Unlike generateKey there is no alias check, so each call generates a new pair under the
        // alias.
        logger.d { "generateKeyPair alias: $keyAlias" }
        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER)
        val parameterSpecBuilder = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or
                    KeyProperties.PURPOSE_DECRYPT or
                    KeyProperties.PURPOSE_VERIFY or
                    KeyProperties.PURPOSE_SIGN
        ).apply {
            // 2048 bits gives the 256-byte blocks SecurityRsa slices by; F4 is the public exponent
            // 65537.
            setAlgorithmParameterSpec(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
            setDigests(KeyProperties.DIGEST_SHA256)
            // PKCS1 must stay listed because SecurityRsa encrypts and decrypts with PKCS1Padding;
            // OAEP is allowed as well.
            setEncryptionPaddings(
                KeyProperties.ENCRYPTION_PADDING_RSA_OAEP,
                KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1
            )
            setSignaturePaddings(
                KeyProperties.SIGNATURE_PADDING_RSA_PSS,
                KeyProperties.SIGNATURE_PADDING_RSA_PKCS1
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Only the START_LOAN_KEY alias, on API 24 and up, is marked as not needing user
                // authentication.
                if (keyAlias == SecureKeyAlias.START_LOAN_KEY) {
                    setUserAuthenticationRequired(false)
                }
            }
        }
        kpg.initialize(parameterSpecBuilder.build())
        kpg.generateKeyPair()
    }

    /**獲取AndroidKeyStore裡面對應的alias的憑證
     *如果不存在則會拋出異常
     *@param alias 對應到我們自訂的keyAlias
     *@return 證書*/
    @Synchronized
    fun getCertificate(alias: String): Certificate = keyStore.getCertificate(alias)

    /**獲取AndroidKeyStore裡面的對應的key
     *@param alias 對應到我們自訂的keyAlias
     *@return keyStore裡面對應的密鑰
     */
    @Synchronized
    fun getKey(alias: String, pwd: CharArray?): Key = keyStore.getKey(alias, pwd)!!


}
