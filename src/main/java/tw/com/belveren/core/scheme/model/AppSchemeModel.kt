package tw.com.belveren.core.scheme.model

/**
 * The scheme data the screen was opened with and the tag of the fragment it shows.
 */
class AppSchemeModel {
    var schemeData: String = ""
    var tagName: String = ""
}
