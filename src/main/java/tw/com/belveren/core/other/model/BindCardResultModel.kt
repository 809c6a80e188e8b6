package tw.com.belveren.core.other.model

class BindCardResultModel {
    var tagName: String? = null
}
