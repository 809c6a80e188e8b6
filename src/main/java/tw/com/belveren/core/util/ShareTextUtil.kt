package tw.com.belveren.core.util

import com.squareup.moshi.JsonClass

/**
 * The web page's shareText argument: the text to share.
 */
@JsonClass(generateAdapter = true)
class ShareTextUtil(var text: String)
