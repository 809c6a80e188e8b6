/*
 * Wraps RSA encryption, decryption and SHA256withRSA signing, taking keys as key objects, as a
 * base64 X.509 public key string, or as an alias looked up in SystemKeyStore. Ciphertexts and
 * signatures go in and out as text through SecurityUtil's base64 helpers, so their alphabet
 * follows SecurityUtil.isOldEncryptionAlgorithm at call time. The block methods split input into
 * fixed slices sized for a 256-byte modulus, while encryptRsa and decryptRsa handle a single
 * block. The alias overloads only check the alias and fetch the key, then delegate to the key
 * overloads.
 */
package tw.com.belveren.core.security

import android.util.Base64
import tw.com.belveren.core.util.log.Logger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

@Deprecated(message = "Use RSA instead")
object SecurityRsa {

    private val logger = Logger("SecurityRsa")
    private const val RSA_SIGN_ALGORITHM = "SHA256withRSA"
    /**
     * PKCS#1 v1.5 padding costs 11 bytes per block, which sets the 245-byte encryption slice
     * below; keys from SystemKeyStore.generateKeyPair must keep allowing this padding.
     */
    private const val RSA_MODE = "RSA/ECB/PKCS1Padding"
    /**
     * Monitor shared by every cipher and signature method here, so at most one such operation in
     * this object runs at a time.
     */
    private val lock = Any()

