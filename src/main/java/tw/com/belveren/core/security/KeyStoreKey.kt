/*
 * Pairs a key store alias with a key spec of any type; the companion defines two RSA-2048 keys and
 * one ECC-256 key.
 */
package tw.com.belveren.core.security

class KeyStoreKey<T>(val alias: String, val keySpec: T) {
    companion object {
        val mobileKey = KeyStoreKey("BelveRenMobileKey", RsaKeySpec.RSA_2048)
        val apiKey = KeyStoreKey("BelveRenApiKey", RsaKeySpec.RSA_2048)
        val biometricKey = KeyStoreKey("BelveRenBiometricKey", EccKeySpec.ECC_256)
    }
}
