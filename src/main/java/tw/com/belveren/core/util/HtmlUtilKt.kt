/*
 * Loads an HTML string into a WebView as UTF-8 text/html, with empty base and history URLs.
 */
@file:JvmName("HtmlUtilKt")

package tw.com.belveren.core.util

import android.webkit.WebView

inline fun WebView.loadHTML(html: String) = loadDataWithBaseURL(
    "",
    html,
    HtmlUtil.HTML_MIME_TYPE,
    EncodingUtil.UTF_8,
    ""
)
