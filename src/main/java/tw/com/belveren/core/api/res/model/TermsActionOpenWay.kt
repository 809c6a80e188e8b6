/*
 * Lists the four ways terms can be opened, each with an integer code in termAction.
 */
package tw.com.belveren.core.api.res.model

enum class TermsActionOpenWay(val termAction: Int) {
    Url(0),
    Html(1),
    NotNeedShowTerm(2),
    HtmlAndToFinancialUrl(3)
}
