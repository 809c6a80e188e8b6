/*
 * Host callback that opens a titled web page from a URL or HTML.
 */
package tw.com.belveren.core.web

import tw.com.belveren.core.base.BaseFragmentListener

interface WebViewInterface : BaseFragmentListener {
    fun onPageWebView(title: String, url: String = "", html: String = "")
}
