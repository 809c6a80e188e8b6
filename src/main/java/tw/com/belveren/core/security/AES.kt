/*
 * Performs AES in GCM mode in two ways. One uses a key kept in the Android keystore under an
 * alias, created by generateKey. The other uses raw key bytes with an IV supplied by the caller.
 * The keystore encrypt puts the cipher-chosen 12-byte IV in front of the ciphertext and
 * Base64-encodes both, and the keystore decrypt splits that layout apart again. Every encrypt and
 * decrypt catches exceptions and returns an empty string or array instead.
 */
package tw.com.belveren.core.security

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import tw.com.belveren.core.util.StringUtil

/** AES Encryption / Decryption
 */
object AES {

    private const val AES_ALGORITHM = "AES/GCM/NoPadding"

    /**
     * The GCM tag length: encrypting appends a 16-byte tag, and decrypting throws if the tag does
     * not match.
     */
    private const val GCM_TAG_LENGTH = 128 // bit count

    /**
     * Where decrypt(String, SecretKey) splits IV from ciphertext; it must equal the IV size the
     * cipher produces when encrypting.
     */
    private const val GCM_IV_LENGTH = 12 // byte count

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(Exception::class)
    fun generateKey(alias: String) {
        val generator: KeyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

        val parameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()

        generator.init(parameterSpec)
        generator.generateKey()
    }

    /**
     * Each character first picks one of three classes with equal chance and then a value inside
     * that class, so digits make up about a third of the output although they are only 10 of 62
     * symbols. A length of 0 or less gives an empty string.
     */
    fun generateRandomAlphaNumericString(length: Int): String {
        val builder = StringBuilder()

        val random = SecureRandom()
        for (index in 0 until length) {
            when (random.nextInt(3)) {
                // number 0 ~ 9
                0 -> builder.append(random.nextInt(10))

                // uppercase A ~ Z
                1 -> builder.append((random.nextInt(26) + 65).toChar())

                // lowercase a ~ z
                2 -> builder.append((random.nextInt(26) + 97).toChar())
            }
        }

        return String(builder)
    }

    /** Encrypt with given key
     *
     * @return base64 encoded string
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun encrypt(plainText: String, secretKey: SecretKey): String {
        try {
            val cipher = Cipher.getInstance(AES_ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)

            // Read after init, once the cipher has chosen a fresh IV; decrypting needs it, so it
            // is stored in front of the ciphertext.
            val iv = cipher.iv
            val encrypted = cipher.doFinal(plainText.toByteArray())

            return SecurityUtil.base64EncodeToString(iv + encrypted)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * The IV is not put into the output, so the caller must keep the same key and iv and pass them
     * to decrypt(ByteArray, ByteArray?, ByteArray?).
     */
    fun encrypt(plainText: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        try {
            val cipher = Cipher.getInstance(AES_ALGORITHM)
            val gcmParameterSpec = GCMParameterSpec(GCM_TAG_LENGTH, iv)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, AES_ALGORITHM), gcmParameterSpec)

            return cipher.doFinal(plainText)
        } catch (e: Exception) {
            return byteArrayOf()
        }
    }

    /** Decrypt with given key
     *
     * @param value base64 encoded string
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun decrypt(value: String, secretKey: SecretKey): String {
        try {
            // Input of 12 characters or fewer is returned unchanged, with no decoding.
            if (value.length <= GCM_IV_LENGTH) { // value is not encoded text
                return value
            }

            val decodedText = SecurityUtil.base64Decode(value)

            val iv = decodedText.copyOfRange(0, GCM_IV_LENGTH)
            val encrypted = decodedText.copyOfRange(GCM_IV_LENGTH, decodedText.size)

            val cipher = Cipher.getInstance(AES_ALGORITHM)
            val spec = GCMParameterSpec(GCM_TAG_LENGTH, iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

            // doFinal checks the GCM tag and throws if the data or IV was altered; the catch turns
            // that into "".
            return StringUtil.toString(cipher.doFinal(encrypted))

        } catch (e: Exception) {
            return ""
        }
    }

    fun decrypt(value: ByteArray, key: ByteArray?, iv: ByteArray?): ByteArray {
        try {
            if (value.isEmpty()) {
                return byteArrayOf()
            }

            val cipher = Cipher.getInstance(AES_ALGORITHM)
            val gcmParameter = GCMParameterSpec(GCM_TAG_LENGTH, iv)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, AES_ALGORITHM), gcmParameter)

            return cipher.doFinal(value)
        } catch (e: Exception) {
            return byteArrayOf()
        }
    }

}
