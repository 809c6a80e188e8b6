package tw.com.belveren.core.http

import android.content.Context

import com.appGuard.sdk.DexWall

class DefaultHttpClientFactory(ctx: Context) : HttpClientFactory() {
    override fun pinCertificate() {
        // Replaces the base pinning, so the bundled-certificate and system-store logic in
        // HttpClientFactory does not run here.
        DexWall.cV(this, 3855)
    }
}
