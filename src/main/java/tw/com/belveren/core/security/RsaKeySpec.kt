/*
 * Lists RSA key sizes with block limits: the decrypt block is the size divided by eight, and the
 * encrypt block is eleven less.
 */
package tw.com.belveren.core.security

enum class RsaKeySpec(val size: Int, val decryptBlock: Int, val encryptBlock: Int) {
    RSA_1024(1024, 128, 117),
    RSA_2048(2048, 256, 245),
}
