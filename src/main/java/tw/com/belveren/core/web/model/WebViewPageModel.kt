package tw.com.belveren.core.web.model

/**
 * The page a WebViewPageFragment shows, as its arguments give it.
 */
class WebViewPageModel {
    var title: String = ""
    var url: String = ""
    var html: String = ""
}
