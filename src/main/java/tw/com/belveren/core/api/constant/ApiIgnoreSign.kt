package tw.com.belveren.core.api.constant

import com.appGuard.sdk.DexWall

/**
 * Entries in ignoreList are paths beginning with "/", not full URLs.
 */
object ApiIgnoreSign {
    /** Define ignore URL list for request sign */
    private val ignoreList = listOf(
        "/app/certificate/ExchangePucCert",
        "/BaseSystem/GetSystemTimeStamp"
    )
    /**
     * Check URL is ignore list
     * @param url URL
     * @return Should ignore request sign
     */
    fun isIgnore(url: String): Boolean {
        // The comparison of url against ignoreList happens inside DexWall.
        return DexWall.cZ(this, url, 648)
    }
}
