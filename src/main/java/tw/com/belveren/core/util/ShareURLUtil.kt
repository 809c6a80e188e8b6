package tw.com.belveren.core.util

import com.squareup.moshi.JsonClass

/**
 * The web page's shareURL argument: the address to share.
 */
@JsonClass(generateAdapter = true)
class ShareURLUtil(var url: String)
