package tw.com.belveren.core.api.constant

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
        return ignoreList.contains(url)
    }
}
