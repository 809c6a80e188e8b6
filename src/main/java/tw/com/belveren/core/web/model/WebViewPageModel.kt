package tw.com.belveren.core.web.model

class WebViewPageModel {
    var tagName: String? = null
}