    /**
     *使用RSA-2048 with OAEP容許最大明文為190bytes 使用PKCS1Padding密文長度等於公鑰長度256bytes*/
    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        IOException::class
    )
    fun encryptBlockRsa(publicKeyString: String, plainText: ByteArray): String {
        // The key string is decoded with Base64.DEFAULT rather than SecurityUtil's flags, so it
        // must use the standard alphabet whatever mode is active.
        val bobPubKeySpec = X509EncodedKeySpec(Base64.decode(publicKeyString, Base64.DEFAULT))
        val keyFactoryRsa = KeyFactory.getInstance("RSA")
        val publicKey = keyFactoryRsa.generatePublic(bobPubKeySpec)
        return encryptBlockRsa(publicKey, plainText)
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        IOException::class
    )
    fun encryptBlockRsa(publicKey: PublicKey, plainText: ByteArray): String {
        synchronized(lock) {
            val inputLen = plainText.size
            val out = ByteArrayOutputStream()
            val cipher = Cipher.getInstance(RSA_MODE)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            var offset = 0
            var cache: ByteArray
            var i = 0
            // Each slice is encrypted as its own block and the 256-byte results are joined; for
            // example 500 bytes become slices of 245, 245 and 10, giving 768 bytes of ciphertext.
            // Empty input skips the loop and encodes no bytes.
            while (inputLen - offset > 0) {
                cache =
                    if (inputLen - offset > 245) { // 256 bytes/secrite key size - 11  (PKCS1Padding)->256-11->245 for RSA/ECB/PKCS1Padding mode
                        cipher.doFinal(plainText, offset, 245)
                    } else {
                        cipher.doFinal(plainText, offset, inputLen - offset)
                    }
                out.write(cache, 0, cache.size)
                i++
                offset = i * 245
            }
            val encryptedText = out.toByteArray()
            out.close()
            return SecurityUtil.base64EncodeToString(encryptedText);
        }
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        IOException::class
    )
    fun decryptBlockRsa(privateKey: PrivateKey, encryptedText: String): ByteArray {
        synchronized(lock) {
            // Input must be 256-byte blocks from encryptBlockRsa, encoded in the same SecurityUtil
            // mode; a shorter tail is passed as a block of its own, which the cipher then rejects
            // with one of the declared exceptions.
            val cipherText = SecurityUtil.base64Decode(encryptedText)
            val inputLen = cipherText.size
            val out = ByteArrayOutputStream()
            val cipher = Cipher.getInstance(RSA_MODE)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            var offset = 0
            var cache: ByteArray
            var i = 0
            // 對數据分段解密
            while (inputLen - offset > 0) {
                // Fixed 256-byte slices assume a 2048-bit key; 768 bytes of ciphertext decrypt as
                // three blocks whose plaintexts are joined in order.
                cache =
                    if (inputLen - offset > 256) { // 256 bytes key always
                        cipher.doFinal(cipherText, offset, 256)
                    } else {
                        cipher.doFinal(cipherText, offset, inputLen - offset)
                    }
                out.write(cache, 0, cache.size)
                i++
                offset = i * 256
            }
            val decryptedText = out.toByteArray()
            out.close()
            return decryptedText
        }
    }

    /**
     * 驗證簽章
     * @param publicKeyString 公鑰字串
     * @param text 原文
     * @param sign 要驗證的簽章
     */
    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        InvalidKeyException::class,
        SignatureException::class
    )
    fun verifyRsaSignature(publicKeyString: String, text: ByteArray, sign: String): Boolean {
        synchronized(lock) {
            // 讀取公鑰
            val bobPubKeySpec = X509EncodedKeySpec(Base64.decode(publicKeyString, Base64.DEFAULT))
            val keyFactoryRsa = KeyFactory.getInstance("RSA")
            val publicKey = keyFactoryRsa.generatePublic(bobPubKeySpec)
            // 驗證簽章
            val signature = Signature.getInstance(RSA_SIGN_ALGORITHM)
            signature.initVerify(publicKey)
            signature.update(text)
            // The signature text is decoded through SecurityUtil, so it must use the alphabet the
            // current mode selects; a signature that does not match text and key returns false.
            return signature.verify(SecurityUtil.base64Decode(sign))
        }
    }


    /**
     * 使用AndroidKeyStore解密keyAlias對應的證書
     * @return 明文
     * */
    fun decryptRsa(keyAlias: String, encryptedText: String): ByteArray {
        // Checking first turns a missing alias into a logged warning and a RuntimeException.
        if (!SystemKeyStore.getInstance().containsAlias(keyAlias)) {
            logger.w { "keyAlias not exists" }
            throw RuntimeException("decryptRsa failed")
        }
        // No password is passed, and the entry must hold a private key, so an alias of an AES key
        // from generateKey fails the cast.
        return decryptRsa(SystemKeyStore.getInstance().getKey(keyAlias, null) as PrivateKey, encryptedText)
    }


    /**使用私鑰進行rsa解密 */
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun decryptRsa(privateKey: PrivateKey, encryptedText: String): ByteArray {
        synchronized(lock) {
            val decryptCipher = Cipher.getInstance(RSA_MODE)
            decryptCipher.init(Cipher.DECRYPT_MODE, privateKey)
            // One doFinal over the whole decoded input, so only a single ciphertext block is
            // accepted; block-encrypted data belongs to decryptBlockRsa.
            val secretBytes = decryptCipher.doFinal(SecurityUtil.base64Decode(encryptedText))
            return secretBytes
        }
    }

    /**使用AndroidKeyStore獲取公鑰加密
     * 此函數如果獲取密鑰錯誤會拋出異常
     * */
    fun encryptRsa(keyAlias: String, plainText: ByteArray): String {
        if (!SystemKeyStore.getInstance().containsAlias(keyAlias)) {
            logger.w { "keyAlias not exists" }
            throw RuntimeException("encryptRsa failed")
        }
        // The public key comes from the alias's certificate, which RSA pairs made by
        // generateKeyPair have.
        return encryptRsa(SystemKeyStore.getInstance().getCertificate(keyAlias).publicKey, plainText)
    }


    /**使用公鑰進行rsa加密 */
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun encryptRsa(publicKey: PublicKey, plainText: ByteArray): String {
        synchronized(lock) {
            val encryptCipher = Cipher.getInstance(RSA_MODE)
            encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // No slicing happens, so plaintext beyond one padded block (245 bytes for a 2048-bit
            // key) is rejected by the cipher; longer input belongs to encryptBlockRsa.
            val secretBytes = encryptCipher.doFinal(plainText)
            return SecurityUtil.base64EncodeToString(secretBytes)
        }
    }

    /**
     * 使用SHA256簽章
     * @param privateKey 私鑰 desc:請讀取KeyStore裡面的私鑰
     * @param text 原文
     * @return 利用私鑰簽章過後的資料
     * */
    @Throws(
        InvalidKeyException::class,
        SignatureException::class,
        NoSuchAlgorithmException::class
    )
    fun generateRsaSignature(privateKey: PrivateKey, text: ByteArray): String {
        synchronized(lock) {
            val signature = Signature.getInstance(RSA_SIGN_ALGORITHM)
            signature.initSign(privateKey)
            signature.update(text)
            // SHA256withRSA needs the key to allow the SHA-256 digest and PKCS#1 signature
            // padding, both granted by generateKeyPair.
            val sign = signature.sign()
            return SecurityUtil.base64EncodeToString(sign)
        }
    }
}
