/*
 * Hashes strings with SHA-256 or SHA-512, and encrypts or decrypts bytes with AES in CBC mode,
 * converting results to and from Base64 text. The String overloads feed the ByteArray overloads,
 * which call encryptAes or decryptAes. Each method that catches exceptions logs them through
 * handleException and returns an empty array or empty string instead of throwing, so callers must
 * check for empty results.
 */
package com.belveren.trackingsdk

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class SecurityUtil {

    companion object {

        private const val BASE64_FLAG = Base64.NO_WRAP

        /**
         * PKCS7 padding rounds the ciphertext up to the next 16-byte block: a 5-byte input gives
         * 16 bytes, which NO_WRAP Base64 turns into 24 characters on one line.
         */
        private const val AES_MODE = "AES/CBC/PKCS7Padding"

        /**
         * Hashes the string's UTF-8 bytes (the default for Kotlin's toByteArray) into a 32-byte
         * digest; the SHA-512 version below gives 64 bytes.
         */
        fun toSHA256(string: String): ByteArray {
            return MessageDigest.getInstance("SHA-256").digest(string.toByteArray())
        }


        fun toSHA512(string: String): ByteArray {
            return MessageDigest.getInstance("SHA-512").digest(string.toByteArray())
        }


        /**
         * An empty return means failure, because PKCS7 padding makes even an empty plaintext
         * encrypt to one 16-byte block.
         */
        fun encryptAesToString(plainText: String, key: ByteArray, iv: ByteArray): String {

            try {
                return encryptAesToString(plainText.toByteArray(), key, iv)
            } catch (e: Exception) {

                handleException(e)
            }

            return ""
        }

        fun encryptAesToString(plainText: ByteArray, key: ByteArray, iv: ByteArray): String {

            try {
                return base64EncodeToString(encryptAes(plainText, key, iv))
            } catch (e: Exception) {

                handleException(e)
            }

            return ""
        }


        /**
         * The key must be 16, 24 or 32 bytes and the IV 16 bytes; any other length makes init
         * throw, which is caught and turned into an empty array.
         */
        fun encryptAes(plainText: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {

            try {
                val cipher = Cipher.getInstance(AES_MODE)
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(key, AES_MODE),
                    IvParameterSpec(iv)
                )

                return cipher.doFinal(plainText)
            } catch (e: Exception) {

                handleException(e)
            }

            return ByteArray(0)
        }


        fun decryptAesToString(encryptedText: String, key: ByteArray, iv: ByteArray): String {

            try {
                return decryptAesToString(base64Decode(encryptedText), key, iv)
            } catch (e: Exception) {

                handleException(e)
            }

            return ""
        }

        fun decryptAesToString(decodedBytes: ByteArray, key: ByteArray, iv: ByteArray): String {

            try {
                return base64EncodeToString(decryptAes(decodedBytes, key, iv))
            } catch (e: Exception) {

                handleException(e)
            }

            return ""
        }


        /**
         * Needs the same key and IV that were used to encrypt; a wrong key usually fails the
         * padding check in doFinal and yields an empty array.
         */
        fun decryptAes(decodedBytes: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {

            try {
                val cipher = Cipher.getInstance(AES_MODE)
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(key, AES_MODE),
                    IvParameterSpec(iv)
                )

                return cipher.doFinal(decodedBytes)
            } catch (e: Exception) {

                handleException(e)
            }

            return ByteArray(0)
        }


        fun base64EncodeToString(input: ByteArray): String {
            return Base64.encodeToString(input, BASE64_FLAG)
        }

        /**
         * DEFAULT accepts both wrapped and unwrapped input, so text from base64EncodeToString
         * decodes back; malformed input throws, and the caller catches it.
         */
        fun base64Decode(encryptedText: String): ByteArray {
            return Base64.decode(encryptedText, Base64.DEFAULT)
        }


        fun handleException(e: Exception) {
            TrackerLogger.trackerLog(e.toString(), true)
        }
    }
}
