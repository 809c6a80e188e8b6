package tw.com.belveren.core.http

import android.content.Context


class DefaultHttpClientFactory(ctx: Context) : HttpClientFactory() {
    override fun pinCertificate() {
        // Replaces the base pinning, so the bundled-certificate and system-store logic in
        // HttpClientFactory does not run here.
        // The builder keeps OkHttp's own default: the platform trust store, no pinning.
        logger.log("use the default trust store")
    }
}
