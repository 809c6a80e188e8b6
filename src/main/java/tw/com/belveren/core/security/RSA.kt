/*
 * Creates RSA key pairs in the Android keystore and runs OAEP encryption, decryption and
 * SHA256withRSA signing on byte arrays. Encryption splits the input into 190-byte pieces and
 * encrypts each piece separately. Decryption reads the input in 256-byte steps, so the two line up
 * only for 2048-bit keys such as those generateKeyPair makes. Keys travel as Base64 text of their
 * X.509 or PKCS#8 encodings. Only encrypt catches failures; every other method lets exceptions
 * reach the caller.
 */
package tw.com.belveren.core.security

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

import kotlin.math.min

/**
 * RSA key-pair generation, encryption, decryption
 */
object RSA {

    /**
     * At init, the OAEPParameterSpec sets SHA-256 as the main digest and SHA-1 for MGF1;
     * encryption and decryption must use the same pair.
     */
    private const val RSA_ALGORITHM = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"

    private const val RSA_SIGN_ALGORITHM = "SHA256withRSA"

    /**
     * generate RSA key-pair
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun generateKeyPair(alias: String): KeyPair {
        val generator: KeyPairGenerator =
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

        // Create the builder with your desired key alias
        // by default, keys are valid forever and available to the app even if the user removes
        // all secure lock screen methods such as PIN or password
        @Suppress("DEPRECATION")
        val builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
        )
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
            // set key size to 2048 bits
            .setKeySize(2048)

        // The spec allows SHA-256 digests, OAEP encryption padding and PKCS#1 signature padding,
        // which match RSA_ALGORITHM and RSA_SIGN_ALGORITHM.
        generator.initialize(builder.build())

        return generator.generateKeyPair()
    }

    /**
     * use public key to encrypt byte array
     */
    fun encrypt(publicKeyByteArray: ByteArray, plainText: ByteArray): ByteArray {
        // publicKeyByteArray must be an X.509 encoding, such as PublicKey.encoded; a bad key or a
        // cipher error gives an empty array.
        try {
            val keySpec = X509EncodedKeySpec(publicKeyByteArray)
            val keyFactory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA)
            val publicKey: PublicKey = keyFactory.generatePublic(keySpec)

            return chunkedEncrypt(publicKey, plainText)

        } catch (e: Exception) {
            return byteArrayOf()
        }
    }

    private fun chunkedEncrypt(publicKey: PublicKey, plainText: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(RSA_ALGORITHM)
        cipher.init(
            Cipher.ENCRYPT_MODE,
            publicKey,
            OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
        )

        ByteArrayOutputStream().use { bos ->
            var offset = 0
            // OAEP with SHA-256 takes 2 × 32 + 2 = 66 bytes, so a 256-byte block holds at most 190
            // plain bytes. For example, 400 bytes are split into 190, 190 and 20, which gives 768
            // bytes of output.
            val chunkSize = 190

            // Empty input skips the loop and returns an empty array.
            while (offset < plainText.size) {
                val length: Int = min(chunkSize, plainText.size - offset)

                // Each piece gets its own doFinal, so each 256-byte block carries its own padding
                // and can be decrypted by itself.
                val encryptedChunk: ByteArray = cipher.doFinal(plainText, offset, length)
                bos.write(encryptedChunk)
                offset += length
            }

            return bos.toByteArray()
        }
    }

    private fun chunkedDecrypt(privateKey: PrivateKey, cipherText: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(RSA_ALGORITHM)
        cipher.init(
            Cipher.DECRYPT_MODE,
            privateKey,
            OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
        )

        ByteArrayOutputStream().use { bos ->
            var offset = 0
            // Each block from chunkedEncrypt is exactly 256 bytes for a 2048-bit key, so stepping
            // by 256 finds the same block edges; a key of another size would misalign them.
            val chunkSize = 256

            while (offset < cipherText.size) {
                val length: Int = min(chunkSize, cipherText.size - offset)

                val decryptedChunk: ByteArray = cipher.doFinal(cipherText, offset, length)
                bos.write(decryptedChunk)
                offset += length
            }

            return bos.toByteArray()
        }
    }

    /**
     * use private key to decrypt byte array
     */
    fun decrypt(privateKey: PrivateKey, cipherText: ByteArray): ByteArray {
        // Unlike encrypt, padding or length errors are not caught and reach the caller.
        return chunkedDecrypt(privateKey, cipherText)
    }

    /**
     * Returns the signature as Base64; verifyRsaSignature decodes it and checks it against the
     * same text bytes.
     */
    fun generateRsaSignature(privateKey: PrivateKey, text: ByteArray): String {
        val signature = Signature.getInstance(RSA_SIGN_ALGORITHM)
        signature.initSign(privateKey)
        signature.update(text)

        val sign = signature.sign()

        return SecurityUtil.base64EncodeToString(sign)
    }

    /**
     * The public key is given as Base64 X.509 text, as made by publicKeyToString; malformed key
     * text throws instead of returning false.
     */
    fun verifyRsaSignature(publicKeyString: String, text: ByteArray, sign: String): Boolean {
        val publicKeyBytes = SecurityUtil.base64Decode(publicKeyString)

        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA)
        val publicKey: PublicKey = keyFactory.generatePublic(keySpec)

        val signature = Signature.getInstance(RSA_SIGN_ALGORITHM)
        signature.initVerify(publicKey)
        signature.update(text)

        val signByteArray = SecurityUtil.base64Decode(sign)

        return signature.verify(signByteArray)
    }

    fun verifyRsaSignature(publicKey: PublicKey, text: ByteArray, sign: String): Boolean {
        val signature = Signature.getInstance(RSA_SIGN_ALGORITHM)
        signature.initVerify(publicKey)
        signature.update(text)

        val signByteArray = SecurityUtil.base64Decode(sign)

        return signature.verify(signByteArray)
    }

    fun publicKeyToString(publicKey: PublicKey): String {
        return SecurityUtil.base64EncodeToString(publicKey.encoded)
    }

    fun privateKeyToString(privateKey: PrivateKey): String {
        return SecurityUtil.base64EncodeToString(privateKey.encoded)
    }

    /**
     * The inverse of publicKeyToString: Base64 is decoded to X.509 bytes and parsed as an RSA
     * public key.
     */
    @Throws(Exception::class)
    fun stringToPublicKey(key: String): PublicKey {
        val encoded = SecurityUtil.base64Decode(key)

        val keySpec = X509EncodedKeySpec(encoded)
        return KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA).generatePublic(keySpec)
    }

    /**
     * The inverse of privateKeyToString: the decoded bytes must be PKCS#8.
     */
    @Throws(Exception::class)
    fun stringToPrivateKey(key: String): PrivateKey {
        val encoded = SecurityUtil.base64Decode(key)

        val keySpec = PKCS8EncodedKeySpec(encoded)
        return KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA).generatePrivate(keySpec)
    }

}
