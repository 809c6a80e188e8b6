/*
 * Builds an OkHttp client builder whose TLS trust comes either from bundled certificates or from
 * the platform store. create() runs pinCertificate() on the factory's single builder and returns
 * it. The open pinCertificate() picks the bundled-certificate path unless the environment is SIT,
 * the certificate list is empty, or loading throws, in which case it uses pinSystemCertificate().
 * Both helpers write the socket factory and trust manager into that same builder, and subclasses
 * can override pinCertificate() to change the choice.
 */
package tw.com.belveren.core.http

import java.security.cert.Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import tw.com.belveren.core.config.CertificateConfig
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.security.CertificateUtil

open class HttpClientFactory(protected val env: Int = 0) {
    protected val logger = Logger(this)
    /**
     * One builder per factory: every create() call reconfigures and returns this same object, so
     * settings a caller adds after create() remain on it.
     */
    protected val builder = OkHttpClient.Builder()

    /**
     * call when crate a new http client
     */
    fun create(): OkHttpClient.Builder {
        // Trust setup runs before the builder is handed out, so the returned builder already
        // carries a socket factory and trust manager.
        pinCertificate()
        return builder
    }

    /**
     * Pins the bundled certificates, falling back to the system trust store
     */
    protected open fun pinCertificate() {
        try {
            val certificates = CertificateConfig.getCertificates()

            // SIT always takes the system store, even when bundled certificates exist.
            if ((env == SystemConfig.ENV_SIT) || certificates.isEmpty()) {
                pinSystemCertificate()
            } else {
                logger.log("addCertificatePinning, size= ${certificates.size}")
                // Each configured entry is converted by CertificateUtil.toCertificate; if any
                // conversion throws, the catch below falls back to the system store.
                pinCertificate(certificates.map { CertificateUtil.toCertificate(it) }.toTypedArray())
            }
        } catch (e: Exception) {
            logger.exceptionLog(e)
            pinSystemCertificate()
        }
    }

    protected fun pinCertificate(certs: Array<Certificate>) {
        try {
            val trustManagerFactory = CertificateUtil.getTrustManagerFactory(certs)
            // Only the first trust manager goes to OkHttp, and it must be an X509TrustManager. Any
            // exception in this method is only logged and leaves the builder as it was; the
            // caller's system-store fallback does not run.
            val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager

            // The context uses SSL_PROTOCOL ("TLSv1.2") with all trust managers from the factory;
            // the null key managers mean no client certificate is presented.
            val sc = SSLContext.getInstance(SSL_PROTOCOL)
            sc.init(null, trustManagerFactory.trustManagers, null)

            val sslFactory = sc.socketFactory

            builder.sslSocketFactory(sslFactory, trustManager)
            // Only this path sets a hostname verifier; the system-store path keeps whatever
            // verifier the builder already has.
            builder.hostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER)
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
    }

    protected fun pinSystemCertificate() {
        logger.log("addSystemCertificate")

        try {
            val trustManagerFactory = CertificateUtil.getDefaultTrustManagerFactory()
            val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager

            // The default context's socket factory is paired with the default trust manager, so
            // both use the platform trust store.
            val sc = SSLContext.getDefault()
            val sslFactory = sc.socketFactory

            builder.sslSocketFactory(sslFactory, trustManager)
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

    }

    companion object {
        protected const val SSL_PROTOCOL = "TLSv1.2"
    }
}
