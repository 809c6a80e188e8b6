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

    }

    /**
     * Construction already runs init(), so calling init() again repeats initData().
     */
    init {
        init()
    }
}
