/*
 * Encrypts and decrypts byte arrays with AES-GCM and builds random alphanumeric strings. For each
 * call, a key is derived from the password with PBKDF2 (HMAC-SHA1) over a fixed salt. The same
 * fixed nonce is used every time. Because encrypt and decrypt derive the key and set up the cipher
 * the same way, data only decrypts under the password it was encrypted with.
 */
package tw.com.lanrifen.camera

import java.security.SecureRandom
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class CameraxUtil {

    companion object {
        private val ALGORITHM = charArrayOf('P', 'B', 'K', 'D', 'F', '2', 'W', 'i', 't', 'h', 'H', 'm', 'a', 'c', 'S', 'H', 'A','1').joinToString(separator = "") { it.toString() }
        /**
         * Only the bytes of this spec are read, as the 12-byte GCM nonce for every call.
         */
        private val ivSpec = IvParameterSpec(byteArrayOf(
            0xFF.toByte(),
            0x34,
            0xE2.toByte(),
            0x47,
            0x98.toByte(),
            0x22,
            0x69,
            0xA7.toByte(),
            0xA9.toByte(),
            0x67,
            0x78,
            0x21
        ))
        private val salt = "SALT_PLACEHOLDER".toByteArray(Charsets.UTF_8)

        fun encrypt(pwd : String, data : ByteArray) : ByteArray {
            val factory = SecretKeyFactory.getInstance(ALGORITHM)
            // This runs 30 iterations and gives a 256-bit output, so the key is AES-256.
            val spec = PBEKeySpec(pwd.toCharArray(), salt, 30, 256)
            val tmp = factory.generateSecret(spec)
            val secret = SecretKeySpec(tmp.encoded, "AES")

            val cipher : Cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secret, GCMParameterSpec(128, ivSpec.iv))
            // The output is the ciphertext followed by a 16-byte tag, so 100 input bytes give 116
            // output bytes.
            return cipher.doFinal(data)
        }

        fun decrypt(pwd : String, data : ByteArray) : ByteArray {
            val factory = SecretKeyFactory.getInstance(ALGORITHM)
            val spec = PBEKeySpec(pwd.toCharArray(), salt, 30, 256)
            val tmp = factory.generateSecret(spec)
            val secret = SecretKeySpec(tmp.encoded, "AES")

            val cipher : Cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secret, GCMParameterSpec(128, ivSpec.iv))
            // doFinal checks the tag and throws AEADBadTagException on a wrong pwd or altered
            // data.
            return cipher.doFinal(data)
        }

        // Each position is a digit, an upper-case letter (A-Y) or a lower-case letter (a-y)
        fun genStringRandomly(length: Int): String {
            val sb = StringBuilder()
            val secureRandom = SecureRandom() as Random

            for (i in 0 until length) {
                // Each position first picks one of three kinds with equal odds, so digits make up
                // about a third of the output. A length of 0 or less gives an empty string.
                when (secureRandom.nextInt(3)) {
                    // nextInt(10) is appended as a number, which adds one character from 0 to 9.
                    0 -> sb.append(secureRandom.nextInt(10))
                    1 -> sb.append('A' + secureRandom.nextInt(25))
                    2 -> sb.append('a' + secureRandom.nextInt(25))
                }
            }
            return sb.toString()
        }
    }
}
