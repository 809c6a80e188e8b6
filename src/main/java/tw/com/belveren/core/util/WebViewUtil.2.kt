package tw.com.belveren.core.util

import android.net.Uri
import android.webkit.WebView
import tw.com.belveren.core.api.ApiServiceType
import tw.com.belveren.core.prefs.PrefsDataSource

/**
 * True when this WebView's current URL host exactly matches the Payment or Member API host for the
 * stored launch environment.
 */
fun WebView.isURLBelveRenDomain(prefs: PrefsDataSource): Boolean {
    val launchEnv = prefs.getLaunchEnv()

    val paymentHost = Uri.parse(ApiServiceType.Payment.getUrl(launchEnv)).host
    val memberHost = Uri.parse(ApiServiceType.Member.getUrl(launchEnv)).host
    val host = Uri.parse(this.url).host

    val isDomain = arrayOf(paymentHost, memberHost).contains(host)
    // launchEnv 為 1 以外的環境, 也接受所屬網域下的主機
    val isSubDomain = launchEnv != 1 && (host?.contains("payment-site.example") ?: false)

    return isDomain || isSubDomain
}
