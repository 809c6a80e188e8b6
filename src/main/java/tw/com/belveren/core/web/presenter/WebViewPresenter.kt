/*
 * Builds nothing of its own: as soon as it is constructed it hands the WebViewModel's title, url
 * and html to its WebViewActivity, with a null url or html sent as an empty string.
 */
package tw.com.belveren.core.web.presenter

import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.WebViewActivity

class WebViewPresenter(
    private val mActivity: WebViewActivity,
    private val webViewModel: WebViewModel,
) {

    fun init() {
        initData()
    }

    private fun initData() {
        mActivity.onPageWebView(webViewModel.title, webViewModel.url ?: "", webViewModel.html ?: "")
    }

    init {
        init()
    }
}
