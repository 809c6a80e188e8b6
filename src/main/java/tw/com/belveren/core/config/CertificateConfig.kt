/*
 * Supplies a fixed pair of host:port strings: the current one first, then one chosen by build
 * type.
 */
package tw.com.belveren.core.config

import tw.com.belveren.core.BuildConfig

class CertificateConfig {
    companion object {

        fun getCertificates(): Array<String> {
            val certificates = arrayOf(getBelveRenCertificateString_New(), getBelveRenCertificateString_Old())
            return certificates
        }

        private fun getBelveRenCertificateString_New(): String {
            return "v1.gateway.example:443"
        }

        private fun getBelveRenCertificateString_Old(): String {
            // Every build type other than exactly "release" gets the demo host.
            return if(BuildConfig.BUILD_TYPE != "release"){
                "demo.certificate.example:443"
            }else{
                "certificate.example:443"
            }
        }
    }
}
