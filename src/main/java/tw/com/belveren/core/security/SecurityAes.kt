/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, using a key and IV supplied
 * by the caller, and produces Base64 strings. The two static methods in the companion log failures
 * and return "", while the instance methods use the key and IV given at construction and let
 * exceptions reach the caller. Neither key nor IV is stored in the output, so text decrypts only
 * with the exact pair used to encrypt it. genAppKeyAndIv creates a fresh random pair and saves it
 * as Base64 through PrefsUtil.
 */
package tw.com.belveren.core.security

import android.content.Context

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.security.model.AppKeyInfo
import tw.com.belveren.core.util.StringUtil
import tw.com.belveren.core.util.log.Logger

/**
 * AES Encryption / Decryption
 */
@Suppress("DEPRECATION")
@Deprecated("Use AES instead")
class SecurityAes(key: ByteArray, iv: ByteArray) {

    companion object {
        private const val AES_MODE = "AES/CBC/PKCS5Padding"

        private val logger = Logger("SecurityAes")

        /**
         * Text is turned into bytes with StringUtil, the same helper decryptAesToString uses to
         * turn bytes back into text, so the two methods round-trip.
         */
        fun encryptAesToString(plainText: String, key: ByteArray, iv: ByteArray): String {
            return try {
                val textBytes = StringUtil.toByteArray(plainText)

                val encoded = Cipher.getInstance(AES_MODE).run {
                    init(
                        Cipher.ENCRYPT_MODE,
                        SecretKeySpec(key, AES_MODE),
                        IvParameterSpec(iv)
                    )
                    doFinal(textBytes)
                }
                SecurityUtil.base64EncodeToString(encoded)

            } catch (e: Exception) {
                logger.exceptionLog(e)
                ""
            }
        }

        fun decryptAesToString(encryptedText: String, key: ByteArray, iv: ByteArray): String {
            return try {
                val encoded = SecurityUtil.base64Decode(encryptedText)

                val textBytes = Cipher.getInstance(AES_MODE).run {
                    init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(key, AES_MODE),
                        IvParameterSpec(iv)
                    )
                    doFinal(encoded)
                }

                StringUtil.toString(textBytes)
            } catch (e: Exception) {
                logger.exceptionLog(e)
                ""
            }
        }

        /**
         * Stores a new random app key and IV (PrefsUtil), with which the preferences are encrypted.
         */
        fun genAppKeyAndIv(ctx: Context) {
            PrefsUtil.setAppKeyAndIv(ctx, genAesKeyAndIvRandomly())
        }

        /*
         * generate AES Key, IV randomly and returns keyInfo
         */
        private fun genAesKeyAndIvRandomly(): AppKeyInfo {
            // 24 random bytes give a 192-bit AES key, and 16 bytes give a CBC IV of the AES block
            // size.
            val data = ByteArray(24) // key
            val random = SecureRandom()
            random.nextBytes(data)

            val dataIv = ByteArray(16) // iv
            random.nextBytes(dataIv)

            return AppKeyInfo(
                key = SecurityUtil.base64EncodeToString(data),
                iv = SecurityUtil.base64EncodeToString(dataIv)
            )
        }
    }

    /**
     * Set from the constructor arguments in init and used by every instance encrypt and decrypt.
     */
    private var key: ByteArray? = null

    private var iv: ByteArray? = null

    init {
        this.key = key
        this.iv = iv
    }

    /**
     * Encrypts the decimal text of num; decrypt(String, Long) turns the result back into a number
     * with toLong.
     */
    fun encrypt(num: Long): String {
        return encrypt(num.toString())
    }

    fun encrypt(plainText: String): String {
        val textBytes = plainText.toByteArray()

        val encoded = Cipher.getInstance(AES_MODE).run {
            init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(key, AES_MODE),
                IvParameterSpec(this@SecurityAes.iv)
            )
            doFinal(textBytes)
        }

        return SecurityUtil.base64EncodeToString(encoded)
    }


    /**
     * Unlike decryptAesToString, this turns bytes into text with String(...) and has no catch, so
     * bad Base64, a wrong key or bad padding throws.
     */
    fun decrypt(encryptedText: String): String {
        val encoded = SecurityUtil.base64Decode(encryptedText)

        val textBytes = Cipher.getInstance(AES_MODE).run {
            init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key, AES_MODE),
                IvParameterSpec(this@SecurityAes.iv)
            )
            doFinal(encoded)
        }

        return String(textBytes)
    }

    /**
     * The decrypted text is parsed as a Long and throws NumberFormatException if it is not a whole
     * number.
     */
    fun decrypt(encryptedText: String, num: Long): Long {
        return decrypt(encryptedText).toLong()
    }

    /**
     * The bytes of key serve as both the AES key and the IV, so their length must be 16, the only
     * size valid for both.
     */
    fun decrypt(encryptedText: String, key: String): String {
        val encoded = key.toByteArray()
        val encodedKey = Cipher.getInstance(AES_MODE).run {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), AES_MODE), IvParameterSpec(encoded))
            doFinal(SecurityUtil.base64Decode(encryptedText))
        }

        return String(encodedKey)
    }

}
