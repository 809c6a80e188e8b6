/*
 * Turns X.509 certificates, given as Base64 text or raw bytes, into Certificate objects and builds
 * trust material around them. The string overload decodes through SecurityUtil, then hands the
 * bytes to the byte overload. A certificate array flows into an empty key store, one entry per
 * certificate, and that store initialises a TrustManagerFactory so that only those certificates
 * act as trust anchors. Passing a null store instead gives the platform's default trust anchors.
 * No state is shared between calls.
 */
package tw.com.belveren.core.util.security

import tw.com.belveren.core.security.SecurityUtil
import tw.com.belveren.core.util.log.Logger
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory

class CertificateUtil {

    companion object {

        private val logger = Logger(CertificateUtil::class.java.simpleName)

        /**
         * Convert Base64 encode string to Certificate
         * @param certificate Base64 encode string
         */
        @Throws(CertificateException::class)
        fun toCertificate(certificate: String): Certificate {
            return toCertificate(SecurityUtil.base64Decode(certificate))
        }

        /**
         * Convert decoded bytes to Certificate
         * @param certificate decoded bytes
         */
        @Throws(CertificateException::class)
        fun toCertificate(certificate: ByteArray): Certificate {
            val inputStream = ByteArrayInputStream(certificate)
            val certificateFactory = CertificateFactory.getInstance("X.509")

            // Only the first certificate in the bytes is parsed, and bad input throws
            // CertificateException. The cast holds because the factory is X.509.
            return certificateFactory.generateCertificate(inputStream) as X509Certificate
        }

        @Throws(KeyStoreException::class, IOException::class, NoSuchAlgorithmException::class, CertificateException::class)
        fun getCertificatePinningKeyStore(certificate: Array<Certificate>, certAliasPrefix: String = "ca"): KeyStore {
            // Create a KeyStore containing our trusted CAs
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

            // Loading with a null stream creates an empty store, and entries can't be set on a
            // store that hasn't been loaded.
            keyStore.load(null, null)

            for (i in certificate.indices) {
                // Aliases are the prefix plus the array index, so two certificates with the
                // default prefix become "ca0" and "ca1". An empty array gives an empty store.
                keyStore.setCertificateEntry("$certAliasPrefix$i", certificate[i])
            }

            return keyStore
        }

        @Throws(KeyStoreException::class, IOException::class, NoSuchAlgorithmException::class, CertificateException::class)
        fun getTrustManagerFactory(certificate: Array<Certificate>): TrustManagerFactory {
            return getTrustManagerFactory(getCertificatePinningKeyStore(certificate))
        }

        @Throws(NoSuchAlgorithmException::class, KeyStoreException::class)
        fun getTrustManagerFactory(keyStore: KeyStore?): TrustManagerFactory {
            // Create a TrustManager that trusts the CAs in our KeyStore
            val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            val trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
            // A null key store makes the factory fall back to the system's default trust anchors.
            // Otherwise only the store's certificate entries are trusted.
            trustManagerFactory.init(keyStore)

            return trustManagerFactory
        }

        @Throws(NoSuchAlgorithmException::class, KeyStoreException::class)
        fun getDefaultTrustManagerFactory(): TrustManagerFactory {
            // Passing null here selects the platform default trust anchors rather than any pinned
            // store.
            return getTrustManagerFactory(null as KeyStore?)
        }

        fun getPublicKeyString(cert: Certificate): String {
            // The result is the Base64 text of the public key's encoded form, not of the whole
            // certificate.
            return SecurityUtil.base64EncodeToString(cert.publicKey.encoded)
        }
    }
}
